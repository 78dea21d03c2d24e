/*
 * Tests the WhatsApp Web bridge. WhatsappService hosts a headless web view, shared through
 * WebViewInstance, that evaluates scripts on the page and reports their results as broadcasts
 * caught by ServiceResponseReceiver. The test plays the page's side itself: answer replies to the
 * callback of each script call by hand, and responses collects every broadcast as a triple of
 * function, success and data. Order matters, because initialization, the heartbeat and commands
 * each wait for the answer to one script before evaluating the next.
 */
package com.app.wabn

import android.content.Context
import android.content.IntentFilter
import android.view.View
import android.widget.LinearLayout
import com.app.wabn.ui.home.MessageFragment
import com.app.wabn.webView.HeadlessWebView
import com.app.wabn.webView.ServiceFunctions
import com.app.wabn.webView.ServiceResponseReceiver
import com.app.wabn.webView.WebViewInstance
import com.app.wabn.webView.WhatsappService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebTest {
    /**
     * Filled in arrival order by the receiver that listen registers, and checks read its last
     * entry.
     */
    private val responses = mutableListOf<Triple<ServiceFunctions, Boolean, String>>()

    /**
     * Registered on the application context as not exported, so only broadcasts from inside the
     * app reach it.
     */
    private fun listen() = app.registerReceiver(ServiceResponseReceiver { function, success, data -> responses += Triple(function, success, data) },
        IntentFilter(WhatsappService.SERVICE_RECEIVER_ACTION), Context.RECEIVER_NOT_EXPORTED)

    /** Answers the page's last script call as WhatsApp Web would. */
    private fun answer(value: String) = shadowOf(WebViewInstance.headlessWebView).lastEvaluatedJavascriptCallback.onReceiveValue(value)

    @Test
    fun serviceRunsTheHeadlessWebViewAndAnswersThroughBroadcasts() {
        // create followed by startCommand runs the service in the foreground with its notification
        // and loads the web page into the shared view.
        val controller = Robolectric.buildService(WhatsappService::class.java).create().startCommand(0, 1)
        assertEquals(app.getString(R.string.whatsapp_web_works),
            shadowOf(controller.get()).lastForegroundNotification.extras.getString("android.text"))
        val web = WebViewInstance.headlessWebView
        assertEquals("https://web.whatsapp.com/", shadowOf(web).lastLoadedUrl)
        // A second start keeps the running web view.
        controller.startCommand(0, 2)
        assertSame(web, WebViewInstance.headlessWebView)
        // Stops the service's own heartbeat: from here the test plays the host's ticks.
        controller.destroy()
        listen()

        // The first initialization step injects a script that defines the page functions.
        // Answering init-success makes the service check the injection, and the answer true
        // completes initialization with a FULLY_INITIALIZED broadcast.
        web.initializationLoop()
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("function getLoginQR"))
        answer("\"init-success\"")
        assertEquals("injectionIsOk()", shadowOf(web).lastEvaluatedJavascript)
        answer("true")
        ShadowLooper.idleMainLooper()
        assertEquals(Triple(ServiceFunctions.FULLY_INITIALIZED, true, "true"), responses.last())

        // Heartbeat: a page that shows the chats has no QR, which reports the user as logged in.
        controller.get().startHeartbeatLoop()
        shadowOf(android.os.Looper.getMainLooper()).runOneTask()
        assertEquals("isUserLoggedIn()", shadowOf(web).lastEvaluatedJavascript)
        answer("true")
        assertEquals("getLoginQR()", shadowOf(web).lastEvaluatedJavascript)
        answer("\"loggedIn\"")
        ShadowLooper.idleMainLooper()
        assertEquals(Triple(ServiceFunctions.IS_USER_LOGGED_IN, true, "true"), responses.last())

        // A command sent with sendFunction comes back as a response broadcast.
        val commands = controller.get().ServiceCommandReceiver()
        app.registerReceiver(commands, IntentFilter(WhatsappService.SERVICE_ACTION), Context.RECEIVER_NOT_EXPORTED)
        WhatsappService.sendFunction(app, ServiceFunctions.GET_LOGIN_QR)
        ShadowLooper.idleMainLooper()
        answer("\"2@qr-data\"")
        waitUntil { responses.last().first == ServiceFunctions.GET_LOGIN_QR }
        assertEquals(Triple(ServiceFunctions.GET_LOGIN_QR, true, "\"2@qr-data\""), responses.last())

        // The status list request completes once the page posts the list.
        WhatsappService.sendFunction(app, ServiceFunctions.GET_STATUSES_LIST)
        ShadowLooper.idleMainLooper()
        answer("\"processing\"")
        (shadowOf(web).getJavascriptInterface("storyListInterface") as HeadlessWebView.JSCommunicationInterface).postMessage("[\"Ann\"]")
        val folder = com.google.gson.Gson().toJson(HeadlessWebView.getStoryFolder(app).path)
        waitUntil { responses.last() == Triple(ServiceFunctions.GET_STATUSES_LIST, true, folder) }
    }

    @Test
    fun messagesContinuePutsTheSharedWebViewIntoThePage() {
        // Creating and starting the service is all that is needed for the shared web view to
        // exist.
        Robolectric.buildService(WhatsappService::class.java).create().startCommand(0, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.bMessages)!!.performClick()
        ShadowLooper.idleMainLooper()
        val fragment = main.supportFragmentManager.fragments.first { it is MessageFragment }
        val page = fragment.requireView()
        page.findViewById<View>(R.id.bCountine)!!.performClick()
        assertEquals(View.GONE, page.findViewById<View>(R.id.lText)!!.visibility)
        // The web view becomes the second child of webLayout, after the child that the layout
        // already holds.
        assertEquals(WebViewInstance.headlessWebView, page.findViewById<LinearLayout>(R.id.webLayout)!!.getChildAt(1))

        // A new view of the same page takes the web view again.
        main.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        main.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        fragment.requireView().findViewById<View>(R.id.bCountine)!!.performClick()
        assertEquals(WebViewInstance.headlessWebView, fragment.requireView().findViewById<LinearLayout>(R.id.webLayout)!!.getChildAt(1))
    }
}
