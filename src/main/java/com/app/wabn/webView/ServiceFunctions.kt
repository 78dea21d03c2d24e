/*
 * Names the functions reported back in responses; each str equals its constant's name, so
 * valueOf(str) recovers the constant.
 */
package com.app.wabn.webView

enum class ServiceFunctions(val str: String) {
    GET_LOGIN_QR("GET_LOGIN_QR"),
    GET_STATUSES_LIST("GET_STATUSES_LIST"),
    GET_STATUS_INFO("GET_STATUS_INFO"),
    LOG_OUT("LOG_OUT"),
    IS_USER_LOGGED_IN("IS_USER_LOGGED_IN"),
    IS_CONNECTING_TO_PHONE("IS_CONNECTING_TO_PHONE"),
    FULLY_INITIALIZED("FULLY_INITIALIZED"),
    SERVICE_STATUS("SERVICE_STATUS")

}
