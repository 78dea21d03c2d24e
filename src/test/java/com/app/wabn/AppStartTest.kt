/*
 * Robolectric tests of app start-up against a local backend. They cover what the Application sets
 * up and how the splash registers or logs in a device and chooses the next screen. They also cover
 * the offline and failed-request dialogs, the main screen's tab buttons, and when a 401 answer
 * triggers the unauthorized callback. Each test gets a fresh backend from the field initializer
 * and stops it in the @After method.
 */
package com.app.wabn

import android.view.View
import android.widget.ImageView
import com.adapty.Adapty
import com.app.wabn.data.network.interceptors.AuthorizationInterceptor
import com.app.wabn.data.network.interceptors.UnauthorizationInterceptor
import com.app.wabn.ui.onBoarding.OnBoardingActivity
import com.app.wabn.ui.splash.SplashActivity
import com.app.wabn.utils.AdaptyUtils
import com.app.wabn.utils.Prefs
import com.app.wabn.utils.UUIDUtils
import com.app.wabn.webView.WebViewInstance
import com.app.wabn.webView.WhatsappService
import com.freshchat.consumer.sdk.Freshchat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * JUnit creates one instance per test method, so each test starts its own server here.
     */
    private val server = startBackend()

    @After
    fun stop() = server.stop()

    @Test
    fun appStartAsksForTheServiceAndActivatesTheStandIns() {
        // The Application asked for the service, but Robolectric only recorded the request, so the
        // test builds the service from the recorded intent.
        val started = shadowOf(app as Service).nextStartedService
        assertEquals(WhatsappService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(WhatsappService::class.java, started).create().get()
        // The foreground notification's title is read from the standard android.title extra and
        // must equal the app name.
        assertEquals(app.getString(R.string.app_name),
            shadowOf(service).lastForegroundNotification.extras.getString("android.title"))

        // The stored device UUID is also used as the customer user id.
        assertEquals(UUIDUtils.generateUUIDForDevice(app), Adapty.customerUserId)
        assertEquals("YOUR_FRESHCHAT_APP_ID", Freshchat.getInstance(app).config!!.appId)
        assertEquals(2, AdaptyUtils.getConfig().paywallType)
    }

    /** Follows the splash until the activity it opens, with the service the app asked for running. */
    private fun runSplash(): Class<*> {
        Robolectric.buildService(WhatsappService::class.java).create().startCommand(0, 1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // There are two waits: first until the splash's sign-in stores a token, then until the
        // splash starts its next activity. Running the looper a second at a time lets delayed
        // posts fire.
        waitUntil { Prefs(app).getToken().isNotEmpty() }
        var next: android.content.Intent? = null
        waitUntil {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            next = shadowOf(splash).nextStartedActivity
            next != null
        }
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing)
        return Class.forName(next!!.component!!.className)
    }

    @Test
    fun splashRegistersAnUnknownDeviceThenLogsItIn() {
        goOnline()
        // There is no token yet and the device is unknown, so the splash registers the device and
        // opens onboarding.
        assertEquals(OnBoardingActivity::class.java, runSplash())
        val firstToken = Prefs(app).getToken()

        // Clearing the token forces a fresh login for the same device UUID. Marking onboarding
        // done sends the splash to MainActivity. Getting the same token back shows that the login
        // found the registered device.
        Prefs(app).setToken("")
        Prefs(app).setOnboardingFinish(true)
        assertEquals(MainActivity::class.java, runSplash())
        assertEquals(firstToken, Prefs(app).getToken())
        assertTrue(WebViewInstance.isInitialized())
    }

    @Test
    fun offlineSplashShowsTheErrorDialogWhoseOkRetries() {
        // goOnline has not been called, so the dialog already exists right after setup.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = latestDialog()!!
        assertEquals(app.getString(R.string.please_check_your_internet_connection), dialog.text(R.id.tMessage))

        goOnline()
        // The dialog's positive button retries. With the network now up, the retry stores a token
        // while the splash is still open.
        dialog.findViewById<View>(R.id.bPositive)!!.performClick()
        waitUntil { Prefs(app).getToken().isNotEmpty() }
        assertFalse(splash.isFinishing)
    }

    @Test
    fun failedSignInShowsTheErrorDialog() {
        goOnline()
        // The network is up but the server is gone, so the request itself fails. That shows the
        // loading-error message instead of the connectivity one.
        server.stop()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { latestDialog()?.findViewById<View>(R.id.tMessage) != null }
        assertEquals(app.getString(R.string.information_loading_a_error_occurred_occurred), latestDialog()!!.text(R.id.tMessage))
    }

    @Test
    fun mainButtonsSwitchPagesAndIcons() {
        signIn(server)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2)!!
        val icons = listOf(R.id.iHome, R.id.iMyNumber, R.id.iMessage, R.id.iSend)
        val active = listOf(R.drawable.ic_home_active, R.drawable.ic_my_number_active, R.drawable.ic_message_active, R.drawable.ic_send_active)
        // Each button is paired with the page it selects. Home comes last, so the test also checks
        // the way back to page 0 from page 3.
        listOf(R.id.bMyNumber, R.id.bMessages, R.id.bSend, R.id.bHome).zip(listOf(1, 2, 3, 0)).forEach { (button, page) ->
            main.findViewById<View>(button)!!.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(page, pager.currentItem)
            icons.forEachIndexed { index, icon ->
                // What shows is the src where there is one, drawn over the background.
                val view = main.findViewById<ImageView>(icon)!!
                val shown = shadowOf(view.drawable ?: view.background).createdFromResId
                // Only the current page's icon may show its active drawable; every other icon must
                // show something else.
                assertEquals(index == page, shown == active[index])
            }
        }
    }

    @Test
    fun unauthorizedAnswerCallsBackOnlyWhileATokenIsStored() {
        var calls = 0
        // The same interceptors RetrofitClient joins; its callback, restartAppFromSplash, ends the process.
        val client = okhttp3.OkHttpClient.Builder()
            .addInterceptor(AuthorizationInterceptor(Prefs(app)))
            .addInterceptor(UnauthorizationInterceptor(app) { calls++ })
            .build()
        fun getNumbers() = client.newCall(okhttp3.Request.Builder().url("${server.baseUrl}/api/get-numbers").build()).execute().use { it.code }

        // With no token stored, a 401 passes through without calling back.
        assertEquals(401, getNumbers())
        assertEquals(0, calls)
        // A stored token that the server rejects triggers the callback exactly once.
        Prefs(app).setToken("stale")
        assertEquals(401, getNumbers())
        assertEquals(1, calls)
        // After a real sign-in the same call succeeds and the count stays at 1.
        signIn(server)
        assertEquals(200, getNumbers())
        assertEquals(1, calls)
    }
}
