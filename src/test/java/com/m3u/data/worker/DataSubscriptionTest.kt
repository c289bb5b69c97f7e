/*
 * Runs SubscriptionWorker end to end through the application's WorkManager and database. Before
 * each test an HttpServer starts on a free loopback port, serving a three-channel M3U body at
 * /list.m3u, and it is stopped afterwards. subscribe builds the remote input and runWork enqueues
 * the work and polls until it finishes. Tests then check the stored playlists, any notification,
 * and the channels paged back through StreamRepository. They cover a remote URL, a 404, an empty
 * URL and a local file imported twice.
 */
package com.m3u.data.worker

import com.m3u.smartphone.StartWorkManager
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.m3u.smartphone.M3UApplication
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChannelEntity
import unnamed.ComponentManager
import unnamed.PvSource
import unnamed.SortOrder
import unnamed.StreamRepository
import unnamed.VideoWatcher
import java.io.File
import java.net.InetSocketAddress

/**
 * SubscriptionWorker, enqueued on the program's WorkManager and built by the
 * start's worker map (WorkerCreator case 4) over the program's database, subscribes to a remote M3U
 * playlist (data_source "remote") served on 127.0.0.1; its channels read back grouped through
 * StreamRepository.
 */
@RunWith(RobolectricTestRunner::class)
class DataSubscriptionTest {
    private lateinit var app: M3UApplication
    private val db get() = ComponentManager.database(app)
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as M3UApplication
        StartWorkManager.forThisApplication()
        // Port 0 lets the system pick a free port, which base reads back; a backlog of 0 uses the
        // system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // HttpServer answers paths outside this context with 404, which the failing-subscription
        // test relies on. The third entry has no tvg-id and nothing after its comma, yet the News
        // assertion expects the title "Three" with a null key.
        server.createContext("/list.m3u") { exchange ->
            val body = """
                #EXTM3U
                #EXTINF:-1 tvg-id="one.tv" tvg-name="One" tvg-logo="http://127.0.0.1/one.png" group-title="News",One HD
                http://127.0.0.1/live/one
                #EXTINF:-1 tvg-id="two.tv" group-title="Sport",Two
                http://127.0.0.1/live/two
                #EXTINF:-1 tvg-name="Three" group-title="News",
                http://127.0.0.1/live/three
            """.trimIndent().toByteArray()
            // The exact byte length is sent before the body, and closing the response stream
            // completes the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0)
    }

    /**
     * A getter, read after the server has started and been bound to its port.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}"

    @Test
    fun aRemotePlaylistIsStoredAndItsChannelsReadBackGrouped() = runBlocking {
        val url = "$base/list.m3u"
        assertEquals(WorkInfo.State.SUCCEEDED, subscribe(url))

        // single() fails unless exactly one playlist was stored, and its URL must be the
        // subscribed one.
        assertEquals(url, db.playlistSource().fetchAll().single().url)
        val unused = object : VideoWatcher, PvSource {
            override suspend fun recordSeen(stream: ChannelEntity, seen: Boolean) {}
            override suspend fun cleanup(stream: ChannelEntity) {}
            override suspend fun sync(stream: ChannelEntity) {}
        }
        val streams = StreamRepository(db.coroutineCalls(), db.playlistSource(), app.getSharedPreferences("settings", 0), unused, unused)
        // First page of up to 50 channels of one group, in ascending title order.
        suspend fun group(name: String) = streams.queryStreamsSorted(url, name, "", SortOrder.TitleAscending).loadPage(50, 0)
        val news = group("News")
        // "One HD" is the text after the comma, not its tvg-name. The titles come back in title
        // order: "One HD", then "Three".
        assertEquals(listOf("One HD", "Three"), news.map { it.title })
        assertEquals(listOf("one.tv", null), news.map { it.key })
        // The cover comes from the first entry's tvg-logo attribute.
        assertEquals("http://127.0.0.1/one.png", news[0].cover)
        assertEquals(listOf("http://127.0.0.1/live/two"), group("Sport").map { it.url })
    }

    @Test
    fun aPlaylistUrlAnswering404FailsAndStoresNothing() = runBlocking {
        // /missing.m3u matches no context, so the server answers 404.
        assertEquals(WorkInfo.State.FAILED, subscribe("$base/missing.m3u"))
        assertEquals(0, db.playlistSource().fetchAll().size)
    }

    /** An empty URL field fails the work with the empty-title notification, as refreshSubscription handles it. */
    @Test
    fun anEmptyUrlFailsWithItsNotification() = runBlocking {
        assertEquals(WorkInfo.State.FAILED, subscribe(""))
        // single() requires exactly one posted notification; "android.text" is the extras key
        // under which a notification's text is stored.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(net.watchcheesetv.player.R.string.data_error_empty_title), shown.extras.getString("android.text"))
        assertEquals(0, db.playlistSource().fetchAll().size)
    }

    /** A playlist file (a file Uri) imported through the M3U source is stored under its Uri, read back by group. */
    @Test
    fun aPlaylistFileIsImportedIntoItsStoredPlaylist() = runBlocking {
        // The file sits in the app's cache directory so that a file Uri to it can be read.
        val file = File.createTempFile("list", ".m3u", app.cacheDir)
        file.writeText("#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1/live/one\n#EXTINF:-1 group-title=\"Kids\",Two\nhttp://127.0.0.1/live/two\n")
        val uri = Uri.fromFile(file).toString()
        // File-import input: the file Uri, data_source "m3u" and the overwrite flag, which differs
        // between the two runs.
        fun input(overwrite: Boolean) = Data.Builder().putString("uri", uri).putString("data_source", "m3u").putBoolean("overwrite", overwrite).build()
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(input(true)))
        // Imported again without overwrite, the channels the playlist holds already are not added twice.
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(input(false)))

        // The playlist is keyed by the file Uri string, and importing twice still leaves a single
        // playlist.
        assertEquals(uri, db.playlistSource().fetchAll().single().url)
        val unused = object : VideoWatcher, PvSource {
            override suspend fun recordSeen(stream: ChannelEntity, seen: Boolean) {}
            override suspend fun cleanup(stream: ChannelEntity) {}
            override suspend fun sync(stream: ChannelEntity) {}
        }
        val streams = StreamRepository(db.coroutineCalls(), db.playlistSource(), app.getSharedPreferences("settings", 0), unused, unused)
        assertEquals(listOf("One"), streams.queryStreamsSorted(uri, "News", "", SortOrder.TitleAscending).loadPage(50, 0).map { it.title })
        // The Kids group holds only the second entry, so its single URL is checked.
        assertEquals(listOf("http://127.0.0.1/live/two"), streams.queryStreamsSorted(uri, "Kids", "", SortOrder.TitleAscending).loadPage(50, 0).map { it.url })
    }

    private fun subscribe(url: String): WorkInfo.State =
        runWork(Data.Builder().putString("url", url).putString("data_source", "remote").build())

    /**
     * Polls like the backup test: up to 1000 rounds of idling the main looper, reading the work
     * info and sleeping 10 ms, then fails if the work never finishes.
     */
    private fun runWork(input: Data): WorkInfo.State {
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequest.Builder(SubscriptionWorker::class.java).setInputData(input).build()
        workManager.enqueue(request)
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(request.id).get()
            if (info != null && info.state.isFinished) return info.state
            Thread.sleep(10)
        }
        throw AssertionError("work ${request.id} did not finish")
    }
}
