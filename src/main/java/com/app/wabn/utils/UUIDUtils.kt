/*
 * Keeps one random id per install in private preferences. The first call creates and stores the
 * id, and every later call returns the stored value.
 */
package com.app.wabn.utils

import android.content.Context
import java.util.UUID

object UUIDUtils {
    /**
     * A random UUID made on the first call and kept in the app's preferences, so the device keeps
     * one id until the app's data is cleared.
     */
    fun generateUUIDForDevice(context: Context): String {
        val storage = context.getSharedPreferences("DeviceUUID", Context.MODE_PRIVATE)
        return storage.getString("uuid", null) ?: UUID.randomUUID().toString().also {
            storage.edit().putString("uuid", it).apply()
        }
    }
}
