package unnamed

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import com.m3u.data.worker.SubscriptionWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.IntRef

/*
 * The program's names ChannelSyncLambda calls that no file of the tree holds
 * (build/names/data_names.md, "ChannelSyncLambda"). The exception types, the provider channel
 * entry and the channel's reference are written from their callers; the members whose bodies are
 * not in the first commit throw NotInFirstCommit (ServiceProviderParts.kt), each saying what is
 * missing. ChannelSyncParts.kt holds the names whose bodies are known.
 */

/** The Xtream server did not send the channel list in time; the subscription reports "timeout". */
class ChannelListTimeoutException(message: String? = null) : Exception(message)

/** The server's answer could not be read as an Xtream answer; the subscription reports "not_xtream". */
class InvalidResponseException(message: String? = null) : Exception(message)

/**
 * A provider channel read from a backup line, with its id in the backup (mode 0's IndexedChannel;
 * ChannelRestorer's ProviderChannelEntry, whose restoreProviderChannels maps [backupId] to the
 * inserted row id).
 */
class ProviderChannelEntry(@JvmField val backupId: Int, @JvmField val channel: ChannelEntity)

/**
 * A provider channel's reference, unique within its playlist: the relation id (streams.relation_id,
 * ChannelEntity.key) by which the provider finds the item again. A reading: mode 0 takes it from
 * the channel it restores, and the key is the only per-playlist identifier a channel row carries.
 */
val ChannelEntity.reference: String?
    get() = key

// --- mode 0 (the provider channels' restore): not in the first commit -----------------------

/**
 * A provider channel's backup record (an "S," line of the backup, read by mode 0 of
 * ChannelSyncLambda). Not in the first commit: its fields and its serializer.
 */
class ProviderChannelBackup private constructor() {
    val playlistUrl: String
        get() = throw NotInFirstCommit("ProviderChannelBackup.playlistUrl")

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ProviderChannelBackup> =
            throw NotInFirstCommit("ProviderChannelBackup: its fields and serializer")
    }
}

/** Turns a provider channel's backup record into the channel row to restore, null to skip it. Not in the first commit. */
object BackupSanitizer {
    @JvmStatic
    fun sanitize(backup: ProviderChannelBackup): ChannelEntity? = throw NotInFirstCommit("BackupSanitizer.sanitize")
}

/**
 * Writes a batch of provider channels and records their new ids (ChannelRestorer's
 * restoreProviderChannels, which stays out with ChannelRestorer). Not in the first commit: the
 * streams DAO it writes through (ChannelDaoImpl, ChannelDaoBlock).
 */
object BackupRestorer {
    @JvmStatic
    fun flushChannels(
        batch: ArrayList<ProviderChannelEntry>,
        repository: FileRepository,
        restoredIds: LinkedHashMap<*, *>,
        continuation: Continuation<Any?>,
    ): Any? = throw NotInFirstCommit("BackupRestorer.flushChannels (the streams DAO: ChannelDaoImpl, ChannelDaoBlock)")
}

// --- mode 1 (the connection events): not in the first commit --------------------------------

/** A connection event; mode 1 reads only its ordinal. Not in the first commit (its constants). */
class ConnectionEvent private constructor() {
    val ordinal: Int
        get() = throw NotInFirstCommit("ConnectionEvent")
}

/** Checks whether the server can be reached. Not in the first commit. */
class ConnectivityProbe private constructor() {
    fun check(context: Context, request: ProbeRequest, continuation: Continuation<Any?>): Any? =
        throw NotInFirstCommit("ConnectivityProbe.check")
}

/** The probe's settings; the probe gets a copy. Not in the first commit. */
class ProbeConfig private constructor() {
    fun copy(): ProbeRequest = throw NotInFirstCommit("ProbeConfig.copy")
}

/** The request the probe takes (a copy of ProbeConfig). Not in the first commit. */
class ProbeRequest private constructor()

/** The time of the newest connection change. Not in the first commit. */
class LongHolder private constructor() {
    val value: Long
        get() = throw NotInFirstCommit("LongHolder.value")
}

/** Whether the connection is up (mode 1's StateValue, an import alias there). Not in the first commit. */
class ProbeConnectedState private constructor() {
    val value: Boolean
        get() = throw NotInFirstCommit("ProbeConnectedState.value")

    fun emit(value: Boolean, continuation: Continuation<Any?>): Any? = throw NotInFirstCommit("ProbeConnectedState.emit")
}

/** Where mode 1 sends the pending event. Not in the first commit. */
class EventSink private constructor() {
    fun send(event: Any?): Unit = throw NotInFirstCommit("EventSink.send")
}

/** Holds the event mode 1 sends once the connection is back. Not in the first commit. */
class EventHolder private constructor() {
    val event: Any?
        get() = throw NotInFirstCommit("EventHolder.event")
}

// --- mode 2 (the subscription): not in the first commit -------------------------------------

/**
 * What runs when the subscription's job completes (WorkerCallback kind 23). Its body is not in the
 * first commit; it does nothing here, since a completion handler that throws would end the process.
 */
class WorkerCallback(private val worker: SubscriptionWorker, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = Unit
}

/** The remote subscription (WorkerTaskLambda kind 15): WorkerCoroutine's refreshSubscription (case 15, the same capture). */
class WorkerTaskLambda(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val worker: SubscriptionWorker,
    private val url: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        if (kind == 15) WorkerCoroutine(15, worker, url).invoke() else throw NotInFirstCommit("WorkerTaskLambda($kind)")
}

/** Runs the remote subscription's block in the caller's coroutine (in its compiled form, the caller's continuation last): its WorkResult, or COROUTINE_SUSPENDED. */
object SubscriptionRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(block: Any, continuation: Continuation<Any?>): Any? =
        (block as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Limits how often import progress is shown: the first time, then once [intervalMillis] has passed
 * since it was last shown. The M3U import passes 1000 ms; the no-argument form (the Xtream phases)
 * takes the same, a reading: its own default is not in the first commit.
 */
class ProgressThrottle(private val intervalMillis: Long) {
    constructor() : this(1000L)

    private var shownAt = 0L
    private var shown = false

    /** Whether progress may be shown now (and, if so, it counts as shown). */
    @Synchronized
    fun allow(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (shown && now - shownAt < intervalMillis) return false
        shown = true
        shownAt = now
        return true
    }
}

/**
 * The M3U file import's flow: each of [uris] is read through the context's ContentResolver and
 * parsed as the remote subscription parses (M3uParser); its channels are stored into the playlist
 * of that file (the Uri string as its url, stored with the url as title when it is not stored yet:
 * no title reaches the import) and then emitted, one by one. With [overwrite] the file
 * playlist's old channels are deleted first, keeping the favourite and hidden ones (SubscribeTask's
 * step); without it the new channels are added to the stored ones. A Uri that cannot be opened
 * throws before anything of it is stored.
 */
class ImportFlowLambda(
    private val uris: Array<Uri>,
    private val importer: FileRepository,
    private val overwrite: Boolean,
    private val completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val database = importer.database
        val playlists = database.playlistSource() as PlaylistRepository2
        for (uri in uris) {
            val playlistUrl = uri.toString()
            val text = withContext(Dispatchers.IO) {
                val stream = importer.context.contentResolver.openInputStream(uri)
                    ?: throw FileNotFoundException("Unable to open $uri")
                stream.bufferedReader().use { it.readText() }
            }
            val channels = M3uParser.parse(text, playlistUrl)
            if (playlists.fetchByKey(playlistUrl) == null) {
                playlists.update(Playlist(playlistUrl, playlistUrl, DataSourceType.M3U))
            }
            if (overwrite) {
                DatabaseCalls.perform(database, false, true) { connection ->
                    connection.prepare("DELETE FROM streams WHERE playlist_url = ? AND (favourite = 0 AND hidden = 0)").use { statement ->
                        statement.bindText(1, playlistUrl)
                        statement.step()
                    }
                }
            }
            database.coroutineCalls().invokeChain(M3uParser.notStored(database, playlistUrl, channels).toTypedArray())
            for (channel in channels) collector.emit(channel)
        }
    }
}

/**
 * Shows the file import's progress on the worker's notification (kind 11): the number of channels
 * imported so far, with the cancel action, as often as [throttle] allows (as the Xtream import's
 * progress, UiActionLambda case 18, shows it; that case's text format, ProgressFormats, has no body,
 * so the count is shown as it is). Other kinds are not in the first commit.
 */
class ProgressLambda(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val throttle: ProgressThrottle,
    private val worker: SubscriptionWorker,
) : suspend (Any?) -> Unit {
    private var count = 0

    override suspend fun invoke(item: Any?) {
        if (kind != 11) throw NotInFirstCommit("ProgressLambda($kind)")
        count++
        if (throttle.allow()) {
            worker.notify(worker.notificationBuilder().setContentText(count.toString()).setActions(worker.notificationAction.value))
        }
    }
}

/**
 * One phase (live, movies or series) of the Xtream import, counting channels: no body in the first
 * commit; a reading, the account's catalogue part [type] (live when none) imported through the
 * worker's playlist repository, as the catalogue worker imports the others.
 */
class PhaseImportLambda(
    private val worker: SubscriptionWorker,
    private val title: String,
    private val type: String?,
    private val channelCount: IntRef,
    private val throttle: ProgressThrottle,
    private val phase: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val counter = ReadCounter()
        try {
            worker.playlistRepository.importXtreamCatalog(title, worker.basicUrl!!, worker.username!!, worker.password!!,
                type ?: "live", counter, CatalogState(), phase, 1)
        } finally {
            channelCount.element = counter.value
        }
        return Unit
    }
}

/**
 * Refreshes the stored Xtream playlist after the live phase (in its compiled form, the caller's
 * continuation last). Not in the first commit.
 */
fun FileRepository.refreshXtreamPlaylist(
    title: String,
    basicUrl: String?,
    username: String?,
    password: String?,
    continuation: Continuation<Any?>,
): Any? = throw NotInFirstCommit("PlaylistRepositoryImpl.refreshXtreamPlaylist")
