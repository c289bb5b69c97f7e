/*
 * Runs one recording job in a coroutine, from deciding whether to start through to the final
 * cleanup. Scheduled jobs first ask arbitrateStart. Own records sourceUrl. Tee records the stream
 * that is playing, or hands the job to RecordingManager and returns. Skip drops the job and
 * returns. Next come the optional delay and network wait, then a FileSink and an HLS session that
 * the loop polls every 2 s, publishing progress into activeRecordings. Once the loop's try is
 * entered, finishRecording settles the outcome, removes the job and shuts the service down when no
 * jobs remain.
 */
package unnamed

import com.m3u.data.cheese.dvr.CheeseRecordingService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import unnamed.DvrManager as DvrSettings

/**
 * Coroutine worker for a single recording job.
 */
class RecordingTask(
        private val sourceUrl: String,
        private val scheduled: Boolean,
        private val service: CheeseRecordingService,
        private val recordingId: String,
        private val channelId: Int,
        private val channelTitle: String,
        private val programName: String,
        private val outputFile: File,
        private val startTime: Long,
        private val endTime: Long,
        private val delay: Long,
        private val continueFilePath: String?
) {
    /**
     * Assigned only just before the polling loop; finishRecording reads it and is reached only
     * from the finally that follows the assignment, so earlier exits never touch it.
     */
    private lateinit var session: CacheHandle
    private lateinit var sink: FileSink
    /**
     * Set when the low-storage branch has already posted a stop notification, so finishRecording
     * does not post a second one.
     */
    private var stopNotified = false

    suspend fun run(coroutineScope: CoroutineScope) {
        // Only this local may be swapped in the Tee case; ActiveRecording entries and the player
        // fallback still carry sourceUrl.
        var url = this.sourceUrl

        // Unscheduled jobs skip both arbitration and the network wait and go straight to the
        // delay.
        if (this.scheduled) {
            val startDecision =
                    CheeseRecordingService.arbitrateStart(
                            this.service,
                            this.recordingId,
                            this.channelId,
                            this.channelTitle,
                            this.programName
                    )
            when (startDecision) {
                // Own keeps url as sourceUrl and falls through to the normal recording path.
                StartDecision.Own -> {}
                StartDecision.Tee -> {
                    // Nothing is recorded from sourceUrl in this case; the loop records the playlist
                    // URL that is currently playing.
                    val item = TimeshiftManager.currentPlaylist.value
                    if (item != null) {
                        url = item.streamUrl
                    } else {
                        // Nothing is playing: record through the player instead
                        val error: String? =
                                withContext(Dispatchers.Main) {
                                    // A null result means the player-side recording started; any
                                    // other value is the error text that is reported below.
                                    RecordingManager.INSTANCE.startRecordingInternal(
                                            this@RecordingTask.service,
                                            this@RecordingTask.channelId,
                                            this@RecordingTask.channelTitle,
                                            this@RecordingTask.programName,
                                            this@RecordingTask.endTime,
                                            true,
                                            this@RecordingTask.recordingId,
                                            this@RecordingTask.sourceUrl,
                                            this@RecordingTask.outputFile
                                    )
                                }
                        // The job is removed before anything else, so the isEmpty check further
                        // down already ignores this job.
                        this.service.jobs.remove(this.recordingId)
                        // Success keeps the entry open as an update; failure settles it with
                        // success false and the player's error text.
                        if (error == null) {
                            RemoteRecordingSync.syncDvrEntryUpdate(
                                    this.service,
                                    this.recordingId,
                                    this.outputFile,
                                    this.programName,
                                    this.channelTitle,
                                    this.startTime,
                                    this.endTime
                            )
                        } else {
                            RemoteRecordingSync.syncDvrEntry(
                                    this.service,
                                    this.recordingId,
                                    this.outputFile,
                                    this.programName,
                                    this.channelTitle,
                                    this.startTime,
                                    this.endTime,
                                    false,
                                    error
                            )
                        }
                        if (error == null) {
                            DvrNotifier.notifyStarted(this.service, this.recordingId, this.programName)
                        } else {
                            DvrNotifier.show(
                                    this.service,
                                    "start_" + this.recordingId,
                                    "Couldn't record \"" + this.programName + "\"",
                                    error
                            )
                        }
                        // The shutdown is launched on Main and not awaited, so this method returns
                        // before the service stops.
                        if (this.service.jobs.isEmpty()) {
                            coroutineScope.launch(Dispatchers.Main) {
                                CheeseRecordingService.shutdownService(this@RecordingTask.service)
                            }
                        }
                        // Returning here skips the delay, the network wait and finishRecording,
                        // which is why the cleanup is done inline above.
                        return
                    }
                }
                StartDecision.Skip -> {
                    this.service.jobs.remove(this.recordingId)
                    // The skipped recording leaves no metadata file behind.
                    DvrSettings.getMetadataFile(this.outputFile).delete()
                    RemoteRecordingSync.syncDvrEntry(
                            this.service,
                            this.recordingId,
                            this.outputFile,
                            this.programName,
                            this.channelTitle,
                            this.startTime,
                            this.endTime,
                            false,
                            "Someone was watching another channel on the TV and kept watching."
                    )
                    // When remove reports that the id was pending, the skip notice is left out;
                    // otherwise the user gets one.
                    if (!DvrNotifier.pending.remove(this.recordingId)) {
                        DvrNotifier.show(
                                this.service,
                                "start_" + this.recordingId,
                                "Recording skipped: \"" + this.programName + "\"",
                                "You chose to keep watching."
                        )
                    }
                    if (this.service.jobs.isEmpty()) {
                        coroutineScope.launch(Dispatchers.Main) {
                            CheeseRecordingService.shutdownService(this@RecordingTask.service)
                        }
                    }
                    return
                }
            }
        }
        
        try {
            // The delay is in milliseconds; zero or a negative value starts at once.
            if (this.delay > 0) delay(this.delay)
            
            if (this.scheduled) {
                // Waits up to 90000 ms, that is 90 s; its result is not checked, so recording
                // proceeds either way.
                CheeseRecordingService.waitForNetwork(this.service, 90000L)
            }
        } catch (e: CancellationException) {
            // Whoever cancels has already removed the job and shut the service down if idle; a
            // handed-off job carries on in the player, so only a stopped one is settled as failed.
            if (!CheeseRecordingService.handedOffIds.remove(this.recordingId)) {
                RemoteRecordingSync.syncDvrEntry(
                        this.service,
                        this.recordingId,
                        this.outputFile,
                        this.programName,
                        this.channelTitle,
                        this.startTime,
                        this.endTime,
                        false,
                        "Recording was cancelled before it started."
                )
            }
            // Rethrowing keeps the cancellation; finishRecording does not run because no session
            // exists yet.
            throw e
        }
        // Jobs continuing a file get no start notification here.
        if (this.continueFilePath == null) {
            DvrNotifier.notifyStarted(this.service, this.recordingId, this.programName)
        }
        // The sink must exist before acquire, since the session is given it as its output.
        this.sink = FileSink(this.outputFile)
        this.session = HlsPlaylistLoader.acquire(url, this.sink)
        RemoteRecordingSync.syncDvrEntryUpdate(
                this.service,
                this.recordingId,
                this.outputFile,
                this.programName,
                this.channelTitle,
                this.startTime,
                this.endTime
        )
        
        try {
            // If endTime has already passed, the body never runs and finishRecording is reached at
            // once.
            while (coroutineScope.isActive &&
                            System.currentTimeMillis() < this.endTime
            ) {
                // Free space is checked again on every pass, so it is checked roughly every 2 s
                // while recording.
                val recordingsDir = DvrSettings.getRecordingsDir(this.service)
                // 150 MiB
                if (recordingsDir.usableSpace < 157286400L) {
                    DvrNotifier.notifyStopped(
                            this.service,
                            this.recordingId,
                            this.programName,
                            "Stopped early: storage almost full."
                    )
                    this.stopNotified = true
                    break
                }
                val stats =
                        synchronized(HlsPlaylistLoader.sessions) {
                            val state = HlsPlaylistLoader.sessions[url]
                            if (state != null) {
                                SessionStats(state.bytesDownloaded, state.retries, state.errorText, state.statusCode)
                            } else {
                                null
                            }
                        }
                // The read-modify-write runs under the lock so concurrent tasks do not lose each
                // other's entries; adding the same id again replaces the earlier entry.
                synchronized(DvrSettings.activeRecordings) {
                DvrSettings.activeRecordings.value =
                        DvrSettings.activeRecordings.value +
                                (this.recordingId to
                                        ActiveRecording(
                                                this.recordingId,
                                                this.channelId,
                                                this.sourceUrl,
                                                this.programName,
                                                this.outputFile,
                                                this.startTime,
                                                this.endTime,
                                                this.sink.bytesWritten,
                                                stats?.retries ?: 0
                                        ))
                }
                CheeseRecordingService.updateNotification(this.service)
                // A session error ends the loop; finishRecording then reports it as the failure
                // reason.
                if (this.session.session.error != null) {
                    break
                }
                // delay is cancellable, so cancellation during the wait leaves through the
                // finally.
                delay(2000L)
            }
        } finally {
            // This runs after the loop ends normally, after a break, and after an exception or
            // cancellation.
            this.finishRecording(coroutineScope)
        }
    }

    private fun finishRecording(scope: CoroutineScope) {
        // The handed-off mark is consumed here and later suppresses the stop notification.
        val isHandedOff = CheeseRecordingService.handedOffIds.remove(this.recordingId)
        HlsPlaylistLoader.release(this.session)
        
        try {
            val file = DvrSettings.getMetadataFile(this.outputFile)
            // Read-modify-write of the metadata JSON adds endedAt in epoch milliseconds; a missing
            // file or bad JSON only skips this step.
            val json = JSONObject(file.readText())
            json.put("endedAt", System.currentTimeMillis())
            DvrSettings.getMetadataFile(this.outputFile).writeText(json.toString())
        } catch (e: Throwable) {
            // metadata update is best-effort
        }
        
        synchronized(DvrSettings.activeRecordings) {
            DvrSettings.activeRecordings.value = DvrSettings.activeRecordings.value - this.recordingId
        }
        RecordingManager.INSTANCE.removeRecording(this.recordingId)
        
        // Success means only that the session reported no error; a stop for low storage with a
        // clean session is still synced as success.
        RemoteRecordingSync.syncDvrEntry(
                this.service,
                this.recordingId,
                this.outputFile,
                this.programName,
                this.channelTitle,
                this.startTime,
                this.endTime,
                this.session.session.error == null,
                this.session.session.error?.toString()
        )
        
        // A stop notice is posted only if the job was not handed off, no stop was already
        // announced, and RecordingManager no longer knows this id.
        if (!isHandedOff && !this.stopNotified &&
                        !RecordingManager.isRecordingId(this.recordingId)
        ) {
            DvrNotifier.notifyStopped(this.service, this.recordingId, this.programName, null)
        }
        
        // The job is removed before rescheduleAll and before the emptiness check, so neither one
        // counts it.
        this.service.jobs.remove(this.recordingId)
        DvrSettings.INSTANCE.rescheduleAll(this.service)
        
        if (this.service.jobs.isEmpty()) {
            scope.launch(Dispatchers.Main) {
                CheeseRecordingService.shutdownService(this@RecordingTask.service)
            }
        } else {
            // Other jobs are still running, so the shared notification is refreshed instead.
            CheeseRecordingService.updateNotification(this.service)
        }
    }
}
