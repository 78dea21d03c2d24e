/*
 * Stamps each outgoing request with a JSON Accept header, an android User-Agent and a fixed
 * control header. It also adds a JSON Content-Type unless the request opts out with an
 * UseDefaultContentType: true header.
 */
package com.app.wabn.data.network.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DefaultHeadersInterceptor() : Interceptor {

    companion object {
        private const val TAG: String = "DefaultHeadersIntercept"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request()
            .newBuilder()

        // OkHttp ignores case when matching header names, but the value must be exactly "true"; a
        // request carrying "True" or "1" still gets application/json.
        val headers = chain.request().headers

        // Check if the header is set
        val isContentTypeHandled = headers["UseDefaultContentType"] == "true"

        // If the header is set, don't add content type header
        val contentTypeValue = if (isContentTypeHandled) {
            "application/x-www-form-urlencoded; charset=utf-8"
        } else {
            "application/json"
        }

        if (!isContentTypeHandled) {
            builder.addHeader("Content-Type", contentTypeValue)
        }
        builder.addHeader("Accept", "application/json")

        builder.addHeader("User-Agent", "android")
        // The control value is a fixed literal, sent unchanged on every request.
        builder.addHeader("control", "ikPtZbnsgDM3gXZxrYJQJ+v2X0lbfrwTVuTiqV1nKVmlTYvhpBjsWq/NQGcvSEUt")

        return chain.proceed(builder.build())
    }
}
