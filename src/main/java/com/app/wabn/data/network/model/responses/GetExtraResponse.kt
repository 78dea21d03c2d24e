/*
 * Gson model of a reply whose data field is a single integer, alongside process, code and status.
 */
package com.app.wabn.data.network.model.responses

import com.google.gson.annotations.SerializedName

data class GetExtraResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Int,
    @SerializedName("process")
    val process: Int,
    @SerializedName("status")
    val status: Boolean
)
