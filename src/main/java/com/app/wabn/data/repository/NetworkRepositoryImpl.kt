/*
 * Adapts the WabnApi network service to the WabnRepository contract by forwarding each call
 * straight to it. Every method passes its parameter object through unchanged and returns the api's
 * Single as it is, so threading, subscription and error handling belong to whoever subscribes. No
 * state is kept besides the injected api reference, and the calls need no particular order.
 */
package com.app.wabn.data.repository

import com.app.wabn.data.network.WabnApi
import com.app.wabn.data.network.model.parameters.ErrorSms
import com.app.wabn.data.network.model.parameters.GetSms
import com.app.wabn.data.network.model.parameters.Login
import com.app.wabn.data.network.model.parameters.NumberAdd
import com.app.wabn.data.network.model.parameters.Register
import com.app.wabn.data.network.model.responses.CountriesResponse
import com.app.wabn.data.network.model.responses.ErrorSmsResponse
import com.app.wabn.data.network.model.responses.GetExtraResponse
import com.app.wabn.data.network.model.responses.GetNumberResponse
import com.app.wabn.data.network.model.responses.GetSmsResponse
import com.app.wabn.data.network.model.responses.HomeCountriesResponse
import com.app.wabn.data.network.model.responses.LoginResponse
import com.app.wabn.data.network.model.responses.NumberAddResponse
import com.app.wabn.data.network.model.responses.RegisterResponse

import io.reactivex.Single

import javax.inject.Inject

/**
 * Dagger builds this class through constructor injection. RepositoryModule binds it as the
 * singleton WabnRepository, and AppModule supplies the WabnApi.
 */
class NetworkRepositoryImpl @Inject constructor(
    private val api: WabnApi
): WabnRepository {
    /**
     * The body object reaches the api untouched, so any validation or serialization of the request
     * happens on the api side.
     */
    override fun register(bodyMap: Register): Single<RegisterResponse> {
       return api.register(bodyMap)
    }

    override fun login(bodyMap: Login): Single<LoginResponse> {
        return api.login(bodyMap)
    }

    override fun getCountry(): Single<CountriesResponse> {
        return api.getCountry()
    }

    override fun getHomeCountry(): Single<HomeCountriesResponse> {
        return api.getHomeCountry()
    }

    override fun getNumbers(): Single<GetNumberResponse> {
       return api.getNumbers()
    }

    override fun numberAdd(bodyMap: NumberAdd): Single<NumberAddResponse> {
        return api.numberAdd(bodyMap)
    }

    override fun getSms(bodyMap: GetSms): Single<GetSmsResponse> {
        return api.getSms(bodyMap)
    }

    override fun errorSms(bodyMap: ErrorSms): Single<ErrorSmsResponse> {
        return api.errorSms(bodyMap)
    }

    override fun getExtra(): Single<GetExtraResponse> {
        return api.getExtra()
    }

}
