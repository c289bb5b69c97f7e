package unnamed

import kotlin.coroutines.coroutineContext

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
