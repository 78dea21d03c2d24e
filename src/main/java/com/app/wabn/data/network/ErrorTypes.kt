/*
 * Enum of error kinds, each constant carrying a message string.
 */
package com.app.wabn.data.network

enum class ErrorTypes(val message: String) {

}
