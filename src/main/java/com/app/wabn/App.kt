/*
 * Declares an Application subclass that adds no behaviour of its own.
 */
package com.app.wabn

import android.app.Application

class App: Application() {
}
