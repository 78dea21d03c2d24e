// Stand-in for the Freshchat SDK's user (see Freshchat).
package com.freshchat.consumer.sdk

class FreshchatUser {
    var firstName: String? = null
    var lastName: String? = null
}
