/*
 * Request body map pairing the device id and onesignal id under snake_case keys.
 */
package com.app.wabn.data.network.model.parameters

class Login (
    deviceId: String,
    onesignalId: String
) : HashMap<String, String>(
    mutableMapOf(
        "device_id" to deviceId,
        "onesignal_id" to onesignalId,
    )
)
