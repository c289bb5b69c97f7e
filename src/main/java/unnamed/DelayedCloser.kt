package unnamed

import kotlinx.coroutines.delay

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
