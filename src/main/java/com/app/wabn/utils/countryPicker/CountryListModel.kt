/*
 * Gson-parsable country list: a top-level JSON array maps directly onto this ArrayList subclass.
 */
package com.app.wabn.utils.countryPicker

import com.google.gson.annotations.SerializedName

class CountryListModel : ArrayList<CountryListModel.CountryListModelItem>(){
    /**
     * One array element; the JSON key dial_code fills dialCode.
     */
    data class CountryListModelItem(
        @SerializedName("code")
        val code: String,
        @SerializedName("dial_code")
        val dialCode: String,
        @SerializedName("name")
        val name: String
    )
}
