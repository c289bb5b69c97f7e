@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Constraints
import androidx.work.workDataOf
import com.m3u.data.worker.CheeseEpgWorker
import com.m3u.data.worker.CheeseXtreamCatalogWorker
import com.m3u.data.worker.SubscriptionWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The names ChannelSyncLambda (the subscription worker's body, its mode 2) calls whose bodies are
 * known: library calls under invented names, and program functions that another file holds under
 * another name (build/names/data_names.md, "ChannelSyncLambda"). Calls that take the caller's
 * continuation last are the compiled form of a suspend call; they start the suspend function on
 * that continuation.
 */

/**
 * Library calls under the names ChannelSyncLambda gives them (import aliases there): ResultKt
 * (kotlin.ResultKt), CoroutineScopeKt and FlowBuilders (kotlinx.coroutines), and CompatUtils'
 * enqueueEpgRefreshNow, which is CheeseEpgWorker.enqueue (the same request; CompatUtils stays out).
 */
object ChannelSyncCalls {
    /** kotlin.ResultKt.throwOnFailure: a failed resume result is thrown. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is kotlin.Result.Failure) throw result.exception
    }

    /** kotlin.ResultKt.createFailure. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = kotlin.Result.Failure(exception)

    /** kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause). */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** kotlinx.coroutines.flow.FlowKt.flow(block); the block is a compiled suspend lambda (Function2). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun flow(block: Any): Flow<Any?> = kotlinx.coroutines.flow.flow(block as suspend FlowCollector<Any?>.() -> Unit)

    /** CompatUtils.enqueueEpgRefreshNow(workManager, ignoreCache). */
    @JvmStatic
    fun enqueueEpgRefreshNow(workManager: WorkManager, ignoreCache: Boolean) = CheeseEpgWorker.enqueue(workManager, ignoreCache)
}

/** kotlinx's NopCollector: collecting into it only runs the flow. */
object NoOpCollector {
    @JvmField
    val INSTANCE: FlowCollector<Any?> = FlowCollector { }
}

/**
 * workDataOf inlined: androidx.work Data.Builder, with put taking the value first, as both callers
 * (ChannelSyncLambda, CompatUtils) call it. The constructor's argument is R8's and unused.
 */
class WorkDataBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = Data.Builder()

    fun put(value: Any?, key: String): WorkDataBuilder {
        builder.put(key, value)
        return this
    }

    fun build(): Data = builder.build()
}

/** Room's DBUtil.performSuspending in its compiled form (continuation first): RoundingUtils.runInDatabase. */
object RoomQueries {
    @JvmStatic
    fun performSuspending(
        continuation: Continuation<Any?>,
        db: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: Function1<SQLiteConnection, Any?>,
    ): Any? = RoundingUtils.runInDatabase(continuation, db, readOnly, inTransaction, block)
}

/** Flow.collect(collector) in its compiled form (the caller's continuation last). */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { (this as Flow<Any?>).collect(collector) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The playlists query block PlaylistQueryLambda(12): ActionDispatcher's kind 12, the stored Xtream
 * playlists (given SQL and mapping). ActionDispatcher stays out, as the playlists DAO's selectAll
 * (kind 13) does, so the block runs that kind here; 12 is the only kind its caller builds.
 */
class PlaylistQueryLambda(@JvmField val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // The source value is bound as a parameter rather than written into the SQL text.
        val statement = connection.prepare("SELECT * FROM playlists WHERE source = ?")
        try {
            statement.bindText(1, "xtream")
            val title = CursorUtil.getColumnIndexOrThrow(statement, "title")
            val url = CursorUtil.getColumnIndexOrThrow(statement, "url")
            val pinnedGroups = CursorUtil.getColumnIndexOrThrow(statement, "pinned_groups")
            val hiddenGroups = CursorUtil.getColumnIndexOrThrow(statement, "hidden_groups")
            val source = CursorUtil.getColumnIndexOrThrow(statement, "source")
            val userAgent = CursorUtil.getColumnIndexOrThrow(statement, "user_agent")
            val epgUrls = CursorUtil.getColumnIndexOrThrow(statement, "epg_urls")
            val autoRefreshProgrammes = CursorUtil.getColumnIndexOrThrow(statement, "auto_refresh_programmes")
            val result = ArrayList<Playlist>()
            while (statement.step()) {
                result.add(
                    Playlist(
                        statement.getText(title), statement.getText(url),
                        BuiltinSerializersKt.toStringList(statement.getText(pinnedGroups)),
                        BuiltinSerializersKt.toStringList(statement.getText(hiddenGroups)),
                        BuiltinSerializersKt.toPlaylistSource(statement.getText(source)),
                        if (statement.isNull(userAgent)) null else statement.getText(userAgent),
                        BuiltinSerializersKt.toStringList(statement.getText(epgUrls)),
                        statement.getLong(autoRefreshProgrammes).toInt() != 0,
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}

/** The stored playlist of [url] (PlaylistRepositoryImpl.getPlaylistByUrl = FileRepository.getPlaylist). */
fun FileRepository.getPlaylistByUrl(url: String, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { getPlaylist(url) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

/** The playlists DAO (PlaylistRepositoryImpl.playlistDao): PlaylistRepository2, as M3UDatabase hands it out. */
val FileRepository.playlistDao: PlaylistSource
    get() = database.playlistSource()

/**
 * XtreamParser.parse: the account an Xtream playlist URL carries, null for another URL. The tree
 * holds it as parseXtreamAccount (XtreamInput = XtreamAccount; its basicUrl is [basicUrl]).
 */
object XtreamParser {
    @JvmStatic
    fun parse(url: String): XtreamAccount? = parseXtreamAccount(url)
}

/** XtreamInput.basicUrl: the server address of an Xtream account. */
val XtreamAccount.basicUrl: String
    get() = serverUrl

/**
 * The Xtream imports that stopped before the end (PartialLoadRegistry), which the tree holds as
 * CatalogRuns (the catalogue worker reads the same map, key and description); a PartialLoad is a
 * CatalogRuns.StoppedRun, its keptCount the count read.
 */
object PartialLoadRegistry {
    @JvmStatic
    fun entries(): ConcurrentHashMap<String, CatalogRuns.StoppedRun> = CatalogRuns.stoppedEarly

    @JvmStatic
    fun key(basicUrl: String?, username: String?, type: String?): String = CatalogRuns.key(basicUrl!!, username!!, type!!)

    @JvmStatic
    fun describe(error: Throwable?): String = CatalogRuns.describe(error)
}

/** PartialLoad.keptCount: the entries kept when the import stopped. */
val CatalogRuns.StoppedRun.keptCount: Int
    get() = count

/**
 * What the subscription does around an Xtream import that CheeseUtils holds under other names
 * (scheduleCatalogSync with buildCatalogRequest, reportCrash with writeCrashFile); CheeseUtils
 * stays out (README), so the given steps are here.
 */
object WorkerSupport {
    /**
     * Queues the movies ("vod") catalogue, then the series one, as unique work per server and
     * user (REPLACE, so a repeat supersedes the earlier chain).
     */
    @JvmStatic
    fun enqueueVodAndSeries(workManager: WorkManager, title: String, basicUrl: String?, username: String?, password: String?) {
        val digest = MessageDigest.getInstance("SHA-256")
        // The NUL separator keeps ("ab", "c") and ("a", "bc") apart; title and password are left out.
        val hash = digest.digest((basicUrl + "\u0000" + username).toByteArray(Charsets.UTF_8))
        val workName = "cheesetv-xtream-catalog-" + hash.joinToString("") { "%02x".format(it) }.take(24)
        workManager.beginUniqueWork(workName, ExistingWorkPolicy.REPLACE, catalogRequest(title, basicUrl, username, password, "vod"))
            .then(catalogRequest(title, basicUrl, username, password, "series"))
            .enqueue()
    }

    /** One catalogue run of [type], while a network is connected, tagged "cheesetv-xtream-catalog". */
    @JvmStatic
    fun catalogRequest(title: String, basic: String?, user: String?, pass: String?, type: String): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(CheeseXtreamCatalogWorker::class.java)
            .setInputData(workDataOf("title" to title, "basic" to basic, "user" to user, "pass" to pass, "type" to type))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag("cheesetv-xtream-catalog")
            .build()

    /**
     * Writes a crash report (cheese-crash.txt, which the TV menu reads back) with the stack trace,
     * every secret of three or more characters masked. Every failure is swallowed.
     */
    @JvmStatic
    fun reportError(context: Context, reason: String, error: Throwable?, secrets: List<String>) {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
            val writer = StringWriter()
            // A null error throws here and is swallowed, as in CheeseUtils: nothing is written.
            error!!.printStackTrace(PrintWriter(writer))
            var trace = writer.toString()
            for (secret in secrets.filter { it.length >= 3 }) {
                trace = trace.replace(secret, "***")
            }
            writeCrashFile(context, packageInfo.versionName ?: "", versionCode, reason, trace)
        } catch (ignored: Throwable) {
        }
    }

    @JvmStatic
    fun writeCrashFile(context: Context, versionName: String, versionCode: Long, reason: String, details: String) {
        val runtime = Runtime.getRuntime()
        val manager = runCatching { context.getSystemService(ActivityManager::class.java) }.getOrNull()
        val memoryInfo = ActivityManager.MemoryInfo()
        if (manager != null) {
            runCatching { manager.getMemoryInfo(memoryInfo) }
        }
        val report = StringBuilder("CheeseTV ").append(versionName).append(" (").append(versionCode).append(")\nWhen: ")
            .append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(Date(System.currentTimeMillis())))
            .append("\nDevice: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
            .append(" (").append(Build.DEVICE).append("), Android ").append(Build.VERSION.RELEASE).append(" / API ")
            .append(Build.VERSION.SDK_INT).append("\nHeap: used ")
            .append((runtime.totalMemory() - runtime.freeMemory()) / 1048576L).append(" MB of max ")
            .append(runtime.maxMemory() / 1048576L).append(" MB, memoryClass ")
            .append(manager?.memoryClass ?: -1).append(", largeMemoryClass ")
            .append(manager?.largeMemoryClass ?: -1).append(", device RAM ")
            .append(memoryInfo.totalMem / 1048576L).append(" MB, low RAM ")
            .append(manager?.isLowRamDevice ?: false).append('\n').append(reason).append("\n\n")
            .append(details.take(60000)).toString()
        File(context.filesDir, "cheese-crash.txt").writeText(report)
    }
}

/**
 * The steps of the subscription's Xtream import, in their compiled form (the caller's continuation
 * last). withTimeout is kotlinx's; prepareImport and resetPhase are readings, done as the catalogue
 * worker (CheeseXtreamCatalogWorker) does them around its import; formatLoaded is a reading too.
 */
object SubscriptionSteps {
    /**
     * Moves the run into the foreground before the import, as the catalogue worker does
     * (CatalogWorkerSupport.prepareForeground, which does not read its profile: no phase is chosen
     * yet). SubscriptionWorker gives no foreground info, so the refusal leaves it in the background.
     */
    @JvmStatic
    fun prepareImport(worker: SubscriptionWorker, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { CatalogWorkerSupport.prepareForeground(worker, "") }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Starts the phase afresh: a stopped-early entry left by an earlier run of this account and type
     * is dropped, so the entry read after this import is this run's (the catalogue worker's
     * CatalogRuns entries; the phase names the type as the caller maps it: movies = "vod").
     */
    @JvmStatic
    fun resetPhase(worker: SubscriptionWorker, phase: String, continuation: Continuation<Any?>): Any? {
        val type = when (phase) {
            "movies" -> "vod"
            "series" -> "series"
            else -> "live"
        }
        val basicUrl = worker.basicUrl
        val username = worker.username
        if (basicUrl != null && username != null) {
            CatalogRuns.stoppedEarly.remove(CatalogRuns.key(basicUrl, username, type))
        }
        return Unit
    }

    /** The count of [phase] shown when the import ends ("… loaded."): no body in the first commit; the count and the phase (a reading). */
    @JvmStatic
    fun formatLoaded(count: Int, phase: String): String = "$count $phase"

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withTimeout(timeMillis: Long, block: Any, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { kotlinx.coroutines.withTimeout(timeMillis, block as suspend CoroutineScope.() -> Any?) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
