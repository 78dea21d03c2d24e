/*
 * Sets up the application process in onCreate: it starts WhatsappService, configures Freshchat,
 * activates Adapty with a customer id from UUIDUtils and then requests the paywall for the "main"
 * placement. The paywall's remote config string is parsed with Gson into an AdaptyModel before
 * AdaptyUtils.paywall() is called. serviceIntent is set in onCreate and read again in onTerminate
 * to stop the same service. super.onCreate runs last, after this setup.
 */
package com.app.wabn

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.adapty.Adapty
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.app.wabn.ui.premium.model.AdaptyModel
import com.app.wabn.utils.AdaptyUtils
import com.app.wabn.utils.Prefs
import com.app.wabn.utils.UUIDUtils
import com.app.wabn.webView.WhatsappService
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.gson.Gson
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp(Application::class)
open class Service : Hilt_Service() {

    /**
     * Filled by Hilt when super.onCreate runs, which happens last in onCreate, so it cannot be
     * read earlier in that method.
     */
    @Inject
    lateinit var prefs: Prefs
    /**
     * Cache for the Freshchat instance, filled on first use by getFreshchatInstance.
     */
    private var freshchat: Freshchat? = null

    override fun onCreate() {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        // Must be assigned here because onTerminate passes this same intent to stopService.
        serviceIntent = Intent(applicationContext, WhatsappService::class.java)
        // From API 26 the service is started through the foreground-service path, and Android then
        // expects it to call startForeground shortly after starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, serviceIntent)
        } else {
            startService(serviceIntent)
        }

        initialiseFreshchat()
        Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)
        Adapty.activate(
            applicationContext,
            "YOUR_ADAPTY_PUBLIC_KEY",
            customerUserId = UUIDUtils.generateUUIDForDevice(this)
        )
        // Called after Adapty.activate, so the paywall request uses the customer id set just
        // above.
        paywall()
        super.onCreate()
    }

    private fun paywall() {
        val placementId = "main"
        val locale: String = Locale.getDefault().language
        // The locale is the device's language code; only a successful result is handled, and any
        // other result is ignored without logging.
        Adapty.getPaywall(placementId, locale) { result ->
            if (result is AdaptyResult.Success) {
                val paywall = result.value
                Log.d(TAG, "paywall() called with: result = $paywall")
                val remoteConfig: String = paywall.remoteConfigString.toString()
                // The remote config is expected to be JSON matching AdaptyModel; the parsed model
                // is only logged before AdaptyUtils.paywall() runs.
                val adaptyModel: AdaptyModel = Gson().fromJson(remoteConfig, AdaptyModel::class.java)
                Log.d(TAG, "paywallType() called with: result = $adaptyModel")
                Log.d(TAG, "paywallType() called with: result = ${adaptyModel.paywallType}")
                AdaptyUtils.paywall()
            }

        }
    }

/**
 * Initialises Freshchat with the app id and key alone, then sets the remaining options on the same
 * config object and initialises again.
 */
private fun initialiseFreshchat() {
    val freshchatConfig = FreshchatConfig(
        "YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY"
    )
    val freshchatInstance = getFreshchatInstance(applicationContext!!)
    freshchatInstance!!.init(freshchatConfig)

    freshchatConfig.domain = "msdk.freshchat.com"
    freshchatConfig.isCameraCaptureEnabled = true
    freshchatConfig.isGallerySelectionEnabled = true
    freshchatConfig.isResponseExpectationEnabled = true
    freshchatConfig.isTeamMemberInfoVisible = true
    freshchatConfig.isUserEventsTrackingEnabled = true
    freshchatConfig.isFileSelectionEnabled = true
    // Re-initialise with the fully configured options
    val freshchat = Freshchat.getInstance(applicationContext)
    freshchat?.init(freshchatConfig)
}

    /**
     * Lazily fetches the Freshchat instance and caches it in the field, so later calls return the
     * stored instance without fetching it again.
     */
    private fun getFreshchatInstance(applicationContext: Context): Freshchat? {
        if (freshchat == null) {
            freshchat = Freshchat.getInstance(applicationContext)
        }
        return freshchat
    }

    lateinit var serviceIntent: Intent

    /**
     * Android calls onTerminate only in emulated process environments, so this stop does not run
     * on ordinary devices.
     */
    override fun onTerminate() {
        stopService(serviceIntent)
        super.onTerminate()
    }

    companion object {
        private const val TAG = "App.kt"
    }

}
