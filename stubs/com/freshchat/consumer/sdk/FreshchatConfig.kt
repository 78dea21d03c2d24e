// Stand-in for the Freshchat SDK's config (see Freshchat).
package com.freshchat.consumer.sdk

class FreshchatConfig(val appId: String, val appKey: String) {
    var domain: String? = null
    var isCameraCaptureEnabled = false
    var isGallerySelectionEnabled = false
    var isResponseExpectationEnabled = false
    var isTeamMemberInfoVisible = false
    var isUserEventsTrackingEnabled = false
    var isFileSelectionEnabled = false
}
