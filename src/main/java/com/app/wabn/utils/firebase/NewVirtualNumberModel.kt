/*
 * Country record mirroring LocalCountry without local, plus a populer flag, with no Gson key
 * annotations.
 */
package com.app.wabn.utils.firebase

data class NewVirtualNumberModel(
    val available: Int,
    val code: String,
    val flag: String,
    val highPrice: Int,
    val name: String,
    val phoneCode: Int,
    val populer: Boolean
)
