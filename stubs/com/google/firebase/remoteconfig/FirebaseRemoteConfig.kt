// Stand-in for Firebase Remote Config, which is not served here. A fetch reads the values from
// stubs/remote_config.json (the project's console settings), or from the file the system property
// firebase.remoteConfig names; activate makes them the ones getString
// answers. Tasks come from the served play-services-tasks.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser

class FirebaseRemoteConfig private constructor() {
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set
    private var active = mapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        // The settings are only stored, so unlike the real SDK, the minimum fetch interval never
        // limits fetches here.
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val file = System.getProperty("firebase.remoteConfig")?.let { java.io.File(it).inputStream() }
        val fetched = (file ?: javaClass.getResourceAsStream("/remote_config.json"))?.reader()?.use { reader ->
            JsonParser.parseReader(reader).asJsonObject.entrySet().associate { (key, value) ->
                key to if (value.isJsonPrimitive) value.asString else value.toString()
            }
        } ?: return Tasks.forException(IllegalStateException("No remote config to fetch"))
        val changed = fetched != active
        active = fetched
        // The task is already complete when returned, unlike the real asynchronous fetch.
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = active[key] ?: ""

    companion object {
        val instance = FirebaseRemoteConfig()
    }
}
