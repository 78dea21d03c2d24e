/*
 * Packs the five given registration values into a HashMap under snake_case keys, plus a constant
 * "device" entry of "1".
 */
package com.app.wabn.data.network.model.parameters

import kotlin.collections.mutableMapOf

class Register(
    deviceId: String,
    country: String,
    bundleId: String,
    lang: String,
    onesignalId: String,
) :
    HashMap<String, String>(
        mutableMapOf(
            "device_id" to deviceId,
            "country" to country,
            "bundle_id" to bundleId,
            "lang" to lang,
            "onesignal_id" to onesignalId,
            "device" to "1"
        )
    )
