/*
 * Describes the Remote Config JSON that FirebaseUtils decodes with Gson: top-level integer values,
 * rate prompt text, string lists of countries and a list of LocalCountry entries. SerializedName
 * maps the snake_case keys onto camelCase properties.
 */
package com.app.wabn.utils.firebase

import com.google.gson.annotations.SerializedName

data class FirebaseModel(
    @SerializedName("ads")
    val ads: Int,
    @SerializedName("local_code")
    val localCode: String,
    @SerializedName("local_country")
    val localCountry: List<LocalCountry>,
    @SerializedName("log")
    val log: Int,
    @SerializedName("lost_countries")
    val lostCountries: List<String>,
    @SerializedName("popular_countries")
    val popularCountries: List<String>,
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("rate_content")
    val rateContent: String,
    @SerializedName("rate_title")
    val rateTitle: String
) {
    /**
     * One element of local_country; available, high_price and local arrive as JSON integers, and
     * phone_code is a number rather than a dial string.
     */
    data class LocalCountry(
        @SerializedName("available")
        val available: Int,
        @SerializedName("code")
        val code: String,
        @SerializedName("flag")
        val flag: String,
        @SerializedName("high_price")
        val highPrice: Int,
        @SerializedName("local")
        val local: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("phone_code")
        val phoneCode: Int
    )
}
