/*
 * Records live streams to files while holding a partial wake lock, a Wi-Fi lock and a foreground
 * notification. Each START intent is checked, gets an output file and a JSON metadata file, and
 * launches a RecordingTask on the IO scope; its Job is kept in jobs under the recording id. The
 * task calls back into the service through the companion accessors for arbitrateStart,
 * waitForNetwork, updateNotification and shutdownService. STOP, STOP_ALL, HANDOFF and the system
 * timeout cancel jobs, and shutdownService then releases both locks, removes the notification and
 * stops the service. The notification text comes from DvrRecordings.activeRecordings, not from
 * jobs.
 */
package com.m3u.data.cheese.dvr

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import net.watchcheesetv.player.R
import org.json.JSONObject
import unnamed.DvrNotifier
import unnamed.RecordingTask
import unnamed.DvrManager as DvrRecordings
import unnamed.PlatformCompatKt
import unnamed.LiveTuner
import unnamed.RecordingIntents
import unnamed.RecordingSwitchRequest
import unnamed.StartDecision
import unnamed.StreamUrl

/**
 * Foreground service that records live streams to disk.
 * It runs as a foreground service so Android doesn't kill the download when the app is backgrounded.
 */
class CheeseRecordingService : Service() {

    /**
     * SupervisorJob keeps one failed recording from cancelling the other recordings in the scope;
     * onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One Job per recording id. Entries are added only in onStartCommand, and a second START for
     * an id already present is ignored.
     */
    internal val jobs = ConcurrentHashMap<String, Job>()
    private var wifiLock: WifiManager.WifiLock? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Set once startForeground has run, so that updateNotification posts nothing before then and
     * shutdownService calls stopForeground only once.
     */
    private var isForeground = false

    override fun onBind(intent: Intent?) = null

    /**
     * Jobs are cancelled before the scope itself, and the locks are released even though the map
     * is not cleared.
     */
    override fun onDestroy() {
        jobs.values.forEach { it.cancel() }
        releaseLocks()
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Every path returns START_NOT_STICKY, so the system does not recreate the service after it is
     * killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_STOP_ALL -> {
                jobs.values.forEach { it.cancel() }
                jobs.clear()
                shutdownService()
                return START_NOT_STICKY
            }

            ACTION_STOP -> {
                val id = intent.getStringExtra(EXTRA_ID)
                // A missing id cancels nothing, but the service still shuts down if no jobs
                // remain.
                if (id != null) jobs.remove(id)?.cancel()
                if (jobs.isEmpty()) shutdownService()
                return START_NOT_STICKY
            }

            ACTION_HANDOFF -> {
                // Stop the on-device recording and remember that it was handed off.
                val id = intent.getStringExtra(EXTRA_ID)
                if (id != null) {
                    // Mark it before cancelling the job.
                    handedOffIds.add(id)
                    jobs.remove(id)?.cancel()
                }
                // Unlike STOP, a handoff never shuts the service down, even when it removes the
                // last job.
                return START_NOT_STICKY
            }

            ACTION_START -> { /* handled below */
            }

            else -> {
                // A null or unknown action starts nothing and only stops the service when it is
                // idle.
                if (jobs.isEmpty()) shutdownService()
                return START_NOT_STICKY
            }
        }

        // The lock is taken only when not already held, so later STARTs don't restart the 12-hour
        // bound. With reference counting off, one release() frees it however often acquire() ran.
        if (wakeLock?.isHeld != true) {
            // Bounded: never hold the wake lock forever if shutdownService() is somehow missed.
            wakeLock = getSystemService(PowerManager::class.java)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CheeseTV:DVR")
                .apply { setReferenceCounted(false); acquire(12 * 60 * 60 * 1000L) }
        }
        if (wifiLock?.isHeld != true) {
            // If the Wi-Fi lock cannot be created or acquired, it stays null and recording goes on
            // without it.
            wifiLock = try {
                val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                @Suppress("DEPRECATION")
                wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "CheeseTV:DVR")
                    .apply { setReferenceCounted(false); acquire() }
            } catch (t: Throwable) { null }
        }

        val notification = buildNotification()
        // On Q and later, foreground start goes through PlatformCompatKt.startRecordingForeground
        // instead of the plain startForeground call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlatformCompatKt.startRecordingForeground(this, notification)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // Foreground is entered before any extra is checked, so each early return below must undo
        // it through shutdownService when no jobs remain.
        isForeground = true

        val id = intent.getStringExtra(EXTRA_ID) ?: run {
            if (jobs.isEmpty()) shutdownService()
            return START_NOT_STICKY
        }
        // A duplicate START for a running id is dropped without shutting down, since jobs is not
        // empty.
        if (jobs.containsKey(id)) return START_NOT_STICKY

        val sourceUrl = intent.getStringExtra(EXTRA_URL) ?: run {
            if (jobs.isEmpty()) shutdownService()
            return START_NOT_STICKY
        }
        // -1 means the intent carried no channel id. arbitrateStart compares this value as given.
        val channelId = intent.getIntExtra(EXTRA_CHANNEL_ID, -1)
        val channelTitle = intent.getStringExtra(EXTRA_CHANNEL_TITLE).orEmpty()
        // A missing or blank title falls back to the channel title: title "  " on channel "News"
        // gives "News".
        val programmeTitle = intent.getStringExtra(EXTRA_TITLE)
            ?.takeIf { it.isNotBlank() } ?: channelTitle
        // With no end time the recording runs 4 hours. An end time at or before now rejects the
        // start.
        val endAt = intent.getLongExtra(EXTRA_END_AT, System.currentTimeMillis() + 4 * 60 * 60 * 1000L)
        if (endAt <= System.currentTimeMillis()) {
            if (jobs.isEmpty()) shutdownService()
            return START_NOT_STICKY
        }

        val startAt = System.currentTimeMillis()
        // Dots replace the colon in the time, so 21:05 becomes "21.05" and the name stays valid as
        // a file name.
        val ts = SimpleDateFormat("yyyy-MM-dd HH.mm", Locale.US).format(Date(startAt))
        // Resolve the container from the URL path (query stripped first so a
        // trailing `?token=…` can't hide the `.mp4` marker).
        val ext = if (StreamUrl.parse(sourceUrl).third.substringBefore('?').endsWith(".mp4", ignoreCase = true)) "mp4" else "ts"
        val isScheduled = intent.getBooleanExtra(EXTRA_SCHEDULED, false)

        // Remote-control continuation: a remote job with a stored entry writes to its
        // "remote_<uuid>" file in the recordings directory.
        val continueFilePath = intent.getStringExtra(EXTRA_CONTINUE_FILE) ?: run {
            val sp = applicationContext.getSharedPreferences("cheesetv_remote_rec", MODE_PRIVATE)
            val stored = sp.getString("j2_$id", null)
            if (stored == null) {
                null
            } else {
                // The "rr_" prefix is removed if present. An id without it is tested whole against
                // the UUID pattern.
                val uuid = id.removePrefix("rr_")
                // This extension check works on the raw source URL with the query cut off, not on
                // the StreamUrl.parse result used for ext above.
                val isMp4 = sourceUrl.substringBefore('?').endsWith(".mp4", ignoreCase = true)
                val isUuid = Pattern.compile(
                    "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}"
                ).matcher(uuid).matches()
                // An id that is not a UUID gets no continuation path and falls back to a fresh,
                // uniquely named file.
                if (!isUuid) {
                    null
                } else {
                    val extMain = if (isMp4) "mp4" else "ts"
                    File(DvrRecordings.getRecordingsDir(this), "remote_$uuid.$extMain").absolutePath
                }
            }
        }

        // Defaults to 0 and is passed to RecordingTask unchanged.
        val startDelay = intent.getLongExtra(EXTRA_START_DELAY, 0L)

        // A continuation reuses its exact path. A new recording gets a unique file named from the
        // sanitized "<title> <timestamp>" in the recordings directory.
        val outputFile = continueFilePath?.let { File(it) } ?: run {
            val outputDir = DvrRecordings.getRecordingsDir(this)
            DvrRecordings.uniqueFile(
                DvrRecordings.sanitizeFileName("$programmeTitle $ts"), ext, outputDir)
        }
        // New files always get fresh metadata. A continued file keeps its existing metadata, so
        // its original startedAt and plannedEnd are not overwritten.
        if (continueFilePath == null || !DvrRecordings.getMetadataFile(outputFile).exists()) {
            DvrRecordings.getMetadataFile(outputFile).writeText(JSONObject()
                .put("title", programmeTitle).put("channel", channelTitle)
                .put("startedAt", startAt).put("plannedEnd", endAt).toString())
        }

        // RecordingTask receives the service and this coroutine's scope, and does the actual
        // recording inside it.
        val job = scope.launch {
            RecordingTask(sourceUrl, isScheduled, this@CheeseRecordingService, id, channelId,
                channelTitle, programmeTitle, outputFile, startAt, endAt, startDelay, continueFilePath).run(this)
        }
        jobs[id] = job
        // Refreshed right after the job is registered so the new output file is listed.
        DvrRecordings.refreshRecordedFiles(this)
        return START_NOT_STICKY
    }

    /**
     * Returns Skip when the start must not proceed, Tee when the live tuner already plays this
     * channel, and Own when the recording must open its own connection.
     */
    private suspend fun arbitrateStart(
        id: String,
        channelId: Int,
        channelTitle: String,
        programmeTitle: String
    ): StartDecision {
        // Only a recording of a different channel conflicts. With channel 7 recording, a start for
        // channel 9 is skipped, while another start for channel 7 goes on.
        val conflict = DvrRecordings.activeRecordings.value.values.firstOrNull {
            it.id != id && it.channelId != channelId
        }
        if (conflict != null) {
            DvrNotifier.show(
                this,
                "start_$id",
                "Couldn't record \"$programmeTitle\"",
                "\"${conflict.title}\" is already recording and your plan allows 1 connection."
            )
            // The id is added to DvrNotifier.pending together with the notice shown above.
            DvrNotifier.pending.add(id)
            return StartDecision.Skip
        }
        // The live tuner may be holding the provider connection that DVR wants to record:
        // ask the holder, and switch only with explicit consent.
        val tunedChannelId = LiveTuner.activeChannelId // single read — no check-then-use race
        if (tunedChannelId == null) return StartDecision.Own // nobody watching the live tuner -> safe to record
        if (tunedChannelId == channelId) return StartDecision.Tee // same channel -> tee, no 2nd slot
        // The tuner side completes this with true to switch or false to refuse. The request also
        // carries a deadline 15 s from now.
        val choice = CompletableDeferred<Boolean>()
        val request = RecordingSwitchRequest(
            id,
            programmeTitle,
            channelTitle,
            System.currentTimeMillis() + 15_000L,
            choice
        )
        LiveTuner.pendingSwitch.value = request
        DvrNotifier.show(
            this,
            "start_$id",
            "Recording \"$programmeTitle\" starts now",
            "Switch to $channelTitle? The recording wins in 15 s."
        )
        // true means a switch was approved, false means it was refused, and null means 15 s passed
        // with no answer.
        val switchApproved = withTimeoutOrNull(15_000L) { choice.await() } // countdown expiry = null
        // The request is cleared only if it is still the current one, so a newer request from
        // another recording is not wiped.
        if (LiveTuner.pendingSwitch.value === request) LiveTuner.pendingSwitch.value = null
        if (switchApproved == false) return StartDecision.Skip
        if (switchApproved == true) {
            withContext(Dispatchers.Main) {
                LiveTuner.switchTo(channelId)
            }
            // Give the tuner up to 5 s to land on the recorded channel.
            repeat(20) {
                if (LiveTuner.activeChannelId == channelId) return StartDecision.Tee
                delay(250L)
            }
        }
        // Reached on timeout or after a switch that did not land. The tuner is closed so that the
        // recording can own the connection.
        withContext(Dispatchers.Main) {
            LiveTuner.close()
        }
        // After the close, a short wait lets the tuner state settle before the final check picks
        // Tee or Own.
        delay(1_500L)
        return if (LiveTuner.activeChannelId == channelId) StartDecision.Tee else StartDecision.Own
    }

    /** Waits until the active network has validated internet access, or until [timeoutMs] runs out. */
    private suspend fun waitForNetwork(timeoutMs: Long) {
        // Without a ConnectivityManager the method returns at once and the caller carries on.
        val cm = getSystemService(ConnectivityManager::class.java) ?: return
        val deadline = System.currentTimeMillis() + timeoutMs
        // Polls every 2 s. Running out of time just returns, so callers can't tell a ready network
        // from a timeout, and a timeoutMs of 0 or less returns at once.
        while (System.currentTimeMillis() < deadline) {
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            if (caps != null &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) break
            delay(2_000L)
        }
    }

    /**
     * Before the service is in the foreground there is no notification to replace.
     */
    private fun updateNotification() {
        if (!isForeground) return
        getSystemService(NotificationManager::class.java).notify(NOTIFICATION_ID, buildNotification())
    }

    private fun buildNotification(): Notification {
        val nm = getSystemService(NotificationManager::class.java)
        // The low-importance channel is created on first use, so every later build reuses it.
        if (nm.getNotificationChannel(NOTIFICATION_CHANNEL) == null) {
            nm.createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL, "DVR recordings", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val active = DvrRecordings.activeRecordings.value.values
        val text = if (active.isEmpty()) {
            "Starting recording\u2026"
        } else {
            active.joinToString("\n") { it.title }
        }
        // Request codes 1 and 2 keep the stop and open PendingIntents separate. Stop sends
        // STOP_ALL, which ends every recording.
        val stopIntent = PendingIntent.getService(
            this,
            1,
            Intent(this, CheeseRecordingService::class.java).setAction(ACTION_STOP_ALL),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Null when the package has no launch intent, so the notification then opens nothing.
        val contentIntent = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 2, it, PendingIntent.FLAG_IMMUTABLE)
        }
        val builder = Notification.Builder(this, NOTIFICATION_CHANNEL)
            .setSmallIcon(R.drawable.round_file_download_24)
            .setContentTitle(if (active.size > 1) "DVR: recording ${active.size} programs" else "DVR: recording")
        // The collapsed view shows the first title only, and the big-text style lists every active
        // title.
        val firstLine = text.lineSequence().firstOrNull()
        return builder.setContentText(firstLine ?: "")
            .setStyle(Notification.BigTextStyle().bigText(text))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentIntent)
            .addAction(Notification.Action.Builder(null, "Stop", stopIntent).build())
            .build()
    }

    private fun releaseLocks() {
        // Either lock's release() can throw independently; neither may stop the other from being released.
        runCatching { if (wakeLock?.isHeld == true) wakeLock?.release() }
        runCatching { if (wifiLock?.isHeld == true) wifiLock?.release() }
        // The fields are cleared even if a release threw, so the next START acquires new locks.
        wakeLock = null
        wifiLock = null
    }

    /**
     * Tear down the foreground notification AND the self-started service so it doesn't hang around
     * (and keep its wake/wifi locks) after recording ends. Safe to call when not running.
     */
    private fun shutdownService() {
        // Locks are released first, so they are freed even if stopping the foreground state or the
        // service fails.
        releaseLocks()
        if (isForeground) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            isForeground = false
        }
        // stopSelf also runs when the service was never in the foreground, for example after an
        // intent with no action.
        stopSelf()
    }

    /**
     * Called by the system when the foreground service hits its time limit: cancel every
     * recording and stop the service cleanly.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        // Same teardown as STOP_ALL. All jobs are cancelled and removed before the service stops.
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        shutdownService()
    }

    companion object {
        /** IDs of recordings stopped through [ACTION_HANDOFF]. */
        @JvmField val handedOffIds: ConcurrentHashMap.KeySetView<String, Boolean> =
            ConcurrentHashMap.newKeySet()

        // Accessors through which the per-recording job (RecordingTask) reaches the service's
        // private steps.
        internal suspend fun arbitrateStart(s: CheeseRecordingService, id: String, channelId: Int,
            channelTitle: String, programmeTitle: String) = s.arbitrateStart(id, channelId, channelTitle, programmeTitle)
        internal suspend fun waitForNetwork(s: CheeseRecordingService, timeoutMs: Long) = s.waitForNetwork(timeoutMs)
        internal fun updateNotification(s: CheeseRecordingService) = s.updateNotification()
        internal fun shutdownService(s: CheeseRecordingService) = s.shutdownService()

        /** The START intent of a scheduled recording of [url] until [endAt] (remote jobs). */
        @JvmStatic
        fun startIntent(context: Context, id: String, channelId: Int, channelTitle: String,
            url: String, title: String, endAt: Long): Intent =
            RecordingIntents.recordingIntentDefault(context, id, channelId, channelTitle, url, title, endAt, 0)

        /**
         * The HANDOFF intent of recording [id] (PlayerManager.switchChannel): the service stops its
         * job for [id] without the stop notice, and the player's recorder carries it on.
         */
        @JvmStatic
        fun resumeIntent(context: Context, id: String): Intent = RecordingIntents.handoffIntent(context, id)

        private const val NOTIFICATION_ID = 806629
        private const val NOTIFICATION_CHANNEL = "cheesetv_dvr"

        private const val ACTION_STOP_ALL = "net.watchcheesetv.dvr.STOP_ALL"
        private const val ACTION_STOP = "net.watchcheesetv.dvr.STOP"
        private const val ACTION_START = "net.watchcheesetv.dvr.START"
        private const val ACTION_HANDOFF = "net.watchcheesetv.dvr.HANDOFF"

        /**
         * Keys read by onStartCommand. Intents for this service must use these exact strings.
         */
        private const val EXTRA_ID = "id"
        private const val EXTRA_URL = "url"
        private const val EXTRA_CHANNEL_ID = "channel_id"
        private const val EXTRA_CHANNEL_TITLE = "channel_title"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_END_AT = "end_at"
        private const val EXTRA_SCHEDULED = "scheduled"
        private const val EXTRA_CONTINUE_FILE = "continue_file"
        private const val EXTRA_START_DELAY = "start_delay"
    }
}
