/*
 * Fetches the home country data through the repository and posts each outcome to a LiveData as a
 * pair. The first slot holds the response on success and the second holds the error on failure.
 */
package com.app.wabn.ui.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wabn.data.network.model.responses.HomeCountriesResponse
import com.app.wabn.data.repository.NetworkRepositoryImpl
import com.app.wabn.utils.RXJavaUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(private val api: NetworkRepositoryImpl) : ViewModel() {

    val getHomePopuler = MutableLiveData<Pair<HomeCountriesResponse?, Throwable?>>()
    private val disposables = CompositeDisposable()
    /**
     * The coroutine only starts the Rx subscription and then finishes; the subscription is kept in
     * disposables so onCleared can cancel it.
     */
    fun getHomePopuler() = viewModelScope.launch {
       disposables.add(RXJavaUtils.init(api.getHomeCountry()).subscribe({
            getHomePopuler.postValue(Pair(it, null))
        }, {
            getHomePopuler.postValue(Pair(null, it))
        }))
    }

    /**
     * Disposes any pending request so no result is posted after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
    }

}
