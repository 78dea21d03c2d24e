/*
 * Declares the data operations the rest of the app depends on, each returning an RxJava Single
 * that emits one response or an error. Five calls take no argument and four send a parameter
 * object, and RepositoryModule binds NetworkRepositoryImpl as the implementation.
 */
package com.app.wabn.data.repository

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

interface WabnRepository {

    fun register(@Body bodyMap: Register): Single<RegisterResponse>

    fun login(@Body bodyMap: Login):  Single<LoginResponse>

    fun getCountry():Single<CountriesResponse>

    fun  getHomeCountry():Single<HomeCountriesResponse>

    fun getNumbers(): Single<GetNumberResponse>

    fun numberAdd(@Body bodyMap: NumberAdd):Single<NumberAddResponse>

    fun getSms(@Body bodyMap: GetSms):Single<GetSmsResponse>

    fun errorSms(@Body bodyMap: ErrorSms):Single<ErrorSmsResponse>

    fun getExtra():Single<GetExtraResponse>
}
