/*
 * Pairs a TaskStatuses value with an accompanying string; neither field can change after
 * construction.
 */
package com.app.wabn.service.exceptions

class WebViewStatus(val status: TaskStatuses, val extraValue: String) {

    enum class TaskStatuses {
        TASK_STORIES_LOADING,

        TASK_STORIES_FAILED,

        TASK_STORIES_SUCCESS,

        TASK_QR_LOADING,

        TASK_LOGGING_IN,

        IDLE
    }

}
