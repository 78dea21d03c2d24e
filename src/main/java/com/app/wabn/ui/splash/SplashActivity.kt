/*
 * Shows a splash animation, checks that a network with internet capability is active, then asks
 * the view model to initialize the app and log in, or shows a retry dialog when offline. Login
 * results arrive through LiveData observers. Code 200 saves the token and starts waiting for the
 * shared headless WebView. Code 201 triggers registration, and a 200 from registration takes the
 * same path. Once the WebView is attached and laid out, the splash finishes and opens onboarding
 * or MainActivity, depending on the onboarding flag in prefs.
 */
package com.app.wabn.ui.splash

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.wabn.MainActivity
import com.app.wabn.R
import com.app.wabn.ui.BaseActivity
import com.app.wabn.databinding.ActivitySplashBinding
import com.app.wabn.ui.dialog.TwoActionDialog
import com.app.wabn.ui.onBoarding.OnBoardingActivity
import com.app.wabn.utils.Prefs
import com.app.wabn.webView.WebViewInstance
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_SplashActivity as the superclass between BaseActivity and this class, and it
 * injects prefs during super.onCreate, so prefs can be used from there on.
 */
@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    companion object {
        private const val TAG = "SplashActivity"
        /**
         * Only launchApp reads this; initWhatsAppLogin names MainActivity directly.
         */
        val LAUNCH_ACTIVITY = MainActivity::class.java
    }

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it outlives
     * configuration changes.
     */
    private val viewModel : SplashViewModel by viewModels()

    @Inject
    lateinit var prefs: Prefs

    private lateinit var binding: ActivitySplashBinding
    /**
     * This is kept as a field so the listener lambda can refer to itself and remove itself after
     * its first call.
     */
    private lateinit var listener: View.OnLayoutChangeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        binding.animationView.playAnimation()

        // The observers are registered before login is called, so the login result already has a
        // receiver.
        if (isOnline(this)) {
            initObservers()
            initApp()
            login()
        } else {
            showExceptionDialog()
        }

        setContentView(binding.root)
    }

    fun printHashKey(pContext: Context) {
        try {
            val info = pContext.packageManager.getPackageInfo(pContext.packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures!!) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Base64.DEFAULT ends the output with a newline.
                val hashKey = String(Base64.encode(md.digest(), Base64.DEFAULT))
                Log.i(TAG, "printHashKey() Hash Key: $hashKey")
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "printHashKey()", e)
        } catch (e: Exception) {
            Log.e(TAG, "printHashKey()", e)
        }
    }

    private fun login(){
        Log.d(TAG, "login() called")
        viewModel.login("YOUR_APP_KEY","onesignal")
    }

    private fun register(){
        // Both values come from the device default locale, for example country "US" and language
        // "en".
        val country: String = Locale.getDefault().country
        val lang: String = Locale.getDefault().language
        viewModel.register("YOUR_APP_KEY",country,"app.domain.example",lang,"onesignal")
    }

    private fun launchApp() {
        // lifecycleScope cancels this coroutine if the activity is destroyed during the 3-second
        // delay, so nothing is started then.
        lifecycleScope.launch {
            delay(3000)
            startActivity(
                Intent(
                    this@SplashActivity,
                    if (!prefs.isOnboardingFinish()) {
                        OnBoardingActivity::class.java
                    } else
                        LAUNCH_ACTIVITY)
            )
            finish()
        }
    }

    private fun isOnline(context: Context): Boolean {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Having no active network, or no capabilities for it, counts as offline.
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false

        return activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun initObservers() {
        // The pair's first value holds the response and its second value holds an error; the
        // checks read first with !!, so they rely on first being non-null whenever second is null.
        viewModel.loginResponse.observe(this){
            // A non-null second value is an error. It, like a code other than 200 or 201, shows the
            // error dialog, which signs in again.
            if (it.second != null || (it.first!!.code != 200 && it.first!!.code != 201)) {
                showLoginErrorDialog()
                return@observe
            }
            if (it.first!!.code == 200){
                prefs.setToken(it.first!!.token)
                lifecycleScope.launch {
                    initWhatsAppLogin()
                }
            }
            if (it.first!!.code == 201){
                register()
            }
        }
        viewModel.registerResponse.observe(this){
            // Registration accepts only 200, so a 201 here falls into the error dialog.
            if (it.second != null || it.first!!.code != 200) {
                showLoginErrorDialog()
                return@observe
            }
            if (it.first!!.code == 200){
                prefs.setToken(it.first!!.token)
                lifecycleScope.launch {
                    initWhatsAppLogin()
                }
            }
        }

    }

    private fun showExceptionDialog() {
        TwoActionDialog(
                this,
                getString(R.string.error),
                getString(R.string.please_check_your_internet_connection),
                getString(R.string.ok)
        ) {
            // Only a true result retries; if the device is still offline, the dialog opens again,
            // which repeats until a connection exists.
            if (it) {
                if (isOnline(this)){
                    initApp()
                    login()
                    initObservers()
                }else{
                    showExceptionDialog()
                }
            }
        }.apply { setCancelable(false) }.show()
    }

    private fun showLoginErrorDialog() {
        TwoActionDialog(
                this,
                getString(R.string.error),
                getString(R.string.information_loading_a_error_occurred_occurred),
                getString(R.string.ok)
        ) {
            // The dialog result is ignored, so any dismissal retries login.
            login()
        }.apply { setCancelable(false) }.show()
    }

    private fun initApp(){
        viewModel.initApp()
    }

    // Polls until the headless WebView is ready, shows it and leaves the splash on its first layout.
    private suspend fun initWhatsAppLogin(){
        // Each check waits 2 seconds and then calls itself if the WebView is not ready; for
        // example, if it becomes ready before the third check, the wait is about 6 seconds.
        delay(2000)
        if (WebViewInstance.isInitialized()){

            WebViewInstance.headlessWebView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Index 0 puts the WebView beneath any other children of the layout.
            binding.webViewLayout.addView(WebViewInstance.headlessWebView, 0)
            listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                WebViewInstance.headlessWebView.apply {
                    // The listener removes itself first, so the hand-off happens only on the first
                    // layout change.
                    removeOnLayoutChangeListener(listener)
                }
                finish()
                // This detaches the shared WebView from the splash layout while this activity
                // closes.
                binding.webViewLayout.removeAllViews()
                if (!prefs.isOnboardingFinish()){
                    startActivity(Intent(this@SplashActivity,OnBoardingActivity::class.java))
                }else{
                    startActivity(Intent(this@SplashActivity,MainActivity::class.java))
                }
            }
            WebViewInstance.headlessWebView.addOnLayoutChangeListener(listener)
        }else{
            initWhatsAppLogin()
        }
    }


}
