package unnamed

import androidx.compose.ui.focus.FocusRequester as LoggerHolder
import kotlin.coroutines.coroutineContext

// LoggerHolder is compose-ui's FocusRequester; LoggerHolder.close(r) is R8's static
// requestFocus-3ESFkO8$default(r), as BatchSender's ViewState2.complete(r).
private fun LoggerHolder.Companion.close(requester: LoggerHolder) = requester.requestFocus()

suspend fun RepeatedTask(task: TaskFlags, callerType: LoggerHolder) {
    if (!task.enabled) return
    // A disabled task requests no frames and skips the close.
    repeat(2) {
        l44.L(coroutineContext).L(FrameCallback(17))
    }

    try {
        LoggerHolder.close(callerType)
    } catch (e: Throwable) {
        // failures while closing are ignored
    }
}
