package unnamed

import kotlin.coroutines.coroutineContext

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
