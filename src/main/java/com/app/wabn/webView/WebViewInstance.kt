/*
 * Holds one process-wide HeadlessWebView; check isInitialized before reading it, as an unset
 * lateinit throws.
 */
package com.app.wabn.webView

object WebViewInstance {
    lateinit var headlessWebView: HeadlessWebView

    fun isInitialized() = ::headlessWebView.isInitialized
}
