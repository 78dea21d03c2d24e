/*
 * Groups three exception types, each carrying a fixed message about script readiness, QR code
 * availability or login state.
 */
package com.app.wabn.service.exceptions

object ServiceExceptions {

    class ScriptNotInitializedYetException : Exception("The script is not initialized yet. Try again after a while.")

    class QRCodeNotAvailableYet : Exception("Unable to find QR code.")

    class UserIsAlreadyLoggedIn : Exception("QR's not available; User's already logged in.")
}
