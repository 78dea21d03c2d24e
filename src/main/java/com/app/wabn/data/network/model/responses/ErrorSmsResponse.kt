/*
 * Gson model of a reply carrying only a numeric code and status flag.
 */
package com.app.wabn.data.network.model.responses

import com.google.gson.annotations.SerializedName

data class ErrorSmsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("status")
    val status: Boolean
)
