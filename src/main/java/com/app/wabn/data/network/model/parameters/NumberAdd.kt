/*
 * Request body map with four string entries, country, price, price_type and check_id, each keyed
 * by its snake_case name.
 */
package com.app.wabn.data.network.model.parameters

class NumberAdd(
    country: String,
    price: String,
    price_type: String,
    check_id: String
) : HashMap<String, String>(
    mutableMapOf(
        "country" to country,
        "price" to price,
        "price_type" to price_type,
        "check_id" to check_id,
    )
)
