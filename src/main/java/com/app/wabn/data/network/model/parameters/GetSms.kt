/*
 * Request body map holding only the given value under the "number" key.
 */
package com.app.wabn.data.network.model.parameters

class GetSms (
    number: String
) : HashMap<String, String>(
    mutableMapOf(
        "number" to number,
    )
)
