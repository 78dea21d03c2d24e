/*
 * Pairs a TaskStatuses state (stories, QR loading, logging in or idle) with a string extraValue.
 */
package com.app.wabn.webView

class WebViewStatus(
    val status: TaskStatuses,
    val extraValue: String
) {
    enum class TaskStatuses {
        TASK_STORIES_LOADING,
        TASK_STORIES_FAILED,
        TASK_STORIES_SUCCESS,
        TASK_QR_LOADING,
        TASK_LOGGING_IN,
        IDLE
    }
}
