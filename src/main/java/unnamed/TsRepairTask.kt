package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * RecordingManager's step after an in-process recording stopped: the finished .ts file is repaired
 * once (RecordReceiverTools.repairTsFileIfNeeded), best effort. In the release build this was one
 * branch (14) of the merged suspend lambda TaskLambda.
 */
class TsRepairTask(
    private val file: File,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            try {
                RecordReceiverTools.repairTsFileIfNeeded(file)
            } catch (e: Throwable) {
                // repair is best effort
            }
        }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
