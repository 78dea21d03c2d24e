/*
 * Gson model holding a flat string list and a list of string lists.
 */
package com.app.wabn.data.network.model.responses

import com.google.gson.annotations.SerializedName

data class HomeCountriesResponse(
    @SerializedName("data_1")
    val data1: List<String>,
    @SerializedName("data_2")
    val data2: List<List<String>>
)
