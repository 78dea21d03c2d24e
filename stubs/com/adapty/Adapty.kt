// Stand-in for the Adapty billing SDK, which is not served here and is not rebuilt: the paywall's
// remote config and products come from stubs/adapty.json, and no purchase is ever paid unless a
// test's own call to answerPaidForTest makes it so.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyError
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.google.gson.JsonParser

object Adapty {
    var logLevel: AdaptyLogLevel? = null
        private set
    var customerUserId: String? = null
        private set
    private var activated = false
    private var paidForTest = false
    val shownPaywalls = mutableListOf<AdaptyPaywall>()

    fun setLogLevel(level: AdaptyLogLevel) {
        logLevel = level
    }

    /**
     * The context and apiKey are ignored here, while the real SDK uses the key to reach Adapty's
     * servers.
     */
    fun activate(context: Context, apiKey: String, customerUserId: String? = null) {
        activated = true
        this.customerUserId = customerUserId
    }

    fun getPaywall(placementId: String, locale: String, callback: (AdaptyResult<AdaptyPaywall>) -> Unit) {
        if (!activated) return callback(AdaptyResult.Error(AdaptyError("Adapty is not activated")))
        val settings = settings()
        val placement = settings.getAsJsonObject("placements").getAsJsonObject(placementId)
            ?: return callback(AdaptyResult.Error(AdaptyError("No paywall for placement $placementId")))
        callback(AdaptyResult.Success(AdaptyPaywall(placementId, placement.getAsJsonObject("remote_config").toString())))
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: (AdaptyResult<List<AdaptyPaywallProduct>>) -> Unit) {
        val products = settings().getAsJsonObject("placements").getAsJsonObject(paywall.placementId)
            .getAsJsonArray("products").map {
                val product = it.asJsonObject
                AdaptyPaywallProduct(product["vendor_product_id"].asString, AdaptyPaywallProduct.Price(product["price"].asString))
            }
        callback(AdaptyResult.Success(products))
    }

    fun logShowPaywall(paywall: AdaptyPaywall) {
        // The paywall is only recorded here, while the real SDK sends this to Adapty as an
        // analytics event.
        shownPaywalls += paywall
    }

    /**
     * Billing is not rebuilt: the store answers that nothing was paid.
     */
    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: (AdaptyResult<AdaptyPaywallProduct>) -> Unit) {
        // Unlike the real SDK, no store purchase screen ever opens.
        if (paidForTest) callback(AdaptyResult.Success(product))
        else callback(AdaptyResult.Error(AdaptyError("Purchase of ${product.vendorProductId} was not paid")))
    }

    /**
     * For tests only: makes the next purchases answer paid (true) or unpaid (false).
     */
    fun answerPaidForTest(paid: Boolean) {
        paidForTest = paid
    }

    /** stubs/adapty.json, or the file the system property adapty.settings names. */
    private fun settings() = (System.getProperty("adapty.settings")?.let { java.io.File(it).inputStream() }
        ?: Adapty::class.java.getResourceAsStream("/adapty.json")!!).reader().use {
        JsonParser.parseReader(it).asJsonObject
    }
}
