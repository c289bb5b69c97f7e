package unnamed

import org.json.JSONObject

/** The payload of [ExtensionMethods.BACKGROUND_TASK]: which task to run, and the worker's attempt. */
data class BackgroundTaskRequest(val taskId: String, val attempt: Int) {
    fun toJson(): String = JSONObject().put("taskId", taskId).put("attempt", attempt).toString()
}
