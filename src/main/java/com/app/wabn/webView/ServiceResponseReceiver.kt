/*
 * Unpacks a broadcast's success, data and function extras and passes them to the callback given at
 * construction.
 */
package com.app.wabn.webView

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ServiceResponseReceiver(
    private val onResponse: (function: ServiceFunctions, success: Boolean, data: String) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val success = intent.getBooleanExtra("success",false)
        // A missing data or function extra throws at !!, and a function name that matches no
        // constant throws in valueOf.
        val data = intent.getStringExtra("data")!!
        val function = intent.getStringExtra("function")!!
        val functionEnum = ServiceFunctions.valueOf(function)
        onResponse(functionEnum,success,data)
    }
}
