package com.app.wabn.data.network.model.responses

import com.google.gson.annotations.SerializedName

/**
 * code 200 carries the device's token; 201 means the device is unknown and must register.
 */
data class LoginResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("token")
    val token: String
)
