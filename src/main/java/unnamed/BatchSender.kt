package unnamed

import androidx.compose.ui.focus.FocusRequester as ViewState2
import kotlin.coroutines.coroutineContext

// ViewState2 is compose-ui's FocusRequester; ViewState2.complete(r) is R8's static
// requestFocus-3ESFkO8$default(r), the requestFocus() of a two-frame wait.
private fun ViewState2.Companion.complete(requester: ViewState2) = requester.requestFocus()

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
