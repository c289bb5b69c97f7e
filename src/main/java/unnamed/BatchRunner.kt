/*
 * Exposes a Compose State whose value starts as initialValue; runBatch walks the items and,
 * whether the loop ends normally or throws, marks the runner as no longer running and reports the
 * current value to onComplete.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class BatchRunner<T>(
    private val items: List<BatchItem>,
    initialValue: T?,
    private val config: RecordingConfig,
    context: Context,
    private val onComplete: (BatchResult<T?>) -> Unit,
    scope: RunScope
) : State<T?> {
    private val result: MutableState<T?> = mutableStateOf(initialValue)
    var running: Boolean = true

    override val value: T?
        get() = result.value

    suspend fun runBatch() {
        try {
            for (item in items) {
                item.javaClass
            }
        } finally {
            // Reported on success and on failure alike
            val active = coroutineContext.isActive
            // active is read before running is cleared, so BatchResult tells whether the calling
            // coroutine was still active, for example false after cancellation.
            this.running = false
            this.onComplete.invoke(BatchResult(result.value, active))
        }
    }
}
