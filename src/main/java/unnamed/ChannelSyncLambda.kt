/*
 * Implements three coroutine bodies as one hand-written suspend-lambda state machine: restoring
 * provider channels from backup lines, reacting to connection events with a connectivity probe,
 * and running the subscription worker's import. invoke casts its argument and calls create, which
 * builds a fresh instance of the same mode from the captured slots and stores the argument in
 * value; invokeSuspend then dispatches on mode and resumeLabel. Locals that must outlive a
 * suspension are written into the numbered slot fields before each suspending call and read back
 * on resume. The slot each value uses must therefore match between the constructors, create and
 * the bodies. Objects given to a constructor are passed by reference into every copy create makes,
 * so counters, sets and state are shared across calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "UNCHECKED_CAST")

package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context

import com.m3u.data.worker.CheeseEpgWorker
import com.m3u.data.worker.SubscriptionWorker
import androidx.work.ListenableWorker.Result as WorkResult
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.Result.Failure as ResultFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.serialization.json.Json as JsonFormat
import androidx.work.ListenableWorker.Result.Success as WorkSuccess
import androidx.work.ListenableWorker.Result.Failure as WorkFailure
import unnamed.ChannelSyncCalls as ResultKt
import unnamed.ChannelSyncCalls as CoroutineScopeKt
import unnamed.ChannelSyncCalls as FlowBuilders
import unnamed.ChannelSyncCalls as CompatUtils
import unnamed.FileRepository as PlaylistRepositoryImpl
import unnamed.FileRepository as PlaylistImporterImpl
import unnamed.PlaylistRepository2 as PlaylistDao
import unnamed.XtreamAccount as XtreamInput
import unnamed.CatalogRuns.StoppedRun as PartialLoad
import unnamed.XtreamServerException as NotXtreamServerException
import unnamed.TransformedFlow as TransformingFlow
import unnamed.ProviderChannelEntry as IndexedChannel
import unnamed.ProbeConnectedState as StateValue

import java.io.IOException
import java.io.InterruptedIOException
import java.io.Serializable
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

import net.watchcheesetv.player.R

/**
 * Three coroutine bodies sharing one class, selected by [mode]:
 * 0 restores provider channels from backup lines, 1 reacts to connection events,
 * 2 runs the playlist subscription work.
 */
class ChannelSyncLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine, 0 on a fresh instance. Each body sets it just before a
     * suspending call and switches on it when resumed. A label the body does not handle throws
     * IllegalStateException. Mode 0 uses labels 0 and 1, mode 1 uses 0 to 2, and mode 2 uses 0 to
     * 8.
     */
    @JvmField
    var resumeLabel = 0
    /**
     * Set by create to the argument of invoke: a backup line in mode 0, a ConnectionEvent in mode
     * 1, a CoroutineScope in mode 2. Label 0 reads it before anything else, and it is cleared to
     * null before several suspensions.
     */
    @JvmField
    var value: Any? = null
    /**
     * Fixed by the constructor that was used: the backup constructor gives 0, the probe
     * constructor gives 1 and the worker constructor gives 2. Both create and invokeSuspend
     * dispatch on it.
     */
    @JvmField
    val mode: Int
    /**
     * The one captured object each mode needs besides the slots: the repository in mode 0, the
     * scope to cancel in mode 1, the worker in mode 2.
     */
    @JvmField
    val payload: Any?
    @JvmField
    var first: Any? = null
    /**
     * first to eighth are general slots whose meaning depends on mode. The mode 0 and 1
     * constructors fill them with captured values. Mode 2 starts with them empty and uses them for
     * locals that must survive a suspension: worker, scope, stream type, title, type-or-live,
     * phase, counter and throttle.
     */
    @JvmField
    var second: Any? = null
    /**
     * Declared Serializable so that one slot can hold a LongRef in mode 1, a LinkedHashSet in mode
     * 0 and the String stream type in mode 2.
     */
    @JvmField
    var third: Serializable? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null
    @JvmField
    var sixth: Any? = null
    @JvmField
    var seventh: Any? = null
    /**
     * Holds the pending batch list in mode 0 and the holder of the event to send in mode 1. In
     * mode 2 it holds the ProgressThrottle until step 5 clears it.
     */
    @JvmField
    var eighth: Any? = null

    /**
     * Builds the connection-event body. The scope stored in payload is the one cancelled when an
     * event with ordinal 0 arrives.
     */
    constructor(
        probe: ConnectivityProbe,
        current: LongHolder,
        lastChecked: LongRef,
        connected: StateValue,
        context: Context,
        config: ProbeConfig,
        events: EventSink,
        pending: EventHolder,
        scope: CoroutineScope,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        mode = 1
        // invokeSuspend mode 1 and create read these slots back by position: third is lastChecked,
        // second is current, fourth is the connected state, and seventh and eighth are the sink
        // and the pending event.
        first = probe
        second = current
        third = lastChecked
        fourth = connected
        fifth = context
        sixth = config
        seventh = events
        eighth = pending
        payload = scope
    }

    /**
     * Builds the backup-restore body for one line. create hands the same sets, maps, IntRef and
     * batch to each new instance, so duplicate checks and counts accumulate across all lines
     * restored through it.
     */
    constructor(
        json: JsonFormat,
        allowedPlaylists: Set<*>,
        channelIds: LinkedHashSet<Int>,
        referencesByPlaylist: LinkedHashMap<String, MutableSet<String>>,
        countsByPlaylist: LinkedHashMap<String, Int>,
        totalCount: IntRef,
        batch: ArrayList<IndexedChannel>,
        repository: PlaylistRepositoryImpl,
        restoredIds: LinkedHashMap<*, *>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        mode = 0
        first = json
        second = allowedPlaylists
        third = channelIds
        fourth = referencesByPlaylist
        fifth = countsByPlaylist
        seventh = totalCount
        eighth = batch
        payload = repository
        // restoredIds takes sixth while totalCount and batch take seventh and eighth. create
        // passes sixth back in the restoredIds position, so the two must stay in step.
        sixth = restoredIds
    }

    /**
     * Only the worker is captured. Every slot starts null and doWork fills them as scratch space
     * between suspensions.
     */
    constructor(worker: SubscriptionWorker, completion: Continuation<Any?>?) : super(2, completion) {
        mode = 2
        payload = worker
    }

    /**
     * Mode 2 body, dispatched on resumeLabel. Label 0 validates the inputs and picks a branch by
     * data source. Labels 1 and 2 finish the remote and M3U paths, label 3 resumes after the
     * playlist lookup, and labels 4 to 8 continue the Xtream import. The result is a WorkResult or
     * COROUTINE_SUSPENDED.
     */
    private fun doWork(result: Any?): Any? {
        val worker = payload as SubscriptionWorker
        val url = worker.url
        val dataSource = worker.dataSource
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (resumeLabel) {
            0 -> {
                // The scope was put in value by create. It must be read here, before the branches
                // below clear value.
                val scope = value as CoroutineScope
                // Rethrows if the coroutine was started with a failed Result, before any work or
                // notification happens.
                ResultKt.throwOnFailure(result)
                // With no data source none of the branches applies, so the work fails at once
                // without creating the notification channel.
                if (dataSource == null) {
                    return WorkResult.failure()
                }
                val context = worker.context
                // The notification channel is registered on each run before anything is posted.
                // Creating a channel with an existing id is accepted by the platform and only
                // updates its texts.
                val notificationChannel = NotificationChannel(
                    "subscribe_channel",
                    context.getString(R.string.data_worker_subscription_notification_channel_name),
                    2
                )
                notificationChannel.setDescription(context.getString(R.string.data_worker_subscription_notification_channel_description))
                worker.notificationManager.createNotificationChannel(notificationChannel)
                // Attaches WorkerCallback to the scope's Job when the context has one. With no
                // Job, no completion callback is registered.
                val job = scope.coroutineContext.get(Job.Key) as Job?
                job?.invokeOnCompletion(WorkerCallback(worker, 23))
                // Remote subscription: needs a URL. The download itself runs inside
                // SubscriptionRunner.run, and its result becomes the WorkResult, either directly
                // or at label 1 after a suspension.
                if (dataSource == SubscriptionSource.REMOTE) {
                    if (url == null) {
                        return WorkResult.failure()
                    }
                    // Drops references held by value and first before suspending. Label 1 tells
                    // doWork to resume in the remote branch.
                    value = null
                    first = null
                    resumeLabel = 1
                    val outcome = SubscriptionRunner.run(WorkerTaskLambda(15, null, worker, url), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    return outcome as WorkResult
                }
                // Local file import. The file flow is wrapped with ProgressLambda and the
                // throttle, then collected with a collector that discards each item. Reaching the
                // end of the collection is what makes the work succeed.
                if (dataSource == SubscriptionSource.M3U) {
                    val fileUri = worker.fileUri ?: return WorkResult.failure()
                    val overwrite = worker.overwrite
                    val throttle = ProgressThrottle(1000L)
                    try {
                        val importer = worker.importer as PlaylistImporterImpl
                        val channels = FlowBuilders.flow(ImportFlowLambda(arrayOf(fileUri), importer, overwrite, null))
                        val progress = TransformingFlow(channels, ProgressLambda(11, null, throttle, worker), 3)
                        value = null
                        first = null
                        second = null
                        resumeLabel = 2
                        if (progress.collect(NoOpCollector.INSTANCE, this) === suspended) {
                            return suspended
                        }
                        return WorkResult.success()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return showUnknownError(worker)
                    }
                }
                // Title, base URL, username and password must each be non-null. The !! operators
                // in startXtream rely on these checks.
                if (dataSource == SubscriptionSource.XTREAM) {
                    if (worker.title == null) {
                        return WorkResult.failure()
                    }
                    if (worker.basicUrl == null) {
                        return WorkResult.failure()
                    }
                    if (worker.username == null) {
                        return WorkResult.failure()
                    }
                    if (worker.password == null) {
                        return WorkResult.failure()
                    }
                    // A refresh with a known URL first looks up the existing playlist. Worker and
                    // scope go into first and second so that label 3 can recover them.
                    if (worker.isRefresh && url != null) {
                        val repository = worker.playlistRepository
                        value = null
                        first = worker
                        second = scope
                        resumeLabel = 3
                        val found = (repository as PlaylistRepositoryImpl).getPlaylistByUrl(url, this)
                        if (found === suspended) {
                            return suspended
                        }
                        // Reached only when the lookup returned without suspending. Otherwise
                        // label 3 makes the same call with the resumed value.
                        return startXtream(worker, scope, found as Playlist?)
                    }
                    return startXtream(worker, scope, null)
                }
                // Any other data source fails.
                return WorkResult.failure()
            }
            1 -> {
                // Label 1: the runner's result is returned as the WorkResult after any failure is
                // rethrown.
                ResultKt.throwOnFailure(result)
                return result as WorkResult
            }
            2 -> {
                // Label 2: an exception thrown during the collection arrives as a failed Result.
                // Rethrowing it here gives it the same handling as the label 0 path.
                try {
                    ResultKt.throwOnFailure(result)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return showUnknownError(worker)
                }
                return WorkResult.success()
            }
            3 -> {
                // The scope saved in second before the lookup. The resume value is the found
                // playlist, possibly null.
                val scope = second as CoroutineScope?
                ResultKt.throwOnFailure(result)
                return startXtream(worker, scope, result as Playlist?)
            }
            // Labels 4 to 8 all resume inside continueXtream, which jumps to the matching step.
            4, 5, 6, 7, 8 -> return continueXtream(worker, resumeLabel, result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Decides whether the Xtream import should run and starts it. A refresh whose playlist is no
     * longer found ends as success without any network work. The title comes from the existing
     * playlist when there is one, and otherwise from the worker.
     */
    private fun startXtream(worker: SubscriptionWorker, scope: CoroutineScope?, playlist: Playlist?): Any? {
        val isRefresh = worker.isRefresh
        val url = worker.url
        if (isRefresh && playlist == null) {
            return WorkResult.success()
        }
        val title = playlist?.title ?: worker.title!!
        // Any blank field fails the work. A notification is posted only when a URL is present;
        // otherwise the failure is silent.
        if (title.isBlank() || worker.basicUrl!!.isBlank()
            || worker.username!!.isBlank()
            || worker.password!!.isBlank()) {
            if (url == null) {
                return WorkResult.failure()
            }
            val message = worker.applicationContext.getString(R.string.data_error_empty_title)
            val builder = worker.notificationBuilder().setContentText(message)
            worker.notify(builder)
            return WorkResult.failure()
        }
        try {
            // The stream type is parsed from the URL when there is one. With no URL, or an
            // unparsable one, it stays null, which later queues movies and series in the
            // background and changes the final message.
            val streamType = if (url != null) XtreamParser.parse(url)?.type else null
            value = null
            first = worker
            second = scope
            third = streamType
            fourth = title
            resumeLabel = 4
            // Worker, scope, stream type and title are written to first through fourth before the
            // prepare step, because continueXtream reads them back from those slots.
            if (SubscriptionSteps.prepareImport(worker, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any non-cancellation error while preparing is classified and reported through
            // reportFailure.
            return reportFailure(worker, e)
        }
        // Not suspended: continue in the same call at step 4 with a null resume value.
        return continueXtream(worker, 4, null)
    }

    // Steps 4..8 of the Xtream import; the working state lives in the fields between suspensions.
    private fun continueXtream(worker: SubscriptionWorker, resumedAt: Int, result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // step moves from 4 to 8 within one call while nothing suspends. Each suspension returns,
        // and a later resume re-enters here with resumeLabel as resumedAt.
        var step = resumedAt
        var resumeResult = result
        // Read back from the slots set in startXtream. Step 7 nulls second before its query, so
        // scope may be null after a resume at label 8.
        val scope = second as CoroutineScope?
        val streamType = third as String?
        val title = fourth as String
        try {
            if (step == 4) {
                ResultKt.throwOnFailure(resumeResult)
                // A null stream type is treated as live. The phase maps 'vod' to 'movies', keeps
                // 'series' and maps anything else to 'live'; for example, null gives 'live' and
                // 'vod' gives 'movies'.
                val typeOrLive = streamType ?: "live"
                val phase = when (typeOrLive) {
                    "vod" -> "movies"
                    "series" -> "series"
                    else -> "live"
                }
                // The import block fills channelCount. The count then appears in the notification
                // text and in the output data.
                val channelCount = IntRef()
                val throttle = ProgressThrottle()
                // Every local needed after the suspension is stored in a slot, because on resume
                // this method rebuilds them from the fields.
                value = null
                first = worker
                second = scope
                third = streamType
                fourth = title
                fifth = typeOrLive
                sixth = phase
                seventh = channelCount
                eighth = throttle
                resumeLabel = 5
                // resetPhase runs before the import. Label 5 brings a resumed call back to step 5.
                if (SubscriptionSteps.resetPhase(worker, phase, this) === suspended) {
                    return suspended
                }
                step = 5
                resumeResult = null
            }
            if (step == 5) {
                ResultKt.throwOnFailure(resumeResult)
                val typeOrLive = fifth as String?
                val phase = sixth as String
                val channelCount = seventh as IntRef
                val throttle = eighth as ProgressThrottle
                // Import timeout: 1,500,000 ms (25 minutes) for movies or series, and 480,000 ms
                // (8 minutes) for live. For example, 'series' gives 1500000 and a null stream
                // type, seen here as 'live', gives 480000.
                val timeoutMillis = if (typeOrLive != null && typeOrLive != "live") 1500000L else 480000L
                val importBlock = PhaseImportLambda(worker, title, typeOrLive, channelCount, throttle, phase, null)
                value = null
                // The import block has already captured the throttle, so the slot reference is
                // dropped before suspending.
                eighth = null
                resumeLabel = 6
                if (SubscriptionSteps.withTimeout(timeoutMillis, importBlock, this) === suspended) {
                    return suspended
                }
                step = 6
                resumeResult = null
            }
            if (step == 6) {
                ResultKt.throwOnFailure(resumeResult)
                // fifth holds typeOrLive, so this also runs when the stream type was null. Only
                // such live imports refresh the Xtream playlist afterwards.
                if (fifth == "live") {
                    var refreshed: Any? = null
                    try {
                        val repository = worker.playlistRepository
                        val basicUrl = worker.basicUrl
                        val username = worker.username
                        val password = worker.password
                        value = null
                        resumeLabel = 7
                        // An exception from the refresh is turned into a failure value that is not
                        // used further, so the import continues to step 7 either way.
                        refreshed = (repository as PlaylistRepositoryImpl).refreshXtreamPlaylist(title, basicUrl, username, password, this)
                    } catch (e: Throwable) {
                        ResultKt.createFailure(e)
                    }
                    // If the refresh suspended, the resume at label 7 enters step 7 below.
                    if (refreshed === suspended) {
                        return suspended
                    }
                }
                step = 7
                resumeResult = null
            }
            // Stays false unless the account check at step 7 or 8 reports a missing movies or
            // series playlist.
            var needsBackgroundLoad = false
            if (step == 7) {
                try {
                    // A failed refresh delivered at label 7 is absorbed here in the same way.
                    ResultKt.throwOnFailure(resumeResult)
                } catch (e: Throwable) {
                    ResultKt.createFailure(e)
                }
                // Unlike step 6, this tests the raw stream type, so it runs only when the URL
                // parsed to 'live'. A null type skips the check because the background load is
                // queued anyway.
                if (streamType == "live") {
                    var outcome: Any?
                    try {
                        val repository = worker.playlistRepository
                        value = null
                        second = null
                        resumeLabel = 8
                        // Loads the playlists through RoomQueries.performSuspending on the DAO's
                        // database. If it suspends, label 8 delivers the list to step 8.
                        val playlists = RoomQueries.performSuspending(
                            this,
                            ((repository as PlaylistRepositoryImpl).playlistDao as PlaylistDao).database,
                            true,
                            false,
                            PlaylistQueryLambda(12)
                        )
                        if (playlists === suspended) {
                            return suspended
                        }
                        outcome = lacksMoviesOrSeries(worker, playlists)
                    } catch (e: Throwable) {
                        outcome = ResultKt.createFailure(e)
                    }
                    // A failed query or check counts as false, so an error here never queues the
                    // background load.
                    needsBackgroundLoad = (if (outcome is ResultFailure) false else outcome) as Boolean
                }
            } else if (step == 8) {
                val outcome: Any? = try {
                    ResultKt.throwOnFailure(resumeResult)
                    lacksMoviesOrSeries(worker, resumeResult)
                } catch (e: Throwable) {
                    ResultKt.createFailure(e)
                }
                needsBackgroundLoad = (if (outcome is ResultFailure) false else outcome) as Boolean
            }

            val typeOrLive = fifth as String?
            val phase = sixth as String
            val channelCount = seventh as IntRef
            // Movies and series are queued when the import had no stream type, or when a live
            // import finds the account still lacks a movies or series playlist.
            if (streamType == null || needsBackgroundLoad) {
                val workManager = WorkManager.getInstance(worker.applicationContext)
                WorkerSupport.enqueueVodAndSeries(workManager, title, worker.basicUrl, worker.username, worker.password)
            }
            // For example, 120 channels in phase 'live' with a null stream type give
            // formatLoaded(120, "live") followed by the background-loading sentence. A typed
            // import gets only ' loaded.'.
            val builder = worker.notificationBuilder()
                .setContentText(SubscriptionSteps.formatLoaded(channelCount.element, phase)
                    + (if (streamType == null) " loaded. Movies and series are loading in the background." else " loaded."))
            worker.notify(builder)
            // An EPG refresh is queued after each successful Xtream import.
            CompatUtils.enqueueEpgRefreshNow(WorkManager.getInstance(worker.applicationContext), true)
            // Removing the entry both reads and clears any partial-load record for this server,
            // user and type, so the same record is reported only once.
            val partial = PartialLoadRegistry.entries()
                .remove(PartialLoadRegistry.key(worker.basicUrl, worker.username, typeOrLive)) as PartialLoad?
            if (partial != null) {
                // The early end is reported with the kept count and its cause. Username and
                // password are passed as the last argument, with nulls dropped.
                WorkerSupport.reportError(
                    worker.applicationContext,
                    "Playlist list ended early (kept ${partial.keptCount})",
                    partial.cause,
                    listOfNotNull(worker.username, worker.password)
                )
            }
            // The output data carries the channel count, the phase and whether the list ended
            // early, so callers can tell a partial load from a full one.
            val pairs = arrayOf(
                "cheesetv_channel_count" to channelCount.element,
                "cheesetv_phase" to phase,
                "cheesetv_partial" to (partial != null)
            )
            val dataBuilder = WorkDataBuilder(2)
            for (pair in pairs) {
                dataBuilder.put(pair.second, pair.first)
            }
            return WorkSuccess(dataBuilder.build())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return reportFailure(worker, e)
        }
    }

    // True unless the same server and user already have both a movies and a series playlist.
    private fun lacksMoviesOrSeries(worker: SubscriptionWorker, playlists: Any?): Boolean {
        // Playlists whose URL XtreamParser cannot parse are skipped.
        val inputs = ArrayList<XtreamInput>()
        for (playlist in playlists as Iterable<Playlist>) {
            val input = XtreamParser.parse(playlist.url)
            if (input != null) {
                inputs.add(input)
            }
        }
        // Example: the same server and user with one 'vod' and one 'series' playlist gives false.
        // Only 'vod', or no matching playlists, gives true.
        val sameAccount = inputs.filter {
            it.basicUrl == worker.basicUrl && it.username == worker.username
        }
        return !(sameAccount.any { it.type == "vod" } && sameAccount.any { it.type == "series" })
    }

    /**
     * Used by the M3U path: posts the unknown-error text with the retry action and a colour, then
     * returns a plain failure.
     */
    private fun showUnknownError(worker: SubscriptionWorker): Any? {
        val builder = worker.notificationBuilder()
            .setContentText(worker.applicationContext.getString(R.string.ui_error_unknown))
            .setActions(worker.retryAction.value as Notification.Action)
            .setColor(-65536)
        worker.notify(builder)
        return WorkResult.failure()
    }

    /**
     * Walks the cause chain to pick a reason, masks credentials in the detail text, reports the
     * error, and posts a reason-specific notification with a retry action. It returns a failure
     * carrying the reason and the detail.
     */
    private fun reportFailure(worker: SubscriptionWorker, error: Throwable): Any? {
        // A Throwable that is not an Exception keeps 'unknown' without its causes being inspected.
        var reason = "unknown"
        if (error is Exception) {
            var cause: Throwable? = error
            // Checks each cause in turn. Timeout, auth and not-Xtream types decide at once.
            // Unknown host, refused connection, socket timeout, no route, SSL and interrupted IO
            // fall through to 'unreachable', as does an IllegalArgumentException whose message
            // contains 'URL' in any case. Any other cause moves on to the next link.
            while (true) {
                if (cause != null) {
                    if (cause is ChannelListTimeoutException) {
                        reason = "timeout"
                        break
                    }
                    if (cause is XtreamAuthException) {
                        reason = "auth"
                        break
                    }
                    if (cause is NotXtreamServerException) {
                        reason = "not_xtream"
                        break
                    }
                    if (cause !is UnknownHostException && cause !is ConnectException
                        && cause !is SocketTimeoutException && cause !is NoRouteToHostException
                        && cause !is SSLException && cause !is InterruptedIOException) {
                        // An invalid server response is treated the same as a non-Xtream server.
                        if (cause is InvalidResponseException) {
                            reason = "not_xtream"
                            break
                        }
                        if (cause !is IllegalArgumentException) {
                            cause = cause.cause
                            continue
                        }
                        val message = cause.message ?: ""
                        if (!message.contains("URL", true)) {
                            cause = cause.cause
                            continue
                        }
                    }
                } else if (error !is IOException) {
                    break
                }
                reason = "unreachable"
                break
            }
        }
        // Password and username of three or more characters are replaced by *** in the detail. For
        // example, a detail containing 'abc123' as the password becomes '***' at that spot;
        // shorter values are left as they are.
        var detail = PartialLoadRegistry.describe(error)
        val secrets = listOfNotNull(worker.password, worker.username).filter { it.length >= 3 }
        for (secret in secrets) {
            detail = detail.replace(secret, "***")
        }
        // The full error is reported with a reason tag. Username and password go in as the last
        // argument, with nulls dropped.
        WorkerSupport.reportError(
            worker.applicationContext,
            "Adding the playlist failed ($reason)",
            error,
            listOfNotNull(worker.username, worker.password)
        )
        val builder = worker.notificationBuilder()
        // Each reason maps to its own user-facing text, and 'unknown' falls to the generic
        // message.
        val message = when (reason) {
            "timeout" -> "The server took too long to send the channel list. Check your connection and try again."
            "unreachable" -> "Can't reach the server. Check the URL and port."
            "not_xtream" -> "That address is not an Xtream Codes server."
            "auth" -> "Login failed. Check your username and password."
            else -> "Something went wrong while loading the playlist."
        }
        val failedBuilder = builder.setContentText(message)
            .setActions(worker.retryAction.value as Notification.Action)
            .setColor(-65536)
        worker.notify(failedBuilder)
        // The output data holds the reason key and the masked detail, so callers can tell the
        // failure kinds apart without parsing the notification.
        val pairs = arrayOf("cheesetv_error_reason" to reason, "cheesetv_error_detail" to detail)
        val dataBuilder = WorkDataBuilder(2)
        for (pair in pairs) {
            dataBuilder.put(pair.second, pair.first)
        }
        return WorkFailure(dataBuilder.build())
    }

    /**
     * Builds a fresh instance of the same mode from the captured slots and payload. Because the
     * same objects are handed on, shared state persists between calls, while the new instance
     * starts at resumeLabel 0. In mode 2 only the worker is copied, so scratch slots start empty.
     * The argument goes into value for label 0 to read.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val copy = when (mode) {
            0 -> ChannelSyncLambda(
                first as JsonFormat,
                second as Set<*>,
                third as LinkedHashSet<Int>,
                fourth as LinkedHashMap<String, MutableSet<String>>,
                fifth as LinkedHashMap<String, Int>,
                seventh as IntRef,
                eighth as ArrayList<IndexedChannel>,
                payload as PlaylistRepositoryImpl,
                sixth as LinkedHashMap<*, *>,
                continuation
            )
            1 -> ChannelSyncLambda(
                first as ConnectivityProbe,
                second as LongHolder,
                third as LongRef,
                fourth as StateValue,
                fifth as Context,
                sixth as ProbeConfig,
                seventh as EventSink,
                eighth as EventHolder,
                payload as CoroutineScope,
                continuation
            )
            else -> ChannelSyncLambda(payload as SubscriptionWorker, continuation)
        }
        copy.value = obj
        return copy as Continuation<Unit>
    }

    /**
     * Casts the argument to the type the mode expects, then starts the new instance at once. A
     * wrong argument type fails with ClassCastException before any work starts.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        return when (mode) {
            0 -> (create(argument as String, completion as Continuation<*>) as ChannelSyncLambda).invokeSuspend(Unit)
            1 -> (create(argument as ConnectionEvent, completion as Continuation<*>) as ChannelSyncLambda).invokeSuspend(Unit)
            else -> (create(argument as CoroutineScope, completion as Continuation<*>) as ChannelSyncLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                // Mode 0 handles one backup line per call. A line that does not start with 'S,'
                // after trimming is ignored. For the rest, the text after those two characters is
                // JSON for a ProviderChannelBackup; for example, '  S,{...}' decodes '{...}'.
                val counts = fifth as LinkedHashMap<String, Int>
                val batch = eighth as ArrayList<IndexedChannel>
                val line = value as String?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val trimmed = line!!.trim()
                    val backupJson = if (!trimmed.startsWith("S,", false)) null else trimmed.drop(2)
                    if (backupJson != null) {
                        val json = first as JsonFormat
                        val backup = json.decodeFromString(ProviderChannelBackup.serializer(), backupJson) as ProviderChannelBackup
                        // Only backups for playlists in the allowed set are kept, and sanitize may
                        // reject a channel by returning null.
                        if ((second as Set<*>).contains(backup.playlistUrl)) {
                            val channel = BackupSanitizer.sanitize(backup)
                            if (channel != null) {
                                val id = channel.id
                                val playlistUrl = channel.playlistUrl
                                // Ids must be unique across the whole backup, since the set is
                                // shared by each line's instance.
                                if (!(third as LinkedHashSet<Int>).add(id)) {
                                    throw IllegalArgumentException("Backup contains duplicate provider channel identifiers")
                                }
                                // References must be unique within each playlist URL, and a
                                // missing reference is rejected.
                                val references = (fourth as LinkedHashMap<String, MutableSet<String>>)
                                    .getOrPut(playlistUrl) { LinkedHashSet() }
                                val reference = channel.reference
                                    ?: throw IllegalArgumentException("Required value was null.")
                                if (!references.add(reference)) {
                                    throw IllegalArgumentException("Backup contains duplicate provider channel references")
                                }
                                // Per-playlist limit: a count of 50,001 for one URL throws before
                                // it is stored. The overall counter throws once it passes 200,000.
                                val count = counts.getOrDefault(playlistUrl, 0) + 1
                                if (count > 50000) {
                                    throw IllegalArgumentException("Backup contains too many channels for one provider playlist")
                                }
                                counts[playlistUrl] = count
                                if (++(seventh as IntRef).element > 200000) {
                                    throw IllegalArgumentException("Backup contains too many provider channels")
                                }
                                batch.add(IndexedChannel(id, channel))
                                // Write the collected channels out in batches.
                                if (batch.size >= 400) {
                                    // Once the batch reaches 400 entries it is flushed through
                                    // BackupRestorer with the repository and restoredIds. A
                                    // smaller batch stays in the shared list after this line
                                    // returns.
                                    val repository = payload as PlaylistRepositoryImpl
                                    val restoredIds = sixth as LinkedHashMap<*, *>
                                    value = null
                                    // Label 1 resumes after the flush, rethrows any failure and
                                    // returns Unit.
                                    resumeLabel = 1
                                    if (BackupRestorer.flushChannels(batch, repository, restoredIds, this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // Mode 1: lastChecked, current and connected are shared with each event's
                // instance, so the checks below compare against earlier events.
                val lastChecked = third as LongRef
                val current = second as LongHolder
                val connected = fourth as StateValue
                var outcome = obj
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            ResultKt.throwOnFailure(obj)
                            (seventh as EventSink).send((eighth as EventHolder).event)
                            lastChecked.element = current.value
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    // Ordinal 0 cancels the scope given to the constructor. Any ordinal other than
                    // 0 and 4 is ignored.
                    val ordinal = (value as ConnectionEvent).ordinal
                    if (ordinal == 0) {
                        CoroutineScopeKt.cancel(payload as CoroutineScope, null)
                        return Unit
                    }
                    if (ordinal != 4) {
                        return Unit
                    }
                    // The probe is skipped when current is not newer than lastChecked and the
                    // state is already true. For example, current 5, lastChecked 5 and connected
                    // true only record 5.
                    if (current.value <= lastChecked.element && connected.value as Boolean) {
                        lastChecked.element = current.value
                        return Unit
                    }
                    val probe = first as ConnectivityProbe
                    val context = fifth as Context
                    // Each probe uses a copy of the config.
                    val request = (sixth as ProbeConfig).copy() as ProbeRequest
                    resumeLabel = 1
                    outcome = probe.check(context, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val available = outcome as Boolean
                // Only a change from false to available emits true and sends the pending event. If
                // emit suspends, label 2 sends the event and updates lastChecked on resume.
                if (!(connected.value as Boolean) && available) {
                    resumeLabel = 2
                    if (connected.emit(true, this) === suspended) {
                        return suspended
                    }
                    (seventh as EventSink).send((eighth as EventHolder).event)
                }
                // lastChecked moves to the current value whether or not the probe found a
                // connection.
                lastChecked.element = current.value
                return Unit
            }
            else -> return doWork(obj)
        }
    }
}

/**
 * create passes its Continuation<*> to the constructors, which take a Continuation<Any?>; these
 * hand it on (the same object), one for each mode's constructor.
 */
fun ChannelSyncLambda(worker: SubscriptionWorker, completion: Continuation<*>?): ChannelSyncLambda =
    ChannelSyncLambda(worker, completion as Continuation<Any?>?)

/**
 * Casts the continuation and forwards it to the backup-restore constructor. create uses this
 * overload for mode 0.
 */
fun ChannelSyncLambda(
    json: JsonFormat, allowedPlaylists: Set<*>, channelIds: LinkedHashSet<Int>,
    referencesByPlaylist: LinkedHashMap<String, MutableSet<String>>, countsByPlaylist: LinkedHashMap<String, Int>,
    totalCount: IntRef, batch: ArrayList<IndexedChannel>, repository: PlaylistRepositoryImpl,
    restoredIds: LinkedHashMap<*, *>, completion: Continuation<*>?,
): ChannelSyncLambda = ChannelSyncLambda(
    json, allowedPlaylists, channelIds, referencesByPlaylist, countsByPlaylist, totalCount, batch, repository,
    restoredIds, completion as Continuation<Any?>?
)

/**
 * Casts the continuation and forwards it to the connection-event constructor. create uses this
 * overload for mode 1.
 */
fun ChannelSyncLambda(
    probe: ConnectivityProbe, current: LongHolder, lastChecked: LongRef, connected: StateValue, context: Context,
    config: ProbeConfig, events: EventSink, pending: EventHolder, scope: CoroutineScope, completion: Continuation<*>?,
): ChannelSyncLambda = ChannelSyncLambda(
    probe, current, lastChecked, connected, context, config, events, pending, scope, completion as Continuation<Any?>?
)
