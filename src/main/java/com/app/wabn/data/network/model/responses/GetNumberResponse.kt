/*
 * Gson model of a number-list reply with code, status and Data entries.
 */
package com.app.wabn.data.network.model.responses

import com.google.gson.annotations.SerializedName

data class GetNumberResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("status")
    val status: Boolean
) {
    /**
     * One number; sms is typed Any, so Gson keeps whatever JSON shape arrives and callers must
     * check its type before use.
     */
    data class Data(
        @SerializedName("banned")
        val banned: Int,
        @SerializedName("country")
        val country: String,
        @SerializedName("country_phone_code")
        val countryPhoneCode: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("number")
        val number: String,
        @SerializedName("sms")
        val sms: Any,
        @SerializedName("success_status")
        val successStatus: Int
    )
}
