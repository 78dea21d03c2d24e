/*
 * Fetches the remote config string of the "main" paywall for the device language into a shared
 * field, then later parses that string to choose which premium screen to open. paywall() has to
 * complete successfully before getConfig() or getAdaptyConfig() can read a loaded config.
 */
package com.app.wabn.utils

import android.content.Context
import com.adapty.Adapty
import com.adapty.utils.AdaptyResult
import com.app.wabn.ui.premium.Premium03Activity
import com.app.wabn.ui.premium.Premium05Activity
import com.app.wabn.ui.premium.model.AdaptyModel
import com.google.gson.Gson
import java.util.Locale

object AdaptyUtils{
    var config = ""

    fun paywall(){
        Adapty.getPaywall("main", Locale.getDefault().language) { result ->
            if (result is AdaptyResult.Success) {
                // The callback runs asynchronously; on failure nothing is written and config keeps
                // its previous value.
                config = result.value.remoteConfigString.toString()
            }
        }
    }

    // Parses the remote config JSON loaded by paywall()
    @JvmName("getConfig_2")
    fun getConfig(): AdaptyModel {
        // Parsed afresh on every call, so it always reflects the latest stored string.
        return Gson().fromJson(config, AdaptyModel::class.java)
    }

    fun getAdaptyConfig(context: Context, countryCode: String, highPrice: String) {
        // Type 3 opens Premium05Activity; 2 and any other value open Premium03Activity.
        when (getConfig().paywallType) {
            2 -> {
                Premium03Activity().launch(context, countryCode, highPrice)
            }
            3 -> {
                Premium05Activity().launch(context, countryCode, highPrice)
            }
            else -> {
                Premium03Activity().launch(context, countryCode, highPrice)
            }
        }
    }
}
