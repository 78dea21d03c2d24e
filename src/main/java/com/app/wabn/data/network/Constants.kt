package com.app.wabn.data.network

object Constants {
    const val BASE_URL: String = "https://service.example"
    /**
     * The trailing slash matters: Retrofit resolves "auth/login" against this to
     * ".../api/auth/login", and a base URL without it is rejected.
     */
    const val BASE_SERVICE_URL = "$BASE_URL/api/"
}
