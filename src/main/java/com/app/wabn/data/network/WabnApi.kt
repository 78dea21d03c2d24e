/*
 * Declares the backend endpoints that Retrofit implements. Each method returns a Single that makes
 * one HTTP call when subscribed and emits either the parsed response or an error. Paths are
 * relative and resolve against the base URL given to Retrofit. The call adapter is built with
 * create(), so the request runs on whichever thread subscribes, and callers choose the scheduler.
 */
package com.app.wabn.data.network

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WabnApi {

    // Auth
    @POST("auth/login")
    fun login(@Body bodyMap: Login): Single<LoginResponse>

    @POST("auth/register")
    fun register(@Body bodyMap: Register): Single<RegisterResponse>

    // Home
    @GET("get-home")
    fun getHomeCountry(): Single<HomeCountriesResponse>

    @GET("countries")
    fun getCountry() : Single<CountriesResponse>

    // Number (SMS)
    @GET("get-numbers")
    fun getNumbers(): Single<GetNumberResponse>

    @GET("get-extra")
    fun getExtra(): Single<GetExtraResponse>

    /**
     * get-sms is a POST that sends the phone number as a JSON body, {"number": ...}, not as a
     * query parameter.
     */
    @POST("get-sms")
    fun getSms(@Body bodyMap: GetSms): Single<GetSmsResponse>

    @POST("error-sms")
    fun errorSms(@Body bodyMap: ErrorSms): Single<ErrorSmsResponse>

    /**
     * All four NumberAdd values are sent as JSON strings, prices included.
     */
    @POST("number-add")
    fun numberAdd(@Body bodyMap: NumberAdd): Single<NumberAddResponse>
}
