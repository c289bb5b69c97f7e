package unnamed

import androidx.compose.runtime.State as ReadableState
import androidx.compose.ui.focus.FocusRequester as ViewState2
import kotlin.coroutines.coroutineContext

// ViewState2 is compose-ui's FocusRequester (build/names/compose_names.md); request() is its requestFocus().
private fun ViewState2.request() = requestFocus()

internal class EmptyCheckCloser(
    private val retryEnabled: Boolean,
    private val emptyResource: ViewState2,
    private val fallbackResource: ViewState2,
    private val items: ReadableState<List<*>>,
) {
    suspend fun run() {
        if (!retryEnabled) return
        // Let three frames pass before choosing which resource to trigger.
        repeat(3) {
            frameClockOf(coroutineContext).withFrame { }
        }
        // Any exception from either request is swallowed, so run() still returns normally after
        // the frames pass.
        runCatching {
            if (items.value.isNotEmpty()) emptyResource.request() else fallbackResource.request()
        }
    }
}
