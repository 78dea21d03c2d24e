/*
 * A device registration's answer: its result code and the token issued.
 */
package com.app.wabn.data.network.model.responses

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("token")
    val token: String
)
