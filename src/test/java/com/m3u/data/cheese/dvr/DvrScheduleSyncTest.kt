/*
 * Runs CheeseScheduleSyncWorker once per test against a local sync server object and the app's
 * Room database. setUp stores one playlist and its channel 7, tagged "news.24". It points SyncApi
 * at the server and gives the server one recording for that channel an hour ahead. The key
 * computed from the playlist URL ties the server's records to that playlist. runWorker builds the
 * worker through the app's own worker factory and waits on its future, and each test then compares
 * the saved schedule ids with what the server held.
 */
package com.m3u.data.cheese.dvr

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.m3u.smartphone.M3UApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChannelEntity
import unnamed.ComponentManager
import unnamed.DataSourceType
import unnamed.DvrManager
import unnamed.Playlist
import unnamed.PlaylistRepository2
import unnamed.RemoteRecordingSync
import unnamed.ScheduledItem
import unnamed.SyncApi
import unnamed.SyncServerStandIn
import java.util.UUID
import java.util.concurrent.Executors

/**
 * CheeseScheduleSyncWorker, built by the worker factory the start gives WorkManager (WorkerCreator case 7),
 * mirrors the sync server's schedules and takes this device's remote recording jobs; a failing
 * step does not stop the other.
 */
@RunWith(RobolectricTestRunner::class)
class DvrScheduleSyncTest {
    private val app = RuntimeEnvironment.getApplication() as M3UApplication
    private val server = SyncServerStandIn()
    private val playlistUrl = "http://127.0.0.1:9/get.php?username=viewer&password=secret"
    /**
     * computeItemKey may return null, so !! makes the test fail at construction if no key comes
     * from the URL.
     */
    private val key = SyncApi.computeItemKey(playlistUrl)!!
    /**
     * One hour from now, so the server's recording lies in the future when the worker runs.
     */
    private val start = System.currentTimeMillis() + 3_600_000L
    /** The component's database file "m3u-database", which the start's worker reads: the playlist and its channel 7. */
    private val db = ComponentManager.database(app)

    @Before
    fun setUp() {
        // runBlocking waits for both suspend writes, so the playlist and the channel exist before
        // the worker runs.
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("Home", playlistUrl, DataSourceType.M3U))
            db.coroutineCalls().collectList(arrayOf(ChannelEntity("http://127.0.0.1:9/live/7.ts",
                "News", "News 24", null, playlistUrl, null, null, 7, false, false, 0L, "news.24")))
        }
        // Clears the cached schedule so this test reads the stored one.
        DvrManager.scheduleFlow.value = null
        SyncApi.setServer(app, server.url())
        // The recording's key joins the item id with the start time, and the same string is its
        // sync_id; it lasts 30 minutes (1 800 000 ms) and is not cancelled.
        server.recordings["x_news.24_$start"] = JSONObject().put("p_key", key).put("sync_id", "x_news.24_$start")
            .put("item_id", "news.24").put("title", "Evening news").put("start_at", SyncApi.formatIsoTime(start))
            .put("end_at", SyncApi.formatIsoTime(start + 1_800_000L)).put("cancelled", false)
            .put("updated_at", SyncApi.formatIsoTime(System.currentTimeMillis()))
    }

    @After
    fun tearDown() {
        // Stops the server and closes the database; the server setting is then cleared so later
        // tests reach no server.
        server.close()
        db.close()
        SyncApi.setServer(app, null)
    }

    private fun runWorker(context: Context): ListenableWorker.Result {
        // The start's factory (WorkerCreator case 7) gives the worker the component's playlists and streams DAOs.
        val executor = Executors.newSingleThreadExecutor()
        // Both updaters throw AssertionError, so a worker that reports progress or asks to run in
        // the foreground fails the run.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workerFactory,
            ProgressUpdater { _, _, _ -> throw AssertionError() }, ForegroundUpdater { _, _, _ -> throw AssertionError() })
        // The configured factory builds the worker, and !! fails the test if it builds none.
        val result = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(context, CheeseScheduleSyncWorker::class.java.name, params)!!.startWork()
        // Waits up to 1000 rounds of 10 ms, about 10 s, idling the main looper so posted work can
        // finish.
        for (i in 0 until 1000) { if (result.isDone) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        executor.shutdown()
        // get() returns the worker's Result or rethrows its failure.
        return result.get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun scheduledIds() = (DvrManager.loadSchedules(app).value as List<ScheduledItem>).map { it.id }.toSet()

    @Test
    fun workerMirrorsSchedulesAndTakesRemoteJobs() {
        // A remote job for the same channel, starting two hours after the server's recording and
        // lasting half an hour.
        val jobId = server.addJob(key, "news.24", "Late film", SyncApi.formatIsoTime(start + 7_200_000L),
            SyncApi.formatIsoTime(start + 9_000_000L), null)

        assertTrue(runWorker(app) is ListenableWorker.Result.Success)

        // The server's schedule, found on the playlist's channel 7, and the claimed remote job.
        assertEquals(setOf(DvrManager.makeId(7, start), "rr_$jobId"), scheduledIds())
        // The server marks the job claimed once the worker takes it.
        assertEquals("claimed", server.jobs[jobId]!!.getString("status"))
        // Each of the three server calls was made at least once.
        assertTrue(server.calls.containsAll(listOf("sync_get_recordings", "sync_device_heartbeat", "sync_claim_remote")))
    }

    @Test
    fun aFailingScheduleSyncDoesNotStopTheRemoteSync() {
        val jobId = server.addJob(key, "news.24", "Late film", SyncApi.formatIsoTime(start + 7_200_000L),
            SyncApi.formatIsoTime(start + 9_000_000L), null)
        // The schedule sync's own store cannot be read: it fails, the remote jobs are still taken.
        val brokenStore = object : ContextWrapper(app) {
            // Returning itself keeps any code that switches to the application context inside this
            // wrapper.
            override fun getApplicationContext(): Context = this
            // Only that one store name throws; every other name passes through to the app.
            override fun getSharedPreferences(name: String, mode: Int): SharedPreferences =
                if (name == "cheesetv_dvr_sync") throw IllegalStateException("storage unavailable")
                else super.getSharedPreferences(name, mode)
        }
        assertTrue(runWorker(brokenStore) is ListenableWorker.Result.Success)
        // Only the remote job is scheduled, because the server's recording was not mirrored.
        assertEquals(setOf("rr_$jobId"), scheduledIds())
    }

    @Test
    fun aJobAlreadyClaimedByThisDeviceIsResumed() {
        val jobId = server.addJob(key, "news.24", "Late film", SyncApi.formatIsoTime(start + 7_200_000L),
            SyncApi.formatIsoTime(start + 9_000_000L), null)
        // Marks the job as already claimed under this device's own id.
        server.jobs[jobId]!!.put("status", "claimed").put("claimed_by", RemoteRecordingSync.getDeviceId(app))

        assertTrue(runWorker(app) is ListenableWorker.Result.Success)
        // The job is scheduled again rather than skipped as claimed.
        assertTrue("rr_$jobId" in scheduledIds())
    }
}
