/*
 * Reads the Remote Config string stored under key data and decodes it into FirebaseModel, creating
 * a new Gson on each call.
 */
package com.app.wabn.utils.firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson

object FirebaseUtils {
    fun getConfig(): FirebaseModel {
        return Gson().fromJson(
            Firebase.remoteConfig.getString("data"),
            FirebaseModel::class.java
        )
    }
}
