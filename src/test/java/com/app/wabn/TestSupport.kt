/*
 * Shared helpers for the Robolectric tests. They start the local backend and point the app at it,
 * call its HTTP API directly to set up state, and reproduce what the splash screen leaves behind.
 * They also drive the main looper while network answers arrive on other threads. The usual order
 * is startBackend, then afterSplash for a token, then post or get with that token, using waitUntil
 * or awaitStarted whenever the app itself waits on the network. Started activities, dialogs and
 * list rows are read through Robolectric shadows.
 */
package com.app.wabn

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.app.wabn.utils.Prefs
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL

/** The backend replacement from stubs/, with the app pointed at it through wabn.baseUrl. */
fun startBackend(): BackendServer = BackendServer().start().also { System.setProperty("wabn.baseUrl", it.baseUrl) }

/**
 * Returns the application that Robolectric built for the current test.
 */
val app: Context get() = RuntimeEnvironment.getApplication()

/**
 * Runs the main looper, a frame at a time, until the condition holds; network answers arrive on
 * other threads.
 */
fun waitUntil(timeoutMillis: Long = 10000, condition: () -> Boolean) {
    // Each pass moves the main looper's clock 16 ms, checks the condition, then sleeps 10 ms of
    // real time for other threads. Past the deadline, check throws IllegalStateException. The
    // condition is tested before the deadline, so even a timeout of 0 tries once.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        Thread.sleep(10)
    }
}

/**
 * Marks the active network as having internet capability, for code that checks connectivity before
 * making calls.
 */
fun goOnline() {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * Sends body as a POST to /api/path, adding a bearer token only when one is given, and returns the
 * response body. HttpURLConnection throws an IOException from inputStream on an error status, so a
 * rejected request fails the test.
 */
fun post(server: BackendServer, path: String, body: String, token: String? = null): String {
    val connection = URL("${server.baseUrl}/api/$path").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
    connection.outputStream.use { it.write(body.toByteArray()) }
    return connection.inputStream.reader().readText()
}

/**
 * A GET that always sends the bearer token, with the same body handling and errors as post.
 */
fun get(server: BackendServer, path: String, token: String): String {
    val connection = URL("${server.baseUrl}/api/$path").openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "Bearer $token")
    return connection.inputStream.reader().readText()
}

/** Registers another device with the backend and gives its token. */
fun register(server: BackendServer): String =
    JsonParser.parseString(post(server, "auth/register", """{"device_id":"${System.nanoTime()}"}""")).asJsonObject["token"].asString

/** Registers this device with the backend and stores its token, as the splash does. */
fun signIn(server: BackendServer): String = register(server).also { Prefs(app).setToken(it) }

/**
 * Returns the most recent dialog shown by any screen, or null when none has been shown.
 */
fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

fun Dialog.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

/** What the splash leaves behind: remote config fetched and the device signed in. */
fun afterSplash(server: BackendServer): String {
    // The result of fetchAndActivate is not awaited here.
    com.google.firebase.ktx.Firebase.remoteConfig.fetchAndActivate()
    return signIn(server)
}

/**
 * Takes the next started activity's intent off the application's queue, so each call returns a
 * different intent, and null once the queue is empty.
 */
fun nextStarted(): android.content.Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Waits for the next activity the app starts, which may follow a network answer. */
fun awaitStarted(): android.content.Intent {
    var started: android.content.Intent? = null
    // nextStarted removes the intent it returns, so the intent is kept in started inside the
    // condition and not read a second time.
    waitUntil { nextStarted()?.also { started = it } != null }
    return started!!
}

fun androidx.recyclerview.widget.RecyclerView.clickAt(position: Int) {
    // Idling first lets the list lay out its rows. A position without a bound view holder fails
    // the !!.
    shadowOf(Looper.getMainLooper()).idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/**
 * Reads only the rows attached as children, in on-screen order, so adapter positions beyond the
 * laid-out rows are left out.
 */
fun androidx.recyclerview.widget.RecyclerView.texts(id: Int): List<String> = (0 until childCount).map {
    getChildAt(it).findViewById<TextView>(id)!!.text.toString()
}

/** Remote config as stubs/remote_config.json gives it, with rate set to this value; null restores the file. */
fun rate(rate: Int?) {
    // Each call reads the packaged file afresh and changes only data.rate, so earlier calls leave
    // no trace, and fetchAndActivate then applies the result.
    if (rate == null) System.clearProperty("firebase.remoteConfig") else {
        val settings = app.javaClass.getResourceAsStream("/remote_config.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        settings.getAsJsonObject("data").addProperty("rate", rate)
        val file = java.io.File.createTempFile("remote", ".json").apply { writeText(settings.toString()); deleteOnExit() }
        System.setProperty("firebase.remoteConfig", file.path)
    }
    com.google.firebase.ktx.Firebase.remoteConfig.fetchAndActivate()
}
