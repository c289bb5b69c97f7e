/*
 * Round-trips playlists through BackupWorker and RestoreWorker on the application's own
 * WorkManager and database. The first test seeds two playlists through the DAO and backs them up
 * into a temp file. It then clears every table, restores from that file and compares the result
 * with what was stored. The second test points RestoreWorker at a file that does not exist. run
 * enqueues a one-time request with the "uri" input and polls until the work reaches a finished
 * state.
 */
package com.m3u.data.worker

import com.m3u.smartphone.StartWorkManager
import android.net.Uri
import android.os.Looper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.m3u.smartphone.M3UApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComponentManager
import unnamed.DataSourceType
import unnamed.Playlist
import unnamed.PlaylistRepository2
import java.io.File
import java.util.UUID

/**
 * BackupWorker and RestoreWorker, enqueued on the program's WorkManager with the
 * input the settings' backup and restore actions give them ("uri"), built by the start's worker map
 * over the program's database.
 */
@RunWith(RobolectricTestRunner::class)
class DataBackupRestoreTest {
    private val app = RuntimeEnvironment.getApplication() as M3UApplication
    /**
     * A getter, so each use asks ComponentManager for the database belonging to this application.
     */
    private val db get() = ComponentManager.database(app)

    @Before
    fun resetWorkManager() {
        // WorkManager keeps its instance in static fields that outlive an earlier test's application.
        StartWorkManager.forThisApplication()
    }

    @Test
    fun playlistsAreBackedUpAndRestoredIntoAnEmptyDatabase() = runBlocking {
        // The first playlist fills every column and the second leaves the lists empty, the agent
        // null and the flag false, so the restore is checked for both shapes.
        val stored = listOf(
            Playlist("Home", "http://127.0.0.1/home.m3u", listOf("News"), listOf("Shop"), DataSourceType.M3U, "VLC/3", listOf("http://127.0.0.1/epg.xml"), true),
            Playlist("Sport", "http://127.0.0.1/sport.m3u", listOf<String>(), listOf<String>(), DataSourceType.M3U, null, listOf<String>(), false),
        )
        stored.forEach { (db.playlistSource() as PlaylistRepository2).update(it) }
        val file = File.createTempFile("backup_", ".txt").apply { deleteOnExit() }
        assertEquals(WorkInfo.State.SUCCEEDED, run(BackupWorker::class.java, Uri.fromFile(file)))
        // Each playlist is written as a line starting "P,", so two stored playlists give exactly
        // two such lines.
        assertEquals(2, file.readLines().count { it.startsWith("P,") })

        // Room's clearAllTables refuses to run on the main thread, so it is moved to
        // Dispatchers.IO; the restore then starts from an empty database.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        assertEquals(WorkInfo.State.SUCCEEDED, run(RestoreWorker::class.java, Uri.fromFile(file)))
        // stored is already in title order (Home, Sport), so sorting the read-back list makes the
        // comparison depend only on contents.
        assertEquals(stored, db.playlistSource().fetchAll().sortedBy { it.title })
    }

    @Test
    fun restoreOfAnUnreadableUriFailsAndStoresNothing() = runBlocking {
        // A random name in the temp directory makes sure the file is absent.
        val missing = File(System.getProperty("java.io.tmpdir"), "no-such-backup-${UUID.randomUUID()}.txt")
        assertEquals(WorkInfo.State.FAILED, run(RestoreWorker::class.java, Uri.fromFile(missing)))
        assertEquals(listOf<Playlist>(), db.playlistSource().fetchAll())
    }

    /**
     * Up to 1000 rounds of idling the main looper, checking and sleeping 10 ms. Idling lets
     * callbacks posted to the main thread run. Info may be null before the request is recorded. A
     * finished state covers succeeded, failed and cancelled work; anything left unfinished fails
     * the test.
     */
    private fun run(worker: Class<out androidx.work.ListenableWorker>, uri: Uri): WorkInfo.State {
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequest.Builder(worker).setInputData(Data.Builder().putString("uri", uri.toString()).build()).build()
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
