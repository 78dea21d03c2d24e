/*
 * Runs the splash screen's startup network calls and remote configuration, and exposes each
 * outcome through LiveData. login and register wrap repository calls with RXJavaUtils.init and
 * post a pair that holds either the response or the error. initApp runs on the IO dispatcher and
 * blocks on initRemoteConfig, which first applies settings, then fetches and activates values, and
 * completes a Single from the Firebase task listeners. Only failure is reported: it posts a
 * message to debugStr and the Throwable to initializationResponse.
 */
package com.app.wabn.ui.splash

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wabn.data.network.model.parameters.Login
import com.app.wabn.data.network.model.parameters.Register
import com.app.wabn.data.network.model.responses.LoginResponse
import com.app.wabn.data.network.model.responses.RegisterResponse
import com.app.wabn.data.repository.NetworkRepositoryImpl
import com.app.wabn.utils.Prefs
import com.app.wabn.utils.RXJavaUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val api: NetworkRepositoryImpl, private val prefs: Prefs
) :
    ViewModel() {

    val debugStr = MutableLiveData<String>()

    /**
     * Receives a value only when initApp fails; a successful initialization posts nothing here.
     */
    val initializationResponse = MutableLiveData<Throwable?>()

    val loginResponse = MutableLiveData<Pair<LoginResponse?, Throwable?>>()

    val registerResponse = MutableLiveData<Pair<RegisterResponse?, Throwable?>>()

    fun login(deviceId: String, onesignalId: String): Job = viewModelScope.launch {
        RXJavaUtils.init(api.login(Login(deviceId, onesignalId)))
            .subscribe({
                loginResponse.postValue(Pair(it, null))
            }, {
                loginResponse.postValue(Pair(null, it))
            })
    }

    fun register(
        deviceId: String, country: String,
        bundleId: String, lang: String, onesignalId: String
    ): Job = viewModelScope.launch {
        RXJavaUtils.init(
            api.register(
                Register(
                    deviceId, country,
                    bundleId, lang, onesignalId
                )
            )
        )
            .subscribe({
                registerResponse.postValue(Pair(it, null))
            }, {
                registerResponse.postValue(Pair(null, it))
            })
    }

    fun initApp(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            // blockingGet holds this thread until the Single resolves and rethrows its error into
            // the catch below. Running it on Dispatchers.IO keeps that wait off the main thread.
            initRemoteConfig().blockingGet()
        } catch (tr: Throwable) {
            Log.d("TAG", "initApp() called $tr")
            debugStr.postValue("FAILED!! Unable to get remote-config data.")
            initializationResponse.postValue(tr)
        }
    }

    // Applies the config settings first, then fetches and activates the remote values.
    private fun initRemoteConfig(): Single<Boolean> = Single.create { emit ->
        val remoteConfigSetting = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        // A minimum fetch interval of 0 makes every fetch ask the server for fresh values instead
        // of using cached ones.
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSetting)
            .addOnSuccessListener {
                Firebase.remoteConfig.fetchAndActivate().addOnFailureListener {
                    // Both failure paths emit the same message-less FirebaseFailedException, so
                    // the underlying Firebase cause is not passed on.
                    emit.onError(FirebaseFailedException())
                }.addOnSuccessListener {
                    emit.onSuccess(true)
                }
            }.addOnFailureListener {
                emit.onError(FirebaseFailedException())
            }
    }

    /**
     * Extends Error with an empty message, and initApp's catch of Throwable still handles it.
     */
    class FirebaseFailedException : Error("")

}
