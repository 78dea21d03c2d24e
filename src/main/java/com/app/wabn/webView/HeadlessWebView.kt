/*
 * Drives a hidden WebView that loads a web page, injects a script bundled as a raw resource and
 * exposes the script's page functions to the app as RxJava Singles. Construction loads the script,
 * starts a one-second timer that keeps injecting it on the main thread until the page answers
 * "init-success", and registers three JavaScript bridges that pass page messages to
 * WhatsappService or to listener lists. Most request methods refuse to run until
 * isInjectionSuccess is set. A "null" result from the page is treated as a lost script and, in
 * several methods, restarts injection. Story data pushed back by the page is completed into files
 * under the app's cache directory.
 */
package com.app.wabn.webView

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.wabn.R
import com.app.wabn.webView.ServiceExceptions
import com.app.wabn.webView.WebViewStatus
import com.app.wabn.webView.WebViewStatus.TaskStatuses
import io.reactivex.Single
import org.json.JSONObject
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * The lint suppression covers enabling JavaScript in the init block, which the injected script
 * needs in order to run at all.
 */
@SuppressLint("SetJavaScriptEnabled")
class HeadlessWebView(_context: Context) : WebView(_context) {
    /**
     * The property initializer runs before the init block, so the script text is ready before the
     * first timer tick tries to inject it.
     */
    var jsCommands: String = loadJSCommands()
    /**
     * Set only by initializationLoop and cleared only by restartInitialization; it gates most
     * request methods.
     */
    var isInjectionSuccess = false
    var isTimerRunning = false
    /**
     * Replaced on every restart, so startInjectionTimer checks whether it was ever assigned before
     * cancelling it.
     */
    private lateinit var timer: Timer

    /**
     * Each list is filled by a request method and called from the matching JavaScript bridge when
     * the page posts a message.
     */
    var storyListListeners: MutableList<(String) -> Unit> = mutableListOf()
    var storyInfoListeners: MutableList<(String) -> Unit> = mutableListOf()
    var statusListeners: MutableList<(String) -> Unit> = mutableListOf()
    var initializationListeners: MutableList<() -> Unit> = mutableListOf()

    init {
        startInjectionTimer()

        this.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // The user agent is reset and set again on each navigation; returning false lets
                // the WebView load the URL itself.
                view.settings.userAgentString = null
                view.settings.userAgentString = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36"
                return false
            }
        }

        this.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }
        }

        // The listeners are iterated over a copy because a listener clears storyListListeners
        // while it runs, which would otherwise break iteration of the live list.
        val jsci = JSCommunicationInterface(context) {
            WhatsappService.sendResponse(context, ServiceFunctions.GET_STATUSES_LIST, true, it)
            storyListListeners.toList().forEach { listener -> listener(it) }
        }
        // Every message on this bridge is wrapped as TASK_STORIES_LOADING progress and forwarded
        // to the service.
        val statusJsci = JSCommunicationInterface(context) {
            WhatsappService.sendResponse(context, ServiceFunctions.SERVICE_STATUS, true, WebViewStatus(TaskStatuses.TASK_STORIES_LOADING, it))
        }
        val storyInfoJsci = JSCommunicationInterface(context) { data ->
            storyInfoListeners.forEach {
                it(data)
            }
        }
        // These names become global objects in the page, so the script calls
        // storyListInterface.postMessage(...) and similar to reach the matching lambda.
        this.addJavascriptInterface(jsci, "storyListInterface")
        this.addJavascriptInterface(statusJsci, "statusInterface")
        this.addJavascriptInterface(storyInfoJsci, "storyInfoInterface")

        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.allowFileAccess = true
        settings.userAgentString = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36"

        loadUrl("https://web.whatsapp.com/")
    }

    class JSCommunicationInterface(val context: Context, val onResponse: (String) -> Unit) {
        @JavascriptInterface
        fun postMessage(message: String) {
            onResponse(message)
        }
    }

    // Retries the script injection every second on the main thread until it succeeds
    private fun startInjectionTimer() {
        // Cancelling first keeps two timers from posting injection attempts at the same time.
        if (this::timer.isInitialized) timer.cancel()
        timer = Timer()
        // Ticks start at once and repeat every 1000 ms; the task runs on the Timer thread, so it
        // posts to the main looper because evaluateJavascript must be called on the UI thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                isTimerRunning = true
                Handler(Looper.getMainLooper()).post {
                    initializationLoop()
                }
            }
        }, 0, 1000)
    }

    /**
     * Ticks can queue several attempts before one succeeds, so the flag is checked both before and
     * inside the callback to stop the timer and skip further injections.
     */
    fun initializationLoop() {
        if (isInjectionSuccess) {
            isTimerRunning = false
            timer.cancel()
            return
        }
        evaluateJavascript(jsCommands) {
            if (isInjectionSuccess) {
                isTimerRunning = false
                timer.cancel()
                return@evaluateJavascript
            } else {
                // evaluateJavascript hands back results JSON-encoded, so a returned string arrives
                // wrapped in double quotes.
                isInjectionSuccess = it == "\"init-success\""
                // The result of injectionIsOk() is not read; FULLY_INITIALIZED is sent only when
                // the flag set just above is true.
                evaluateJavascript("injectionIsOk()") {
                    if (isInjectionSuccess) {
                        isTimerRunning = false
                        timer.cancel()
                        WhatsappService.sendResponse(context,
                            ServiceFunctions.FULLY_INITIALIZED, true, true)
                    }
                }
            }
        }
    }

    fun loadJSCommands(): String {
        // useLines strips line terminators and closes the stream afterwards, so each line gets
        // "\n" back; a three-line script yields three newline-terminated lines.
        return resources.openRawResource(R.raw.script_0).bufferedReader(Charsets.UTF_8).useLines { lines ->
            val res = StringBuilder()
            lines.forEach {
                res.append("$it\n")
            }
            return@useLines res.toString()
        }
    }

    fun getStoryList(): Single<File> {
        return Single.create { emitter ->
            if (!isInjectionSuccess) {
                emitter.onError(ServiceExceptions.ScriptNotInitializedYetException())
                return@create
            }
            // Clearing first drops any listener left over from an earlier request so it cannot
            // complete this one.
            storyListListeners.clear()
            evaluateJavascript("getAllStoryList()") console@{
                // evaluateJavascript gives "null" when the call returns null or undefined, which
                // is read here as the page having lost the script.
                if (it == "null") {
                    restartInitialization()
                    emitter.onError(ServiceExceptions.ScriptNotInitializedYetException())
                    storyListListeners.clear()
                    return@console
                }
                getStoryFolder(context).run {
                    if (exists()) deleteRecursively()
                }
                // The page posts the list through storyListInterface, which completes this request.
                storyListListeners.add {
                    emitter.onSuccess(getStoryFolder(context))
                    storyListListeners.clear()
                }
            }
        }
    }

    private fun restartInitialization() {
        // Returning early when injection is already failing avoids starting a second timer next to
        // the one still retrying.
        if (!isInjectionSuccess) return
        isInjectionSuccess = false
        startInjectionTimer()
    }

    fun logOutFromWhatsapp(): Single<Boolean> {
        return Single.create { emitter ->
            if (!isInjectionSuccess) {
                emitter.onError(ServiceExceptions.ScriptNotInitializedYetException())
                return@create
            }
            evaluateJavascript("logoutWW()") {
                if (it == "null") {
                    restartInitialization()
                    emitter.onError(ServiceExceptions.ScriptNotInitializedYetException())
                    return@evaluateJavascript
                }
                // The page is reloaded only after the logout call returned a non-null result.
                reload()
                emitter.onSuccess(true)
            }
        }
    }

    fun isUserLoggedIn(): Single<Boolean> {
        return Single.create { emitter ->
            evaluateJavascript("isUserLoggedIn()") {
                if (it == "null") {
                    restartInitialization()
                    emitter.onError(ServiceExceptions.ScriptNotInitializedYetException())
                    return@evaluateJavascript
                }
                // toBoolean gives true only for "true", ignoring case; any other result gives
                // false.
                emitter.onSuccess(it.toBoolean())
            }
        }
    }

    fun getLoginQR(): Single<String> {
        return Single.create { emitter ->
            if (!isInjectionSuccess) {
                emitter.onError(ServiceExceptions.ScriptNotInitializedYetException())
                return@create
            }
            evaluateJavascript("getLoginQR()") { qr ->
                when (qr) {
                    "null" -> emitter.onError(ServiceExceptions.ScriptNotInitializedYetException())
                    "\"loggedIn\"" -> emitter.onError(ServiceExceptions.UserIsAlreadyLoggedIn())
                    "\"unavailable\"" -> emitter.onError(ServiceExceptions.QRCodeNotAvailableYet())
                    else -> emitter.onSuccess(qr)
                }
            }
        }
    }

    fun isConnectingToPhone(): Single<Boolean> {
        return Single.create { emitter ->
            evaluateJavascript("isConnectingToPhone()") {
                if (it == "null") {
                    restartInitialization()
                    emitter.onError(ServiceExceptions.ScriptNotInitializedYetException())
                    return@evaluateJavascript
                }
                emitter.onSuccess(
                    it.toBoolean()
                )
            }
        }
    }

    fun getUserStory(storyData: String): Single<File> {
        return Single.create { emitter ->
            if (!isInjectionSuccess) {
                emitter.onError(ServiceExceptions.ScriptNotInitializedYetException())
                return@create
            }
            getStoryFolder(context).deleteRecursively()
            // JSONObject.quote turns the input into a JavaScript string literal, so ab"c becomes
            // "ab\"c" and cannot break the call.
            evaluateJavascript("getUserStory(${JSONObject.quote(storyData)})") {
                storyInfoListeners.clear()
                // These are captured by the listener below, so they hold state across every
                // message posted for this one request.
                var previousText = ""
                var index = 0
                // Only the exact result "processing" registers a listener; any other non-null
                // result leaves the Single without a result.
                if (it == "null") {
                    emitter.onError(ServiceExceptions.ScriptNotInitializedYetException())
                } else if (it == "\"processing\"") {
                    // Messages between the --start-- and --end-- markers are saved to numbered files
                    storyInfoListeners.add { data ->
                        if (data == "--start--") {
                            previousText = data
                            return@add
                        } else if (data == "--end--") {
                            previousText = data
                        }
                        // Trace for messages --start--, A, B, --end--: the start marker returns
                        // before counting, A goes to 0.json, B to 1.json, and --end-- completes
                        // with the folder; messages before --start-- match no branch but still
                        // advance index.
                        when(previousText) {
                            "--start--" -> {
                                getStoryFile(context, index.toString())
                                    .writeText(data)
                            }
                            "--end--" -> {
                                emitter.onSuccess(getStoryFolder(context))
                            }
                        }
                        index++
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "HeadlessWebView"

        /**
         * mkdirs runs on every call, so the returned folder exists again even right after
         * deleteRecursively.
         */
        fun getStoryFolder(context: Context): File {
            return File("${context.cacheDir.path}/stories/").apply {
                mkdirs()
            }
        }

        fun getStoryFile(context: Context, fileName: String): File {
            // The file is created empty if missing; writeText in getUserStory then replaces its
            // contents.
            return File("${getStoryFolder(context)}/$fileName.json").apply {
                if (!exists()) createNewFile()
            }
        }
    }
}
