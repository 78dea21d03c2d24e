/*
 * Loads the user's numbers through the repository and posts the outcome to a LiveData pair, with
 * the response or the error filled in. The Data entries of this response type are what
 * MyNumberAdapter displays.
 */
package com.app.wabn.ui.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wabn.data.network.model.responses.GetNumberResponse
import com.app.wabn.data.repository.NetworkRepositoryImpl
import com.app.wabn.utils.RXJavaUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyNumberViewModel @Inject constructor(private val api: NetworkRepositoryImpl) : ViewModel() {

    val getNumbersResponse = MutableLiveData<Pair<GetNumberResponse?, Throwable?>>()
    private val disposables = CompositeDisposable()
    /**
     * postValue lets the Rx callbacks post from any thread; the subscription is tracked so it can
     * be cancelled later.
     */
    fun getNumbers() = viewModelScope.launch {
        disposables.add(RXJavaUtils.init(api.getNumbers()).subscribe({
            getNumbersResponse.postValue(Pair(it, null))
        }, {
            getNumbersResponse.postValue(Pair(null, it))

        }))
    }

    /**
     * Clearing disposes any request still in flight when the ViewModel is destroyed.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
