// Stand-in for the Freshchat support SDK, which is not served here and is not rebuilt: it keeps its
// config and user and counts the times conversations were shown.
package com.freshchat.consumer.sdk

import android.content.Context

class Freshchat private constructor() {
    var config: FreshchatConfig? = null
        private set
    var user: FreshchatUser = FreshchatUser()

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    companion object {
        private val instance = Freshchat()
        var conversationsShown = 0
            private set

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance

        @JvmStatic
        fun showConversations(context: Context) {
            // Unlike the real SDK, no conversation screen opens, and only the count rises.
            conversationsShown++
        }
    }
}
