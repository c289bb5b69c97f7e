/*
 * Republishes one recording's entry in the shared active-recordings map every two seconds while
 * the scope is active. Each pass stores the entry before checking whether to stop, so the last
 * state is always published. The loop ends with a notice once the end time has passed or free
 * space in the recordings folder drops below 150 MiB.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class RecordingSaveLoop(
    private val recordingName: String,
    private val channelCount: Int,
    private val title: String,
    private val outputFile: File,
    private val startTime: Long,
    private val endTime: Long,
    private val settings: FileSink,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val current = DvrManager.activeRecordings.value
            val recording = ActiveRecording(
                recordingName,
                channelCount,
                "",
                title,
                outputFile,
                startTime,
                endTime,
                settings.target,
                0,
            )
            if (current.isEmpty()) {
                DvrManager.activeRecordings.value = mapOf(recordingName to recording)
            } else {
                // Copying keeps the other recordings, replaces any entry under this name, and
                // leaves the previous map untouched.
                DvrManager.activeRecordings.value = LinkedHashMap(current).apply { put(recordingName, recording) }
            }
            if (System.currentTimeMillis() >= endTime) {
                RecordingManager.notices.show("Recording finished · saved to Recordings")
                break
            }
            val appContext: Context = RecordingManager.appContext
            if (DvrManager.getRecordingsDir(appContext).usableSpace < 150 * 1024 * 1024) {
                RecordingManager.notices.show("Recording stopped: storage almost full · saved to Recordings")
                break
            }
            delay(2_000L)
        }
    }
}
