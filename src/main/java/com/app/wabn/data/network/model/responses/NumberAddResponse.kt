package com.app.wabn.data.network.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Only a 200 response carries the number; 204, 301 and 341 carry the code alone.
 */
data class NumberAddResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("number")
    val number: String,
    @SerializedName("country_phone_code")
    val countryPhoneCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("country")
    val country: String
)
