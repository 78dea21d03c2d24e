/*
 * Requests a number purchase and SMS details through the network repository and publishes each
 * outcome as a LiveData pair whose first slot holds the response and whose second holds the error,
 * with the other slot null. Each call wraps the repository's Rx source with RXJavaUtils.init, so
 * the request runs on a new thread and the result comes back on the main thread. The launched
 * coroutine only subscribes, so the returned Job finishes once subscribe returns, and cancelling
 * it does not stop the request.
 */
package com.app.wabn.ui.takeCodeActivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wabn.data.network.model.parameters.GetSms
import com.app.wabn.data.network.model.parameters.NumberAdd
import com.app.wabn.data.network.model.responses.GetSmsResponse
import com.app.wabn.data.network.model.responses.NumberAddResponse
import com.app.wabn.data.repository.NetworkRepositoryImpl
import com.app.wabn.utils.RXJavaUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class TakeCodeViewModel @Inject constructor(private val api: NetworkRepositoryImpl) : ViewModel(){
    // SMS fetches end with the view model; a number request is left to finish.
    private val disposables = CompositeDisposable()

    /**
     * Observers must check which slot is non-null; a success posts (response, null) and a failure
     * posts (null, error).
     */
    val smsDetailResponse = MutableLiveData<Pair<GetSmsResponse?,Throwable?>>()
    val numberAddResponse = MutableLiveData<Pair<NumberAddResponse?,Throwable?>>()

    fun addNumber(country: String, price: String, price_type: String, check_id: String): Job = viewModelScope.launch {
        RXJavaUtils.init(api.numberAdd(NumberAdd(country, price, price_type, check_id)))
            .subscribe({ numberAddResponse.postValue(Pair(it, null)) },
                { numberAddResponse.postValue(Pair(null,it)) })
    }

    /**
     * Each call adds its own subscription, so repeated calls run side by side and the last reply
     * to arrive is the one left in smsDetailResponse.
     */
    fun getSms(number: String): Job = viewModelScope.launch {
        disposables.add(RXJavaUtils.init(api.getSms(GetSms(number)))
            .subscribe({ smsDetailResponse.postValue(Pair(it,null)) },
                {smsDetailResponse.postValue(Pair(null,it)) }))
    }

    override fun onCleared() {
        // clear() disposes every pending getSms subscription so none posts after the view model is
        // gone.
        disposables.clear()
    }
}
