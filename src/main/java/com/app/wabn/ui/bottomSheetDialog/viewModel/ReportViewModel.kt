/*
 * Sends an SMS error report for one number through the injected repository and hands the outcome
 * to the UI as a LiveData Pair.
 */
package com.app.wabn.ui.bottomSheetDialog.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.wabn.data.network.model.parameters.ErrorSms
import com.app.wabn.data.network.model.responses.ErrorSmsResponse
import com.app.wabn.data.repository.NetworkRepositoryImpl
import com.app.wabn.utils.RXJavaUtils

import kotlinx.coroutines.launch

import javax.inject.Inject

class ReportViewModel @Inject constructor(
    private val api: NetworkRepositoryImpl
) : ViewModel() {

    /**
     * Each post fills exactly one side: the response on success or the Throwable on failure, with
     * the other side null.
     */
    val errorResponse: MutableLiveData<Pair<ErrorSmsResponse?, Throwable?>> =
        MutableLiveData()


    // Report an SMS error for the number
    fun errorSms(
        number: String
    ) =
        viewModelScope.launch {
            RXJavaUtils.init(api.errorSms(ErrorSms(number))).subscribe(
                { errorResponse.postValue(Pair(it, null)) },
                { errorResponse.postValue(Pair(null, it)) }
            )
        }
}
