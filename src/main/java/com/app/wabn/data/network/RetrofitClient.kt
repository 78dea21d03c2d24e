/*
 * Assembles the WabnApi service: buildService makes a throwaway RetrofitClient, whose build sets
 * up an OkHttp client with three interceptors and gives it to Retrofit to generate the API
 * implementation. Interceptors run in the order they are added, so each request gets its bearer
 * token, passes through the 401 check, then receives default headers. A 401 while a token is
 * stored triggers the restart path, which wipes preferences and relaunches the splash screen.
 */
package com.app.wabn.data.network

import android.content.Context
import android.content.Intent
import android.util.Log

import com.app.wabn.data.network.interceptors.AuthorizationInterceptor
import com.app.wabn.data.network.interceptors.DefaultHeadersInterceptor
import com.app.wabn.data.network.interceptors.UnauthorizationInterceptor
import com.app.wabn.ui.splash.SplashActivity
import com.app.wabn.utils.Prefs

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitClient private constructor() {

    companion object {
        private const val TAG = "RetrofitClient"

        /**
         * Every call builds a fresh Retrofit and OkHttpClient and nothing is cached, so callers
         * keep the returned WabnApi to reuse them.
         */
        fun buildService(context: Context): WabnApi {
            val retrofit = RetrofitClient().build(
                context = context,
                baseURL = Constants.BASE_SERVICE_URL,
                prefs = Prefs(context)
            )

            return retrofit.create(WabnApi::class.java)
        }
    }

    private fun build(context: Context, baseURL: String, prefs: Prefs): Retrofit {
        // Converters are tried in order: the scalars factory takes String and primitive bodies,
        // and Gson handles everything else, including the map-based parameter classes.
        val builder: Retrofit.Builder =
            Retrofit.Builder()
                .baseUrl(baseURL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())

        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()

        // No connect timeout is set, so OkHttp's own default applies to it.
        httpClient.readTimeout(60, TimeUnit.SECONDS)
        httpClient.writeTimeout(60, TimeUnit.SECONDS)

        httpClient.addInterceptor(AuthorizationInterceptor(prefs))
        httpClient.addInterceptor(
            UnauthorizationInterceptor(
                context
            ) { restartAppFromSplash(context, true) })
        httpClient.addInterceptor(DefaultHeadersInterceptor())

        builder.client(httpClient.build())
        return builder.build()
    }

    // Helper Methods

    /**
     * This function performs a hard restart of the application.
     * It optionally clears the user session and shuttles them back to the SplashActivity.
     */
    private fun restartAppFromSplash(context: Context, clearPrefs: Boolean = false) {
        Log.w(TAG, "userIsUnauthenticated: User is logged out.")

        if (clearPrefs) {
            Prefs(context).clear()
        }

        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        System.exit(0) // Force kill to clear all state
    }
}
