/*
 * Lets each request through and, on a 401 response while Prefs holds a non-blank token, runs the
 * supplied callback; the response is returned either way.
 */
package com.app.wabn.data.network.interceptors

import android.content.Context

import com.app.wabn.utils.Prefs

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizationInterceptor(
    private val context: Context,
    private val onUserIsUnauthenticated: () -> Unit
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code == 401) {
            // A 401 with no stored token, such as on a failed login, just passes back to the
            // caller.
            if (Prefs(context).getToken().isNotBlank()) {
                // Call the function provided to handle the logout/restart
                onUserIsUnauthenticated()
            }
        }

        return response
    }
}
