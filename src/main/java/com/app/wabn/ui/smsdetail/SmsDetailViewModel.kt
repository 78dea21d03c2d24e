/*
 * Requests the SMS data for one number through the repository and publishes the outcome to
 * observers as a LiveData pair. getSms subscribes to the wrapped Rx call and keeps the
 * subscription in a CompositeDisposable that onCleared empties. Exactly one side of each posted
 * pair is non-null.
 */
package com.app.wabn.ui.smsdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wabn.data.network.model.parameters.GetSms
import com.app.wabn.data.network.model.responses.GetSmsResponse
import com.app.wabn.data.repository.NetworkRepositoryImpl
import com.app.wabn.utils.RXJavaUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SmsDetailViewModel @Inject constructor(private val api: NetworkRepositoryImpl) : ViewModel() {

    /**
     * The first element is set on success and the second on error, so observers check which side
     * is non-null.
     */
    val smsDetailResponse = MutableLiveData<Pair<GetSmsResponse?, Throwable?>>()
    private val disposables = CompositeDisposable()

    fun getSms(number: String): Job = viewModelScope.launch {
        disposables.add(RXJavaUtils.init(api.getSms(GetSms(number)))
            .subscribe({
                smsDetailResponse.postValue(Pair(it, null))
            }, {
                smsDetailResponse.postValue(Pair(null, it))
            }))
    }

    override fun onCleared() {
        // Disposes any subscription still in flight, so no result is posted after the ViewModel is
        // gone.
        disposables.clear()
    }
}
