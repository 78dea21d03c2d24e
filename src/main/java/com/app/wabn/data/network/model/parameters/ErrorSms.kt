/*
 * Request body map with a single "number" entry, serialized as a JSON object.
 */
package com.app.wabn.data.network.model.parameters

class ErrorSms(
    number: String
) : HashMap<String, String>(
    mutableMapOf(
        "number" to number,
    )
)
