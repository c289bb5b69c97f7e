package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

/** Thin object under the invented name Timeouts: kotlinx.coroutines' withTimeoutOrNull. */
object Timeouts {
    suspend fun <T> withTimeoutOrNull(timeout: Duration, block: suspend CoroutineScope.() -> T): T? =
        kotlinx.coroutines.withTimeoutOrNull(timeout, block)
}
