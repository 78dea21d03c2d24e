/*
 * Adds an "Authorization: Bearer <token>" header to each request when Prefs holds a non-empty
 * token; otherwise the request goes out unchanged.
 */
package com.app.wabn.data.network.interceptors

import com.app.wabn.utils.Prefs

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor(
    private val prefs: Prefs
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request()
            .newBuilder()
        if (prefs.getToken().isNotEmpty()) {
            // addHeader appends rather than replaces, so a request that already carries
            // Authorization would be sent with two such headers.
            builder.addHeader("Authorization", "Bearer ${prefs.getToken()}")
        }

        return chain.proceed(builder.build())
    }
}
