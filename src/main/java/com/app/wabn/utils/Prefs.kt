/*
 * Wraps a private SharedPreferences file holding a user-selected flag, an onboarding flag and an
 * auth token. Setters use apply, which updates memory at once and writes to disk in the
 * background.
 */
package com.app.wabn.utils

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context) {
    private val storage: SharedPreferences =
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    /**
     * commit blocks until written and returns whether the write succeeded.
     */
    fun clear(): Boolean = storage.edit().clear().commit()

    fun getUserSelected(): Boolean = storage.getBoolean("userSelected",false)

    fun setUserSelected(userSelected: Boolean) = storage.edit().putBoolean("userSelected", userSelected).apply()

    fun isOnboardingFinish(): Boolean = storage.getBoolean("isOnboardingFinish",false)

    fun setOnboardingFinish(isOnboardingFinish: Boolean) = storage.edit()
        .putBoolean("isOnboardingFinish", isOnboardingFinish).apply()

    /**
     * A missing key yields the default given here, never null.
     */
    fun getToken(): String = storage.getString("auth", "")!!
    fun setToken(sessionToken: String) =
        storage.edit().putString("auth", sessionToken).apply()

}
