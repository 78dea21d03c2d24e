package com.app.wabn.data.network

object Constants {
    const val BASE_URL: String = "https://service.example"
    /**
     * The trailing slash matters: Retrofit resolves "auth/login" against this to
     * ".../api/auth/login", and a base URL without it is rejected. The system property
     * wabn.baseUrl points the app at another backend, such as the replacement in stubs/.
     */
    val BASE_SERVICE_URL get() = System.getProperty("wabn.baseUrl", BASE_URL) + "/api/"
}
