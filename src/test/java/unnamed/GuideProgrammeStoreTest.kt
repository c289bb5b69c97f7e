/*
 * Tests the guide refresh from end to end, then the storage rules beneath it. The first tests
 * write a Playlist into the program's database with a guide url on an XtreamStandInServer. They
 * then run CheeseEpgWorker in one of three ways: built directly by the application's worker
 * factory, enqueued on WorkManager, or started by the guide view models inside a launched
 * MainActivity. Each test waits by polling, idling the Robolectric main looper between checks. The
 * last test calls ProgrammeRepositoryImpl.parseXmltv and ProgrammeDaoImpl directly on an in-memory
 * database, using the xmltv text below. `count` reads the stored row total straight from the
 * programmes table.
 */
package unnamed

import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import com.m3u.smartphone.StartWorkManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.m3u.data.worker.CheeseEpgWorker
import com.m3u.smartphone.M3UApplication
import kotlinx.coroutines.Dispatchers
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.file.Paths
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.GZIPOutputStream

/**
 * The guide refresh through the program's worker factory, then the rules it rests
 * on. An XMLTV guide (plain or gzip) is parsed into programmes, stored in the program's database,
 * and expired programmes are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class GuideProgrammeStoreTest {
    /**
     * Three programmes: one that has already ended, one that ends far in the future, and one whose
     * start is "bad". The parse test shows that only the first two survive parsing, so a guide
     * served from this text reports 2 programmes.
     */
    private val xmltv = """<?xml version="1.0" encoding="UTF-8"?><tv>
        <programme start="20231114221320 +0000" stop="20231114231320 +0000" channel="city.news"><title>News at Six</title><desc>Headlines</desc><category>News</category><icon src="http://img/1.png"/></programme>
        <programme start="20991114221320 +0000" stop="20991114231320 +0000" channel="city.news"><title>Late Show</title></programme>
        <programme start="bad" stop="20231114231320 +0000" channel="city.news"><title>Dropped</title></programme>
        </tv>"""

    /**
     * A playlist stored in M3UDatabase carries the stand-in's XMLTV url; CheeseEpgWorker, built by
     * the start's worker map (WorkerCreator case 6), stores the guide and reports it. A bad
     * source (wrong password: HTTP 401) retries, and on the third attempt fails with the message.
     */
    @Test
    fun workerRefreshesTheStoredPlaylistsGuide() = runBlocking {
        // The server's answers come from the JSON resource, so the worker's count of 1 below
        // depends on that file, not on the xmltv text above.
        val server = XtreamStandInServer(Paths.get(javaClass.getResource("/guide/xtream-standin.json")!!.toURI()))
        val app = RuntimeEnvironment.getApplication() as M3UApplication
        // The start's map builds the worker (WorkerCreator case 6) over the program's "m3u-database".
        val database = ComponentManager.database(app)
        // Builds the worker with the given runAttemptCount and starts it, so the attempt number
        // alone decides between retrying and failing.
        fun run(attempt: Int): ListenableWorker.Result {
            val executor = Executors.newSingleThreadExecutor()
            // The progress and foreground updaters throw AssertionError, so any progress report or
            // foreground request from the worker fails the test.
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(), WorkerParameters.RuntimeExtras(), attempt, 0, executor,
                Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workerFactory,
                ProgressUpdater { _, _, _ -> throw AssertionError() }, ForegroundUpdater { _, _, _ -> throw AssertionError() })
            val result = app.workManagerConfiguration.workerFactory.createWorkerWithDefaultFallback(app, CheeseEpgWorker::class.java.name, params)!!.startWork()
            // Polls for up to 500 × 10 ms, about five seconds. Work posted to Robolectric's main
            // looper only runs when the looper is idled, so each pass idles it before sleeping.
            for (i in 0 until 500) { if (result.isDone) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            executor.shutdown()
            return result.get()
        }
        // Upserts a Playlist whose guide list holds only epgUrl, inside a writable transaction
        // (performSuspending's read-only flag is false and its transaction flag is true).
        fun store(epgUrl: String) = runBlocking {
            performSuspending(database, false, true) { UpsertAdapter(11, InsertStatement(1), UpdateStatement(3)).upsertAndReturnId(it,
                Playlist("Home", server.baseUrl() + "/get.php", listOf<String>(), listOf<String>(), DataSourceType.M3U, null, listOf(epgUrl), true)) }
        }
        store(server.baseUrl() + "/xmltv.php?username=viewer&password=secret")
        // A successful refresh puts both the programme count and a readable message into the
        // output data.
        val done = run(0) as ListenableWorker.Result.Success
        assertEquals(1, done.outputData.getInt("count", -1))
        assertEquals("Guide updated (1 programmes).", done.outputData.getString("message"))
        // The reported count matches the rows actually written to the shared database.
        assertEquals(1, count(database))
        // The same playlist, stored again, now points at a guide url with the wrong password,
        // which the server rejects with HTTP 401.
        store(server.baseUrl() + "/xmltv.php?username=viewer&password=wrong")
        // runAttemptCount 0 gives Retry, so WorkManager would schedule another run.
        assertTrue(run(0) is ListenableWorker.Result.Retry)
        // runAttemptCount 2, the third attempt, stops retrying and returns Failure carrying the
        // HTTP status in "error".
        val failed = run(2) as ListenableWorker.Result.Failure
        assertEquals("EPG download failed: HTTP 401", failed.outputData.getString("error"))
        server.stop()
        database.close()
    }

    /**
     * The refresh enqueued on the program's WorkManager (started from M3UApplication's configuration)
     * through CheeseEpgWorker.enqueue, as the guide's view models call it: unique name
     * "cheesetv-epg-now", REPLACE for ignoreCache, input "ignore_cache", CONSTRAINTS, tag "cheesetv-epg".
     */
    @Test
    fun refreshEnqueuedAsTheProgramEnqueuesItRunsThroughTheWorkerFactory() = runBlocking {
        val server = XtreamStandInServer(Paths.get(javaClass.getResource("/guide/xtream-standin.json")!!.toURI()))
        val app = RuntimeEnvironment.getApplication() as M3UApplication
        // The start's worker reads the component's database: the same "m3u-database" file.
        val database = ComponentManager.database(app)
        // WorkManager keeps its instance in static fields that outlive an earlier test's application.
        StartWorkManager.forThisApplication()
        // The playlist must be stored before enqueueing, because the worker reads the playlists
        // when it runs.
        performSuspending(database, false, true) { UpsertAdapter(11, InsertStatement(1), UpdateStatement(3)).upsertAndReturnId(it,
            Playlist("Home", server.baseUrl() + "/get.php", listOf<String>(), listOf<String>(), DataSourceType.M3U, null,
                listOf(server.baseUrl() + "/xmltv.php?username=viewer&password=secret"), true)) }
        // The platform's side of CONNECTED: a validated internet network, announced to WorkManager's callbacks.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val workManager = WorkManager.getInstance(app)
        // The true argument is ignoreCache, which per the test's description selects REPLACE and
        // sets "ignore_cache" on the unique work.
        CheeseEpgWorker.enqueue(workManager, true)
        var info: WorkInfo? = null
        // Each pass announces the capabilities again. A callback that WorkManager registers after
        // the first announcement would otherwise never see a connected network, and the CONNECTED
        // constraint would keep the work waiting.
        for (i in 0 until 1000) {
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
            shadowOf(Looper.getMainLooper()).idle()
            // The work is looked up by its unique name, so this finds the request that enqueue
            // created.
            info = workManager.getWorkInfosForUniqueWork("cheesetv-epg-now").get().firstOrNull()
            if (info != null && info.state.isFinished) break
            Thread.sleep(10)
        }
        // Reaching SUCCEEDED shows that the constraints were met and that the worker was built by
        // the program's factory.
        assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
        assertEquals("Guide updated (1 programmes).", info.outputData.getString("message"))
        assertEquals(1, count(database))
        server.stop()
        database.close()
    }

    /**
     * GuideViewModel, got from MainActivity's view-model factory: its refresh
     * (downloadGuide(refresh = true)) reads the live playlists, enqueues CheeseEpgWorker, which runs
     * through the worker factory, and takes the guide in itself.
     */
    @Test
    fun guideViewModelRefreshRunsThroughTheWorkerFactory() = runBlocking {
        // The Started fields are destructured in declaration order.
        val (server, controller, connectivity, capabilities) = startWithAGuidePlaylist()
        val workManager = WorkManager.getInstance(controller.get())
        val viewModel = ViewModelProvider(controller.get())[GuideViewModel::class.java]
        // The status string is checked right after this call returns, before the work is awaited.
        viewModel.downloadGuide(true)
        assertEquals("Guide updated (1 programmes).", viewModel.guideStatus.value)
        // The condition is always true, so this waits only for the unique work to finish.
        val info = awaitGuideWork(workManager, connectivity, capabilities) { true }
        assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
        assertEquals("Guide updated (1 programmes).", info.outputData.getString("message"))
        // guideRefreshAttempted has to be set by the refresh itself.
        assertTrue(viewModel.guideRefreshAttempted)
        StartWorkManager.closeScreens(controller)
        server.stop()
    }

    /**
     * GuideViewModel2 (the home screen's view model, which MainActivity gets from its factory): its
     * first content starts the guide update, which enqueues CheeseEpgWorker through the program's
     * WorkManager and worker factory.
     */
    @Test
    fun guideViewModel2FirstContentStartsTheGuideUpdate() = runBlocking {
        val (server, controller, connectivity, capabilities) = startWithAGuidePlaylist()
        val workManager = WorkManager.getInstance(controller.get())
        val viewModel = ViewModelProvider(controller.get())[GuideViewModel2::class.java]
        // Nothing here starts the update; creating the view model inside the running activity must
        // start it. The wait ends only when the work has finished and the view model reports
        // guideRefreshed.
        val info = awaitGuideWork(workManager, connectivity, capabilities) { viewModel.guideRefreshed }
        assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
        assertEquals("Guide updated (1 programmes).", viewModel.guideMessage.value)
        StartWorkManager.closeScreens(controller)
        server.stop()
    }

    /** A content change while that first update still downloads doesn't cancel it: the guide comes in. */
    @Test
    fun guideViewModel2FirstUpdateOutlivesAContentChange() = runBlocking {
        // The guide's server answers only once the content has changed.
        val gate = java.net.ServerSocket(0)
        // The latch holds every response until the test opens it.
        val open = java.util.concurrent.CountDownLatch(1)
        kotlin.concurrent.thread(isDaemon = true) {
            // gate.close() at the end of the test makes accept throw, and runCatching ends the
            // daemon thread quietly.
            runCatching {
                // Serves each connection in turn; use closes the socket once the reply is written.
                while (true) gate.accept().use { s ->
                    val input = s.getInputStream().bufferedReader()
                    // Reads request lines up to the blank line that ends the headers, or until the
                    // stream ends.
                    while (!input.readLine().isNullOrEmpty()) {}
                    // Blocks the download here until the content change has been made.
                    open.await()
                    // The reply has no Content-Length and says "Connection: close", so the body is
                    // the xmltv text up to the socket's close.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n$xmltv".toByteArray())
                }
            }
        }
        // The playlist's guide url points at the gated socket instead of the XtreamStandInServer.
        val (server, controller, connectivity, capabilities) = startWithAGuidePlaylist("http://127.0.0.1:${gate.localPort}/g.xml")
        val viewModel = ViewModelProvider(controller.get())[GuideViewModel2::class.java]
        // The current state is kept so the loop below can tell when a content change has arrived.
        val before = viewModel.uiState.value
        // Adds a channel row to the database, which changes the content the view model observes
        // while the guide download is still blocked.
        ComponentManager.database(controller.get().application).coroutineCalls().invokeChain(arrayOf(ChannelEntity(
            "http://127.0.0.1/x", "News", "X", null, server.baseUrl() + "/get.php", null, null, 0, true, false, 0L, null)))
        // Waits, for at most about five seconds, until uiState differs from the saved value.
        for (i in 0 until 500) { if (viewModel.uiState.value != before) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Lets the blocked download finish.
        open.countDown()
        awaitGuideWork(WorkManager.getInstance(controller.get()), connectivity, capabilities) { !viewModel.guideUpdating.value }
        // The two programmes that survive parsing of the xmltv text give this count, which proves
        // the first update was not cancelled.
        assertEquals("Guide updated (2 programmes).", viewModel.guideMessage.value)
        StartWorkManager.closeScreens(controller)
        server.stop()
        gate.close()
    }

    /**
     * Bundles what startWithAGuidePlaylist sets up, so a test can destructure it in one line.
     */
    private data class Started(val server: XtreamStandInServer, val controller: ActivityController<out ComponentActivity>,
        val connectivity: ConnectivityManager, val capabilities: NetworkCapabilities)

    /** A playlist with the stand-in's guide stored, a validated network, then MainActivity started. */
    private fun startWithAGuidePlaylist(epgUrl: String? = null): Started {
        val server = XtreamStandInServer(Paths.get(javaClass.getResource("/guide/xtream-standin.json")!!.toURI()))
        val app = RuntimeEnvironment.getApplication() as M3UApplication
        val database = ComponentManager.database(app)
        StartWorkManager.forThisApplication()
        runBlocking { performSuspending(database, false, true) { UpsertAdapter(11, InsertStatement(1), UpdateStatement(3)).upsertAndReturnId(it,
            Playlist("Home", server.baseUrl() + "/get.php", listOf<String>(), listOf<String>(), DataSourceType.M3U, null,
                listOf(epgUrl ?: server.baseUrl() + "/xmltv.php?username=viewer&password=secret"), true)) } }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        /**
         * The activity class is taken from the package's launch intent, so this starts whatever
         * activity the manifest launches.
         */
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        /**
         * setup() carries the activity through create, start and resume, so view models made
         * afterwards run inside a live activity.
         */
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(ComponentActivity::class.java), launch).setup()
        return Started(server, controller, connectivity, capabilities)
    }

    /**
     * Polls for up to 3000 × 10 ms, about thirty seconds. It returns the last WorkInfo seen even
     * if that work never finished, or null if none exists, and callers then fail on the !!
     * dereference.
     */
    private fun awaitGuideWork(workManager: WorkManager, connectivity: ConnectivityManager, capabilities: NetworkCapabilities,
        done: () -> Boolean): WorkInfo? {
        var info: WorkInfo? = null
        for (i in 0 until 3000) {
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
            shadowOf(Looper.getMainLooper()).idle()
            info = workManager.getWorkInfosForUniqueWork("cheesetv-epg-now").get().firstOrNull()
            // Both the work's finished state and the caller's condition must hold, because the
            // view model's own state can update after WorkManager records the result.
            if (info != null && info.state.isFinished && done()) break
            Thread.sleep(10)
        }
        return info
    }

    @Test
    fun guideIsParsedStoredAndExpiredProgrammesDropped() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // An in-memory database keeps this test apart from the file that the other tests share.
        val database = Room.inMemoryDatabaseBuilder(context, M3UDatabase::class.java).build()
        val dao = ProgrammeDaoImpl(database)
        // The playlists are not read by parseXmltv.
        val repository = ProgrammeRepositoryImpl(object : PlaylistSource {
            override suspend fun fetchAll(): List<Playlist> = throw AssertionError()
        }, dao, HttpClientHolder())
        // The same xmltv bytes, gzip-compressed, are passed under a ".gz" url.
        val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(xmltv.toByteArray()) } }
        val plain = repository.parseXmltv("http://epg/a.xml", ByteArrayInputStream(xmltv.toByteArray()))
        // Both forms must yield the same programme starts.
        val gzip = repository.parseXmltv("http://epg/a.xml.gz", ByteArrayInputStream(zipped.toByteArray()))
        // The programme whose start is "bad" is dropped rather than failing the whole parse.
        assertEquals(listOf("News at Six", "Late Show"), plain.map { it.title })
        assertEquals(plain.map { it.start }, gzip.map { it.start })
        // The start is stored in epoch milliseconds, with the "+0000" offset applied.
        assertEquals(1700000000000L, plain[0].start)
        assertEquals(listOf("News"), plain[0].categories)
        dao.insertAll(plain)
        assertEquals(2, count(database))
        // The 2023 programme has ended; the 2099 one stays.
        dao.cleanExpired(System.currentTimeMillis())
        assertEquals(1, count(database))
        // Clearing a different guide url leaves this url's rows alone.
        dao.clearByEpgUrl("http://epg/other.xml")
        // The maximum end for a.xml is now the remaining programme's end.
        assertEquals(plain[1].end, dao.getMaxEndByEpgUrl("http://epg/a.xml"))
        dao.clearByEpgUrl("http://epg/a.xml")
        // Once the url has no rows, the maximum is null rather than zero.
        assertNull(dao.getMaxEndByEpgUrl("http://epg/a.xml"))
        database.close()
    }

    /**
     * Counts rows with raw SQL through the open helper, without using the DAO.
     */
    private fun count(database: M3UDatabase): Int =
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM programmes").use { it.moveToFirst(); it.getInt(0) }
}
