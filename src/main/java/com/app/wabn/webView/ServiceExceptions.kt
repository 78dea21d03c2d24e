/*
 * Three exception types with fixed messages: script not yet initialized, QR code not found, user
 * already logged in.
 */
package com.app.wabn.webView

object ServiceExceptions {
    class ScriptNotInitializedYetException : Exception("The script is not initialized yet. Try again after a while.")
    class QRCodeNotAvailableYet : Exception("Unable to find QR code.")
    class UserIsAlreadyLoggedIn : Exception("QR's not available; User's already logged in.")
}
