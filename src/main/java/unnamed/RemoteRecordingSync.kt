/*
 * Runs this device's side of remote recording jobs against a sync backend. A sync run sends one
 * heartbeat per pairing key and reads the jobs offered in reply. It claims each job, then starts,
 * schedules or rejects it and reports the outcome through status RPCs. All state is kept in one
 * SharedPreferences file: the last pairing key, a journal per job ("j_rr_<jobId>" = "key|jobId"),
 * receiver bindings ("j2_rr_<jobId>"), stored terminal statuses and their sent flags. Recording
 * callbacks read the journal to file DVR entries and outcomes under the right key, and outcomes
 * not yet acknowledged are resent on the next run.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.m3u.data.cheese.dvr.CheeseRecordingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.text.DateFormat
import java.util.Date
import unnamed.DvrManager as CheeseRecordingStore
import unnamed.ReceiverCredentials as ReceiverCredential
import unnamed.ScheduledItem as ScheduledRecording
import unnamed.SyncApi as CheeseSyncApi

// Remote recording jobs exchanged with the sync backend: device heartbeats,
// claiming and scheduling jobs, and reporting their status back.
object RemoteRecordingSync {

    /**
     * Name of the single preferences file. getPrefs and the direct getSharedPreferences calls
     * below all open this same store, so keys written by one method are visible to every other.
     */
    private const val RR_PREFS = "cheesetv_remote_rec"

    lateinit var handle: RemoteRecordingHandle
    /**
     * SupervisorJob keeps one failed background report from cancelling the other launches. The IO
     * dispatcher carries the blocking RPCs and synchronous commit() calls that these coroutines
     * make.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Taken only by runSync, so two sync runs cannot claim or schedule the same jobs at once. The
     * report and refresh methods do not take it.
     */
    private val mutex = Mutex()

    // Decides whether this device reports itself as a TV.
    @Volatile
    var isTelevision: (Context) -> Boolean = { false }

    /**
     * Starts as the same signed-out value that refresh sets when there is no pairing key: three
     * empty lists and false.
     */
    val mutableState = MutableStateFlow(RemoteRecordingState(emptyList(), emptyList(), emptyList(), false))
    val state: StateFlow<RemoteRecordingState> = mutableState

    /**
     * Sends the acceptance only when the job's binding ("j2_rr_<jobId>") matches the current
     * receiver credential's device id; otherwise it returns silently. The RPC result is ignored.
     * runSync calls this for receiver jobs once they are scheduled, or when they are found already
     * scheduled.
     */
    fun acceptRemoteJob(context: Context, key: String, jobId: String) {
        val credential = RecordReceiverTools.getExistingCredential(context, key) ?: return
        val stored = getPrefs(context).getString("j2_rr_$jobId", null) ?: return
        if (stored != credential.deviceId) return
        CheeseSyncApi.callRpcData(
            "sync_accept_remote_v2",
            buildAuthJson(key, credential).put("p_job_id", jobId)
        )
    }

    /**
     * Makes a blocking RPC, so callers run it on scope. The credential-authenticated v2 RPC is
     * chosen only when a job id is given, a credential exists and the job's binding matches it. In
     * every other case the key-plus-hashed-device-id RPC is used.
     */
    fun syncDvrEntry(
        context: Context, key: String, file: File, title: String,
        channel: String, start: Long, end: Long, status: String, size: Long, remoteJobId: String?
    ) {
        // The credential path is only used when this job was bound to the receiver credential.
        val credential = remoteJobId?.let { RecordReceiverTools.getExistingCredential(context, key) }
            ?.takeIf {
                // Example: a job bound to receiver id "abc" while the credential now reports "xyz"
                // fails this check and falls through to the unauthenticated branch.
                context.applicationContext.getSharedPreferences(RR_PREFS, Context.MODE_PRIVATE)
                    .getString("j2_rr_$remoteJobId", null) == it.deviceId
            }
        // A non-null credential already implies a non-null remoteJobId; the second test lets the
        // compiler treat remoteJobId as non-null below.
        if (credential != null && remoteJobId != null) {
            // Remembers which key and job a recorded file belongs to.
            getPrefs(context).edit().putString("rf_${file.name}", "$key|$remoteJobId").commit()
            // Entry id is capped at 160 characters and titles at 300. Times that are not positive
            // are sent as JSON null, so 0 can stand for an unknown start or end.
            val params = buildAuthJson(key, credential)
                .put("p_job_id", remoteJobId)
                .put("p_entry_id", file.name.take(160))
                .put("p_title", title.take(300))
                .put("p_channel_title", channel.take(300))
                .put("p_start", if (start > 0) CheeseSyncApi.formatIsoTime(start) else JSONObject.NULL)
                .put("p_end", if (end > 0) CheeseSyncApi.formatIsoTime(end) else JSONObject.NULL)
                .put("p_status", status)
                .put("p_size", size)
            CheeseSyncApi.callRpcData("sync_put_dvr_entry_v2", params)
        } else {
            // Identifies the device by its hashed id and name rather than by a credential.
            // p_job_id is null for recordings that did not come from a remote job.
            val params = JSONObject()
            params.put("p_key", key)
            params.put("p_entry_id", file.name.take(160))
            params.put("p_device_id", getDeviceId(context))
            params.put("p_device_name", getDeviceName())
            params.put("p_title", title.take(300))
            params.put("p_channel_title", channel.take(300))
            params.put("p_start", if (start > 0) CheeseSyncApi.formatIsoTime(start) else JSONObject.NULL)
            params.put("p_end", if (end > 0) CheeseSyncApi.formatIsoTime(end) else JSONObject.NULL)
            params.put("p_status", status)
            params.put("p_size", size)
            params.put("p_job_id", remoteJobId ?: JSONObject.NULL)
            CheeseSyncApi.callRpcData("sync_put_dvr_entry", params)
        }
    }

    /** The pairing key stored by the last sync run. */
    fun getDeviceKey(context: Context): String? {
        // Holds the pairing key that runSync wrote last. When several keys are handled in one run,
        // the last one processed is the one kept here.
        return context.applicationContext.getSharedPreferences(RR_PREFS, Context.MODE_PRIVATE)
            .getString("key", null)
    }

    /**
     * If Settings cannot be read or returns null, "unknown" is hashed instead. Every such device
     * then ends up with the same id. The result is deterministic, so repeated calls on one device
     * agree.
     */
    fun getDeviceId(context: Context): String {
        val id = try {
            Settings.Secure.getString(context.contentResolver, "android_id") ?: "unknown"
        } catch (ignored: Throwable) {
            "unknown"
        }
        // The prefixed id is hashed with SHA-256, and only the hash is ever sent to the backend.
        val hash = MessageDigest.getInstance("SHA-256").digest(
            "cheesetv:$id".toByteArray(Charsets.UTF_8)
        )
        // Each byte is masked to 0..255 and written as two hex digits (byte -1 → 255 → "ff"). The
        // 64-character digest is cut to its first 32 characters, which covers 16 bytes.
        return hash.joinToString("") { it.toInt().and(255).toString(16).padStart(2, '0') }.take(32)
    }

    /**
     * Joins manufacturer and model, skipping blank parts, and uppercases the first character.
     * Example: "google" and "Pixel 7" give "Google Pixel 7". The result is empty when both parts
     * are blank and is capped at 80 characters.
     */
    fun getDeviceName(): String {
        var name = listOf(Build.MANUFACTURER, Build.MODEL)
            .filter { !it.isNullOrBlank() }
            .joinToString(" ")
        if (name.isNotEmpty()) {
            name = name[0].uppercase() + name.substring(1)
        }
        return name.take(80)
    }

    /** Re-sends stored terminal statuses of this key's jobs that were not yet acknowledged. */
    fun resendTerminalStatuses(context: Context, key: String) {
        // Stored outcomes are named "terminal_rr_<jobId>". Removing "terminal_" gives the journal
        // key "rr_<jobId>".
        val terminalKeys = getPrefs(context).all.keys.filter { it.startsWith("terminal_rr_") }
        for (terminalKey in terminalKeys) {
            val journalKey = terminalKey.removePrefix("terminal_")
            // The sent flag is set by updateRemoteStatus when the backend accepts an outcome, and
            // by runSync when a job comes back cancelled.
            if (getPrefs(context).getBoolean("terminal_sent_$journalKey", false)) continue
            val journal = getJournal(context, journalKey)
            // Only outcomes whose journal belongs to this pairing key are resent. A missing or
            // malformed journal skips the entry.
            if (journal == null || journal.first != key) continue
            // A bad JSON entry or a failing call is swallowed so the remaining entries are still
            // tried. Because its sent flag stays unset, it is retried on the next run.
            try {
                val stored = getPrefs(context).getString(terminalKey, null) ?: continue
                val json = JSONObject(stored)
                val jobId = journal.second
                val deviceId = getDeviceId(context)
                val status = json.getString("status")
                val message = json.optString("message")
                // A blank stored message is sent as null. An empty error string written by
                // syncDvrEntry therefore reaches the backend as null.
                updateRemoteStatus(context, key, jobId, deviceId, status, if (!message.isBlank()) message else null)
            } catch (ignored: Throwable) {
            }
        }
    }

    /** The journal entry of a job as (pairing key, job id). */
    fun getJournal(context: Context, journalKey: String): Pair<String, String>? {
        // The value is written by runSync as "key|jobId". Anything that does not split into
        // exactly two parts yields null, including a key that itself contains '|'.
        val stored = getPrefs(context).getString("j_$journalKey", null) ?: return null
        val parts = stored.split('|').takeIf { it.size == 2 } ?: return null
        return parts[0] to parts[1]
    }

    /**
     * Maps success to "done" or "failed". The application context is captured so the coroutine
     * keeps no shorter-lived context. The file size is read when the coroutine runs, not when this
     * method is called.
     */
    fun reportRecordingResult(
        context: Context, key: String, file: File, title: String, channel: String,
        start: Long, end: Long, success: Boolean, remoteJobId: String?
    ) {
        val applicationContext = context.applicationContext
        scope.launch {
            syncDvrEntry(
                applicationContext, key, file, title, channel, start, end,
                if (success) "done" else "failed", file.length(), remoteJobId
            )
        }
    }

    /**
     * Passes no job id, so the "recording" entry always goes through the key-plus-device-id RPC.
     */
    fun reportRecordingStarted(
        context: Context, key: String, file: File, title: String, channel: String,
        start: Long, end: Long
    ) {
        val applicationContext = context.applicationContext
        scope.launch {
            syncDvrEntry(applicationContext, key, file, title, channel, start, end, "recording", file.length(), null)
        }
    }

    /**
     * Checks run in order: ended, then conflict, then start window. Overlap is half-open, so a
     * show ending at 5000 does not clash with one starting at 5000. Example: now=1,000,000 with a
     * range of 1,030,000..2,000,000 and no overlap gives StartNow, since the start is within
     * now+60,000.
     */
    fun checkSchedule(range: TimeRange, now: Long, occupied: List<Pair<String, TimeRange>>): ScheduleDecision {
        if (range.end <= now) return ShowEnded
        val overlap = occupied.firstOrNull { it.second.start < range.end && range.start < it.second.end }
        if (overlap != null) {
            return Conflict("This TV is already recording \"${overlap.first}\" at that time (one connection).")
        }
        // Shows starting within one minute are started at once instead of being scheduled.
        if (range.start <= now + 60_000L) return StartNow
        return WaitingToStart
    }

    suspend fun runSync(context: Context, source: PlaylistSource, client: CoroutineCalls) {
        mutex.withLock {
            val appContext = context.applicationContext
            // If fetching playlists fails, the run sees an empty list and does nothing.
            val playlists = runCatching { source.fetchAll() }.getOrDefault(emptyList())
            // Playlists for which isImportedSource() or isInGroupB() is true are never synced.
            val candidates = playlists.filter { !it.isImportedSource() && !it.isInGroupB() }
            val isTv = isTelevision.invoke(appContext)
            val deviceId = getDeviceId(appContext)
            val pushedKeys = HashSet<String>()
            for (playlist in candidates) {
                // A playlist whose key cannot be computed is skipped.
                val key = CheeseSyncApi.computeItemKey(playlist.url)
                // Playlists sharing a pairing key are handled once.
                if (key == null || !pushedKeys.add(key)) continue
                // apply() writes in the background. The final stored key is the last one handled
                // in this loop.
                getPrefs(appContext).edit().putString("key", key).apply()
                // Outcomes stored earlier for this key are resent before its heartbeat.
                resendTerminalStatuses(appContext, key)
                // The heartbeat call below adds the name and kind to this same object.
                val params = JSONObject().put("p_key", key).put("p_device_id", deviceId)
                val heartbeat = CheeseSyncApi.callRpcData(
                    "sync_device_heartbeat",
                    params.put("p_name", getDeviceName()).put("p_kind", if (isTv) "tv" else "phone")
                )
                // The receiver heartbeat is sent only when a credential exists. A reply without
                // "ok": true is dropped, so its jobs are not processed.
                val credential = RecordReceiverTools.getOrNull(appContext, key)
                val receiverHeartbeat = credential
                    ?.let { CheeseSyncApi.callRpcData("sync_record_receiver_heartbeat", buildAuthJson(key, it)) }
                    ?.takeIf { it.optBoolean("ok") }

                // Jobs offered to this device, then jobs addressed to it as a record receiver.
                for ((response, viaReceiver) in listOf(heartbeat to false, receiverHeartbeat to true)) {
                    // A missing reply or a reply with no "jobs" array skips that pass.
                    val jobs = response?.optJSONArray("jobs") ?: continue
                    for (index in 0 until jobs.length()) {
                        var job = jobs.optJSONObject(index) ?: continue
                        // optString gives "" when "job_id" is absent, which makes the journal key
                        // "rr_".
                        val jobId = job.optString("job_id")
                        val journalKey = "rr_$jobId"

                        // A cancelled job is handled even if this device never claimed it. It is
                        // marked sent so no stored outcome is pushed again, its schedule is
                        // removed, and a running recording of it is stopped.
                        if (job.optString("status") == "cancelled") {
                            getPrefs(appContext).edit().putBoolean("terminal_sent_$journalKey", true).commit()
                            CheeseRecordingStore.cancelScheduled(appContext, "rr_$jobId", true)
                            if (CheeseRecordingStore.activeRecordings.value.containsKey("rr_$jobId")) {
                                CheeseRecordingStore.stopRecording(appContext, "rr_$jobId")
                            }
                            continue
                        }
                        // Every other status, such as a finished job, is left alone.
                        if (job.optString("status") !in setOf("sent", "claimed", "recording")) continue

                        if (!viaReceiver) {
                            val target = job.optString("target_device_id")
                            // A blank target, or the text "null" (what org.json's optString
                            // returns for JSON null), means any device may take the job.
                            if (!target.isNullOrBlank() && target != "null" && target != deviceId) continue
                            // A "sent" job is claimed here, and from then on the server's returned
                            // copy of the job is used. A job already claimed or recording
                            // continues only if this device is the one that claimed it.
                            if (job.optString("status") == "sent") {
                                val claimed = CheeseSyncApi.callRpcData(
                                    "sync_claim_remote",
                                    JSONObject().put("p_key", key).put("p_job_id", jobId).put("p_device_id", deviceId)
                                )
                                if (claimed == null || !claimed.optBoolean("ok")) continue
                                job = claimed.optJSONObject("job") ?: continue
                            } else if (job.optString("claimed_by") != deviceId) {
                                continue
                            }
                        } else {
                            // Receiver jobs must target the credential's device id. They are
                            // claimed through the v2 RPC whatever their current status.
                            if (credential == null) continue
                            if (job.optString("target_device_id") != credential.deviceId) continue
                            val claimed = CheeseSyncApi.callRpcData(
                                "sync_claim_remote_v2",
                                buildAuthJson(key, credential).put("p_job_id", jobId)
                            ) ?: continue
                            if (!claimed.optBoolean("ok")) continue
                            job = claimed.optJSONObject("job") ?: continue
                        }

                        // A stored outcome comes first, then a running recording, then an existing
                        // schedule. This keeps a job that already has an outcome from being
                        // recorded again; its status is resent instead.
                        val terminal = getPrefs(appContext).getString("terminal_$journalKey", null)
                        val active = CheeseRecordingStore.activeRecordings.value.containsKey(journalKey)
                        val scheduled = CheeseRecordingStore.scheduledRecordings(appContext).value
                            .any { it.id == journalKey }
                        val action = when {
                            terminal != null -> ResumeAction.RETRY_TERMINAL
                            active -> ResumeAction.KEEP_ACTIVE
                            scheduled -> ResumeAction.ACK_PERSISTED_SCHEDULE
                            else -> ResumeAction.RESUME
                        }
                        when (action) {
                            ResumeAction.RETRY_TERMINAL -> {
                                // Non-null here, because this branch is chosen only when terminal
                                // is set.
                                val json = JSONObject(terminal!!)
                                val status = json.getString("status")
                                val message = json.optString("message")
                                updateRemoteStatus(
                                    appContext, key, jobId, deviceId, status,
                                    if (!message.isBlank()) message else null
                                )
                            }

                            ResumeAction.KEEP_ACTIVE -> {}

                            ResumeAction.ACK_PERSISTED_SCHEDULE -> {
                                // A job reached through the plain heartbeat sends nothing at this
                                // point.
                                if (viaReceiver) acceptRemoteJob(appContext, key, jobId)
                            }

                            ResumeAction.RESUME -> {
                                val start = CheeseSyncApi.parseIsoTime(job.optString("start_at"))
                                val end = CheeseSyncApi.parseIsoTime(job.optString("end_at"))
                                val itemId = job.optString("item_id")
                                // The first playlist of this key that knows the channel wins.
                                var channel: ResolvedChannel? = null
                                // Each candidate's key is computed again to find the playlists
                                // that share this pairing key.
                                for (candidate in candidates.filter { CheeseSyncApi.computeItemKey(it.url) == key }) {
                                    // An exception from the lookup is treated the same as not
                                    // finding the channel.
                                    channel = runCatching { client.findChannel(candidate.url, itemId) }.getOrNull()
                                    if (channel != null) break
                                }

                                // The journal is committed before any status is reported or
                                // recording starts, so the later callbacks can find the key. A
                                // failed commit throws out of runSync and ends the whole run;
                                // withLock releases the mutex.
                                val editor = getPrefs(appContext).edit().putString("j_$journalKey", "$key|$jobId")
                                if (viaReceiver) {
                                    // Non-null here, because the receiver path continued only with
                                    // a credential. This binding is what sends later status
                                    // updates and acceptances through the v2 RPCs.
                                    editor.putString("j2_$journalKey", credential!!.deviceId)
                                }
                                if (!editor.commit()) {
                                    throw IllegalStateException("Could not persist recording journal")
                                }

                                // This failure is reported but no outcome is stored, so nothing
                                // resends it if the call fails.
                                if (channel == null) {
                                    updateRemoteStatus(
                                        appContext, key, jobId, deviceId, "failed",
                                        "That channel isn't on this TV's playlist."
                                    )
                                } else {
                                    // Every running and every scheduled recording counts as
                                    // occupied time, whatever its source.
                                    val recording = CheeseRecordingStore.activeRecordings.value.values
                                        .map { it.title to TimeRange(it.start, it.end) }
                                    val waiting = CheeseRecordingStore.scheduledRecordings(appContext).value
                                        .map { it.title to TimeRange(it.start, it.end) }
                                    val occupied = waiting + recording
                                    var title = job.optString("title")
                                    if (title.isBlank()) {
                                        title = channel.name
                                    }
                                    // Uses the time at the moment of the decision, after the claim
                                    // RPCs have finished.
                                    val decision = checkSchedule(TimeRange(start, end), System.currentTimeMillis(), occupied)
                                    when (decision) {
                                        ShowEnded -> updateRemoteStatus(
                                            appContext, key, jobId, deviceId, "failed",
                                            "The show ended before this TV could accept it."
                                        )

                                        is Conflict -> updateRemoteStatus(
                                            appContext, key, jobId, deviceId, "conflict", decision.message
                                        )

                                        // The journal key is used as the recording id.
                                        // syncDvrEntry looks up "j_<recordingId>", so the id
                                        // "rr_<jobId>" finds this job's journal. Only a failure to
                                        // start is reported here.
                                        StartNow -> {
                                            val failure = runCatching {
                                                val intent = CheeseRecordingService.startIntent(
                                                    appContext, journalKey, channel.id, channel.name,
                                                    channel.url, title, end
                                                )
                                                ContextCompat.startForegroundService(appContext, intent)
                                            }.exceptionOrNull()
                                            if (failure != null) {
                                                updateRemoteStatus(
                                                    appContext, key, jobId, deviceId, "failed",
                                                    "The TV couldn't start recording (" +
                                                        failure.javaClass.simpleName + ")."
                                                )
                                            }
                                        }

                                        WaitingToStart -> {
                                            // The journal key is used as the schedule id, so later
                                            // runs find the job already scheduled and take the
                                            // acknowledge path.
                                            CheeseRecordingStore.schedule(
                                                appContext,
                                                ScheduledRecording(
                                                    journalKey, channel.id, channel.name, channel.url,
                                                    title, start, end, null, null
                                                ),
                                                true, true
                                            )
                                            // Receiver jobs are accepted once scheduled. The
                                            // StartNow branch does not call acceptRemoteJob.
                                            if (viaReceiver) {
                                                acceptRemoteJob(appContext, key, jobId)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getPrefs(context: Context): SharedPreferences {
        return context.applicationContext.getSharedPreferences(RR_PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Builds a new object on every call, so callers can chain put() onto it without affecting one
     * another.
     */
    fun buildAuthJson(key: String, credential: ReceiverCredential): JSONObject {
        return JSONObject().put("p_key", key).put("p_device_id", credential.deviceId)
            .put("p_credential", credential.token)
    }

    /**
     * A null id sends nothing. The deletion otherwise runs in the background and its result is
     * ignored.
     */
    fun deleteRemoteEntry(entryId: String?) {
        if (entryId == null) return
        scope.launch {
            CheeseSyncApi.deleteDvrEntry(entryId)
        }
    }

    /**
     * runSync reads this check once at the start of each run.
     */
    fun setTelevisionCheck(check: (Context) -> Boolean) {
        isTelevision = check
    }

    /**
     * Formats in the default locale's short time style, with no date.
     */
    fun formatTime(millis: Long): String {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(millis))
    }

    /**
     * Reports a job's status; jobs bound to the receiver credential use the credential RPC.
     * Returns whether the backend accepted the update.
     */
    fun updateRemoteStatus(
        context: Context, key: String, jobId: String, deviceId: String,
        status: String, message: String?
    ): Boolean {
        // The binding picks the RPC. A bound job with no credential, or with a credential for
        // another device id, returns false without sending anything and leaves its sent flag
        // unset, so resendTerminalStatuses tries it again later.
        val journalKey = "rr_$jobId"
        val prefs = getPrefs(context)
        val boundDeviceId = prefs.getString("j2_$journalKey", null)
        val response: JSONObject?
        if (boundDeviceId != null) {
            val credential = RecordReceiverTools.getExistingCredential(context, key) ?: return false
            if (credential.deviceId != boundDeviceId) return false
            response = CheeseSyncApi.callRpcData(
                "sync_update_remote_v2",
                buildAuthJson(key, credential).put("p_job_id", jobId).put("p_status", status)
                    .put("p_message", message ?: JSONObject.NULL)
            )
        } else {
            response = CheeseSyncApi.callRpcData(
                "sync_update_remote",
                JSONObject().put("p_key", key).put("p_job_id", jobId).put("p_device_id", deviceId)
                    .put("p_status", status).put("p_message", message ?: JSONObject.NULL)
            )
        }
        // A reply marked "terminal" also counts as delivered for an outcome even when "ok" is
        // false. A status such as "recording" never sets the flag.
        val ok = response != null && response.optBoolean("ok")
        if ((ok || response != null && response.optBoolean("terminal")) &&
            setOf("done", "failed", "conflict").contains(status)
        ) {
            // commit() writes synchronously, so the flag is in place before the caller's next step
            // reads it.
            context.applicationContext.getSharedPreferences(RR_PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("terminal_sent_$journalKey", true).commit()
        }
        return ok
    }

    /**
     * A recording has started: its entry is put in the server's list of this device's recordings.
     * A remote job's recording ("rr_<jobId>") is filed under the pairing key of its journal, any
     * other under the key of the last sync run; with neither, sync is not set up and nothing is
     * sent.
     */
    fun syncDvrEntryUpdate(
        context: Context, recordingId: String, file: File, title: String, channel: String,
        start: Long, end: Long
    ) {
        // Without a journal for this id and without a stored key, nothing is reported.
        val key = getJournal(context, recordingId)?.first ?: getDeviceKey(context) ?: return
        reportRecordingStarted(context, key, file, title, channel, start, end)
    }

    /**
     * A recording has ended (or could not start, with [error] telling why). Its entry is updated
     * as done or failed; for a remote job the outcome is also stored as its terminal status
     * ("terminal_rr_<jobId>", resent by [resendTerminalStatuses] until acknowledged) and reported.
     */
    fun syncDvrEntry(
        context: Context, recordingId: String, file: File, title: String, channel: String,
        start: Long, end: Long, success: Boolean, error: String?
    ) {
        // The journal exists only for remote jobs; its second part is the job id passed on as
        // remoteJobId.
        val journal = getJournal(context, recordingId)
        val key = journal?.first ?: getDeviceKey(context) ?: return
        reportRecordingResult(context, key, file, title, channel, start, end, success, journal?.second)
        // Local recordings end here, with no stored outcome and no status update.
        if (journal == null) return
        val status = if (success) "done" else "failed"
        // The outcome is stored before it is sent, so a failed update is resent by
        // resendTerminalStatuses. A null error is stored as "".
        getPrefs(context).edit().putString(
            "terminal_$recordingId",
            JSONObject().put("status", status).put("message", error ?: "").toString()
        ).commit()
        val appContext = context.applicationContext
        scope.launch {
            // The error is passed through unchanged, so a null error is sent as JSON null.
            updateRemoteStatus(appContext, key, journal.second, getDeviceId(appContext), status, error)
        }
    }

    /** The pairing key a deleted recording's remote entry is filed under when it has no own. */
    @JvmStatic
    fun defaultRemoteId(context: Context): String? = getDeviceKey(context)

    // The DVR screen's calls (DvrUi.kt).

    fun isPhone(context: Context): Boolean = !isTelevision(context)

    /**
     * Returns the same hashed id that sync runs report.
     */
    fun deviceId(context: Context): String = getDeviceId(context)

    /** The pairing key the screen cancels the account's remote jobs with; null when sync isn't set up. */
    fun sessionToken(context: Context): String? = getDeviceKey(context)

    /**
     * Reads the account's TVs, its remote recording jobs and the recordings its devices keep (RPC
     * sync_get_remote: "devices", "jobs", "dvr_entries") into [state]. Without a pairing key the
     * state is signed out; a failed call keeps what was read before.
     */
    suspend fun refresh(context: Context) {
        // With no key, the state is reset to signed out.
        val key = getDeviceKey(context)
        if (key == null) {
            mutableState.value = RemoteRecordingState(emptyList(), emptyList(), emptyList(), false)
            return
        }
        // The blocking RPC runs on IO. A null reply leaves the state unchanged.
        val response = withContext(Dispatchers.IO) {
            CheeseSyncApi.callRpcData("sync_get_remote", JSONObject().put("p_key", key))
        } ?: return
        // Any of the three lists that is missing from the reply becomes empty.
        mutableState.value = RemoteRecordingState(
            objects(response, "devices"), objects(response, "jobs"), objects(response, "dvr_entries"), true
        )
    }

    /** Reads the TVs of the account [key] again (RPC sync_get_remote, "devices") into [state]. */
    suspend fun refreshDevices(key: String?) {
        // A null key leaves the state untouched; unlike refresh, it does not sign out.
        if (key == null) return
        val response = withContext(Dispatchers.IO) {
            CheeseSyncApi.callRpcData("sync_get_remote", JSONObject().put("p_key", key))
        } ?: return
        // Only the device list is replaced; jobs, entries and the signed-in flag keep their
        // values.
        mutableState.value = mutableState.value.copy(devices = objects(response, "devices"))
    }

    /** Cancels a remote recording job (RPC sync_update_remote, status "cancelled"), in the background. */
    fun cancel(token: String, job: JSONObject) {
        // A job object without "job_id" sends an empty job id.
        val jobId = job.optString("job_id")
        scope.launch {
            // Sends no device id, and the reply is ignored; the state changes only on a later
            // refresh.
            CheeseSyncApi.callRpcData(
                "sync_update_remote",
                JSONObject().put("p_key", token).put("p_job_id", jobId)
                    .put("p_device_id", JSONObject.NULL).put("p_status", "cancelled")
            )
        }
    }

    /**
     * Array elements that are not JSON objects are dropped; a missing array gives an empty list.
     */
    private fun objects(response: JSONObject, name: String): List<JSONObject> {
        val array = response.optJSONArray(name) ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }
}
