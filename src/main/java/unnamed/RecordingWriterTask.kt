package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * RecordingManager's job for an in-process recording: the player's bytes go to [sink] (through
 * activeRecordingWriter) while [RecordingSaveLoop] publishes the recording; when the loop ends by
 * itself (end time, low storage) the recording is stopped, which closes the file.
 */
class RecordingWriterTask(
    private val id: String,
    private val channelId: Int,
    private val title: String,
    private val file: File,
    private val startedAt: Long,
    private val plannedEnd: Long,
    private val sink: FileSink,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            RecordingSaveLoop(id, channelId, title, file, startedAt, plannedEnd, sink).run(this)
            if (RecordingManager.isRecordingId(id)) RecordingManager.INSTANCE.stopRecording(null)
        }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
