package unnamed

import androidx.work.WorkManager
import com.m3u.data.database.M3UDatabase
import com.m3u.data.worker.CheeseEpgWorker
import com.m3u.data.worker.SubscriptionWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.coroutines.Continuation

/*
 * The remote subscription's steps (WorkerCoroutine case 15, refreshSubscription), written from
 * that caller: SubscribeTask downloads the playlist and stores it and its channels, ProgressReporter
 * puts the count where the completion notification reads it, SerialExecutor runs one subscription
 * at a time.
 */

/** The channel count the completion notification shows. */
class Counter {
    @Volatile
    var value: Int = 0
}

/** Reports the number of channels stored (kind 0: into [counter], which case 15 shows when done). */
class ProgressReporter(private val kind: Int, private val counter: Counter, val worker: SubscriptionWorker) : (Int) -> Unit {
    override fun invoke(count: Int) {
        counter.value = count
    }
}

/** Runs the subscriptions one at a time. */
class SerialExecutor private constructor() {
    private val mutex = Mutex()

    suspend fun execute(task: suspend () -> Unit) = mutex.withLock { task() }

    companion object {
        @JvmField
        val INSTANCE = SerialExecutor()
    }
}

/**
 * Downloads the M3U playlist at [url], stores the playlist under [playlistUrl] (kept as it is when
 * stored already, else titled as the worker's notification is: the worker's title, or its url) and replaces its
 * channels, keeping the favourite and hidden ones (DatabaseQueryAction's given SQL); reports how
 * many channels were read. A download that fails (an HTTP error answers FileNotFoundException
 * or IOException from java.net) throws before anything is stored.
 */
class SubscribeTask(
    private val repository: FileRepository,
    private val playlistUrl: String,
    private val url: String,
    private val reporter: ProgressReporter,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val text = withContext(Dispatchers.IO) { URL(url).openStream().use { it.bufferedReader().readText() } }
        val channels = M3uParser.parse(text, playlistUrl)
        val database = repository.database
        val playlists = database.playlistSource() as PlaylistRepository2
        if (playlists.fetchByKey(playlistUrl) == null) {
            playlists.update(Playlist(reporter.worker.title ?: playlistUrl, playlistUrl, DataSourceType.M3U))
        }
        DatabaseCalls.perform(database, false, true) { connection ->
            connection.prepare("DELETE FROM streams WHERE playlist_url = ? AND (favourite = 0 AND hidden = 0)").use { statement ->
                statement.bindText(1, playlistUrl)
                statement.step()
            }
        }
        database.coroutineCalls().invokeChain(M3uParser.notStored(database, playlistUrl, channels).toTypedArray())
        reporter(channels.size)
    }
}

/** Reads an M3U playlist: each #EXTINF line's attributes and title, then its stream url. */
object M3uParser {
    private val attribute = Regex("""([\w-]+)="([^"]*)"""")

    fun parse(text: String, playlistUrl: String): List<ChannelEntity> {
        val channels = ArrayList<ChannelEntity>()
        var info: String? = null
        for (raw in text.lineSequence()) {
            val line = raw.trim()
            if (line.isEmpty()) continue
            if (line.startsWith("#EXTINF:", ignoreCase = true)) {
                info = line.substring(8)
                continue
            }
            if (line.startsWith("#")) continue
            channels += entry(info, line, playlistUrl)
            info = null
        }
        return channels
    }

    /** [channels] less those whose url the playlist still holds (kept favourite or hidden, or imported before). */
    suspend fun notStored(database: M3UDatabase, playlistUrl: String, channels: List<ChannelEntity>): List<ChannelEntity> {
        val stored = DatabaseCalls.perform(database, true, false) { connection ->
            connection.prepare("SELECT url FROM streams WHERE playlist_url = ?").use { statement ->
                statement.bindText(1, playlistUrl)
                HashSet<String>().apply { while (statement.step()) add(statement.getText(0)) }
            }
        } as Set<*>
        return channels.filter { it.url !in stored }
    }

    private fun entry(info: String?, url: String, playlistUrl: String): ChannelEntity {
        // The title follows the first comma outside the attributes' quotes.
        var quoted = false
        var comma = -1
        for (i in (info ?: "").indices) {
            val c = info!![i]
            if (c == '"') quoted = !quoted
            if (c == ',' && !quoted) {
                comma = i
                break
            }
        }
        val head = if (comma < 0) info.orEmpty() else info!!.substring(0, comma)
        val attributes = attribute.findAll(head).associate { it.groupValues[1].lowercase() to it.groupValues[2] }
        val title = (if (comma < 0) "" else info!!.substring(comma + 1).trim())
            .ifEmpty { attributes["tvg-name"].orEmpty() }
            .ifEmpty { url }
        return ChannelEntity(
            url, attributes["group-title"].orEmpty(), title, attributes["tvg-logo"]?.ifEmpty { null }, playlistUrl,
            null, null, 0, false, false, 0L, attributes["tvg-id"]?.ifEmpty { null },
        )
    }
}

/** The stored playlist of [url] (case 15's lookup on a refresh), null when none. */
suspend fun FileRepository.findPlaylist(url: String): Playlist? = getPlaylist(url)

/** Kotlin's isBlank under the name case 15 calls. */
object Texts {
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()
}

/** Case 15's EPG refresh once a subscription is stored: CheeseEpgWorker's request, as ChannelSyncCalls.enqueueEpgRefreshNow. */
object EpgScheduling {
    fun schedule(workManager: WorkManager, ignoreCache: Boolean) = CheeseEpgWorker.enqueue(workManager, ignoreCache)
}
