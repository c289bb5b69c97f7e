package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspend lambda of the release build, launched by [variant]. Written here is the branch
 * ContentTypeSniffingSource launches on RecordingManager.scope (`CoroutineTask(2, 6, null)`) when
 * teeing bytes to the active recording's writer fails: the in-process recording is stopped (its
 * sink closed and the list refreshed) instead of writing on into a broken file.
 */
class CoroutineTask(
    private val variant: Int,
    private val arg: Int,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            when (variant) {
                2 -> RecordingManager.INSTANCE.stopRecording(null)
                else -> throw IllegalStateException("CoroutineTask variant $variant is not written")
            }
        }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
