package unnamed

import android.content.Context

/** The DVR recorder (RecordingManager, DvrManager) as the player asks it. */
object Recorder {
    fun isRecording(): Boolean = RecordingManager.isRecording()

    fun isIdle(): Boolean = !RecordingManager.isRecording()

    fun isRecordingActive(): Boolean = RecordingManager.isRecording()

    fun hasActiveRecording(): Boolean = RecordingManager.isRecording()

    fun stopWithMessage(message: String) = RecordingManager.INSTANCE.stopRecording(message)

    fun recordingChannelId(): Long? = RecordingManager.getActiveRecordingChannelId()?.toLong()

    fun recordingTitle(): String? = RecordingManager.getActiveRecordingTitle()

    fun recordingStartedAt(): Long? = RecordingManager.activeRecording?.let { DvrManager.activeRecordings.value[it.id]?.startedAt }

    /** A scheduled recording is finished once its recording's planned end has passed. */
    fun isFinished(id: String): Boolean =
        DvrManager.activeRecordings.value[id]?.let { it.plannedEnd <= System.currentTimeMillis() } ?: false

    /** Starts the scheduled recording [id] of [channelId] into a new file; returns null or the refusal message. */
    fun start(
        context: Context, channelId: Long, channel: String, title: String, startTime: Long,
        foreground: Boolean, id: String, url: String, endTime: Long
    ): String? = RecordingManager.INSTANCE.startRecordingInternal(
        context, channelId.toInt(), channel, title, endTime, foreground, id, url, null
    )
}
