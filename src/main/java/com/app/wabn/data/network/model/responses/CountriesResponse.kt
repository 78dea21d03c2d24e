/*
 * Gson model of a country-list reply: numeric code, status flag and one Data entry per country.
 */
package com.app.wabn.data.network.model.responses

import com.google.gson.annotations.SerializedName

data class CountriesResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("status")
    val status: Boolean
) {
    /**
     * One country; code is the only var, so it can be changed after parsing.
     */
    data class Data(
        @SerializedName("available")
        val available: Int,
        @SerializedName("code")
        var code: String,
        @SerializedName("flag")
        val flag: String,
        @SerializedName("high_price")
        val highPrice: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("phone_code")
        val phoneCode: Int
    )
}
