/*
 * Holds the paywall settings parsed by Gson, where each SerializedName gives the JSON key for its
 * field.
 */
package com.app.wabn.ui.premium.model

import com.google.gson.annotations.SerializedName

data class AdaptyModel(
    @SerializedName("ads")
    val ads: Int,
    @SerializedName("auto_slider")
    val autoSlider: Int,
    @SerializedName("bottom_type")
    val bottomType: Int,
    @SerializedName("button_title")
    val buttonTitle: String,
    @SerializedName("close")
    val close: Int,
    @SerializedName("comment")
    val comment: Int,
    @SerializedName("comments")
    val comments: List<Comment>,
    @SerializedName("monthly")
    val monthly: Int,
    @SerializedName("offer")
    val offer: Int,
    @SerializedName("paywall_type")
    val paywallType: Int
) {
    /**
     * One testimonial shown by PremiumCommentAdapter; avatar is the name of a drawable resource,
     * not a URL.
     */
    data class Comment(
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("comment")
        val comment: String,
        @SerializedName("name")
        val name: String
    )
}
