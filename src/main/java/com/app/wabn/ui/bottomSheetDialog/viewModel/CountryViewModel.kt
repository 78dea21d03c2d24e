/*
 * Passes four network calls from the injected repository to the UI through LiveData. Each public
 * method launches in viewModelScope, wraps the repository result with RXJavaUtils.init and
 * subscribes. Both callbacks post a Pair: the response with a null error on success, or a null
 * response with the Throwable on failure, so observers check which side is set. getCountry and
 * getCountryTwo use the same repository call but write to separate LiveData, so the two results
 * can be observed apart. No method needs another to run first.
 */
package com.app.wabn.ui.bottomSheetDialog.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.wabn.data.network.model.parameters.NumberAdd
import com.app.wabn.data.network.model.responses.CountriesResponse
import com.app.wabn.data.network.model.responses.GetExtraResponse
import com.app.wabn.data.network.model.responses.NumberAddResponse
import com.app.wabn.data.repository.NetworkRepositoryImpl
import com.app.wabn.utils.RXJavaUtils

import kotlinx.coroutines.launch

import javax.inject.Inject

class CountryViewModel @Inject constructor(
    private val api: NetworkRepositoryImpl,
) : ViewModel() {

    val countryResponse: MutableLiveData<Pair<CountriesResponse?, Throwable?>> =
        MutableLiveData()
    /**
     * Filled only by getCountryTwo, so its observers never see results started by getCountry.
     */
    val countryResponseGetTwo: MutableLiveData<Pair<CountriesResponse?, Throwable?>> =
        MutableLiveData()
    val numberAddResponse: MutableLiveData<Pair<NumberAddResponse?, Throwable?>> =
        MutableLiveData()
    val getExtraResponse: MutableLiveData<Pair<GetExtraResponse?, Throwable?>> =
        MutableLiveData()


    // Fetch Countries
    fun getCountryTwo() =
        viewModelScope.launch {
            // postValue can be called from whatever thread runs the callback. If several posts
            // arrive before the main thread handles them, observers receive only the last.
            RXJavaUtils.init(api.getCountry()).subscribe(
                { countryResponseGetTwo.postValue(Pair(it, null)) },
                { countryResponseGetTwo.postValue(Pair(null, it)) }
            )
        }
    fun getExtra() =
        viewModelScope.launch {
            RXJavaUtils.init(api.getExtra()).subscribe(
                { getExtraResponse.postValue(Pair(it, null)) },
                { getExtraResponse.postValue(Pair(null, it)) }
            )
        }

    fun addNumber(country: String, price: String, price_type: String, check_id: String) =
        viewModelScope.launch {
            // The four strings go to NumberAdd by position in this order, so swapping parameters
            // here silently swaps fields in the request.
            RXJavaUtils.init(api.numberAdd(NumberAdd(country, price, price_type, check_id))).subscribe(
                { numberAddResponse.postValue(Pair(it, null)) },
                { numberAddResponse.postValue(Pair(null, it)) }
            )
        }

    // Fetch Countries
    fun getCountry() = viewModelScope.launch {
        RXJavaUtils.init(api.getCountry()).subscribe(
            { countryResponse.postValue(Pair(it, null)) },
            { countryResponse.postValue(Pair(null, it)) }
        )
    }
}
