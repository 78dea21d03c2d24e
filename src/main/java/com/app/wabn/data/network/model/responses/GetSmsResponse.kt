/*
 * Gson model of an SMS reply: code, status, a message string and an sms string.
 */
package com.app.wabn.data.network.model.responses

import com.google.gson.annotations.SerializedName

data class GetSmsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("sms")
    val sms: String,
    @SerializedName("status")
    val status: Boolean
)
