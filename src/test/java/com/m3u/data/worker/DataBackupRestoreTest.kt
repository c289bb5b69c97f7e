package com.m3u.data.worker

import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.m3u.data.database.M3UDatabase
import com.m3u.smartphone.M3UApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AssistedWorkerFactory
import unnamed.DataSourceType
import unnamed.FileRepository
import unnamed.MapWorkerFactory
import unnamed.Playlist
import unnamed.PlaylistRepository2
import java.io.File
import java.util.UUID
import javax.inject.Provider

/**
 * Issue 5, job 5: BackupWorker and RestoreWorker, enqueued through the program's WorkManager and
 * MapWorkerFactory as WorkerCreator (cases 3 and 5) builds them, with the playlist repository
 * (FileRepository) over an in-memory M3UDatabase.
 */
@RunWith(RobolectricTestRunner::class)
class DataBackupRestoreTest {
    private lateinit var app: M3UApplication
    private lateinit var repository: FileRepository

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as M3UApplication
        val notifications = app.getSystemService(NotificationManager::class.java)
        app.workerFactory = MapWorkerFactory(mapOf(
            BackupWorker::class.java.name to Provider { AssistedWorkerFactory { c, p -> BackupWorker(c, p, repository, notifications) } },
            RestoreWorker::class.java.name to Provider { AssistedWorkerFactory { c, p -> RestoreWorker(c, p, repository, notifications) } },
        ))
        // WorkManager keeps its instance in static fields that outlive an earlier test's application.
        for (field in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun playlistsAreBackedUpAndRestoredIntoAnEmptyDatabase() = runBlocking {
        val source = Room.inMemoryDatabaseBuilder(app, M3UDatabase::class.java).build()
        val stored = listOf(
            Playlist("Home", "http://127.0.0.1/home.m3u", listOf("News"), listOf("Shop"), DataSourceType.M3U, "VLC/3", listOf("http://127.0.0.1/epg.xml"), true),
            Playlist("Sport", "http://127.0.0.1/sport.m3u", listOf<String>(), listOf<String>(), DataSourceType.M3U, null, listOf<String>(), false),
        )
        stored.forEach { (source.playlistSource() as PlaylistRepository2).update(it) }
        val file = File.createTempFile("backup_", ".txt").apply { deleteOnExit() }
        repository = FileRepository(app, source)
        assertEquals(WorkInfo.State.SUCCEEDED, run(BackupWorker::class.java, Uri.fromFile(file)))
        assertEquals(2, file.readLines().count { it.startsWith("P,") })

        val target = Room.inMemoryDatabaseBuilder(app, M3UDatabase::class.java).build()
        repository = FileRepository(app, target)
        assertEquals(WorkInfo.State.SUCCEEDED, run(RestoreWorker::class.java, Uri.fromFile(file)))
        assertEquals(stored, target.playlistSource().fetchAll())
        source.close()
        target.close()
    }

    @Test
    fun restoreOfAnUnreadableUriFailsAndStoresNothing() = runBlocking {
        val target = Room.inMemoryDatabaseBuilder(app, M3UDatabase::class.java).build()
        repository = FileRepository(app, target)
        val missing = File(System.getProperty("java.io.tmpdir"), "no-such-backup-${UUID.randomUUID()}.txt")
        assertEquals(WorkInfo.State.FAILED, run(RestoreWorker::class.java, Uri.fromFile(missing)))
        assertEquals(listOf<Playlist>(), target.playlistSource().fetchAll())
        target.close()
    }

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
