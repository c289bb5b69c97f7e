package unnamed

import kotlin.coroutines.coroutineContext

class BatchSender(private val state: ViewState2, private val mode: Int) {
    suspend fun run() {
        // Waits for two frames before completing the state.
        repeat(2) {
            coroutineContext.frameClock().withFrame(FrameCallback(17))
        }
        // Anything thrown by complete is ignored.
        try { ViewState2.complete(state) } catch (_: Throwable) {}
    }
}
