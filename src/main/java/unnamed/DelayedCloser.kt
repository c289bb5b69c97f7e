package unnamed

import androidx.compose.ui.focus.FocusRequester as ViewState2
import kotlinx.coroutines.delay

// ViewState2 is compose-ui's FocusRequester (build/names/compose_names.md); request() is its requestFocus().
private fun ViewState2.request() = requestFocus()

internal class DelayedCloser(
    private val resource: ViewState2,
) {
    suspend fun run() {
        // The 50 ms wait and the request both run inside runCatching, so failures are swallowed.
        runCatching {
            delay(50L)
            resource.request()
        }
    }
}
