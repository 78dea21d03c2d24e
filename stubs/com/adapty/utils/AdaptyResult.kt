// Stand-in for the Adapty SDK's result types (see com.adapty.Adapty).
package com.adapty.utils

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

class AdaptyError(override val message: String) : Exception(message)

/**
 * Only VERBOSE exists here, while the real SDK has more levels.
 */
enum class AdaptyLogLevel { VERBOSE }
