/*
 * Sets up everything the worker needs and runs one refresh directly. StubExtensionService is
 * registered with Robolectric's package manager, and binding to it is wired to the stub's binder.
 * A plugin playlist and its provider account are stored in the application's database. A two-item
 * snapshot is loaded into the stub. The worker is then built through the application's worker
 * factory and startWork is called directly instead of enqueuing it. Afterwards the stored channels
 * and their references are read back by playlist URL. The stub's shared state is reset before and
 * after.
 */
package com.m3u.extension

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.m3u.data.worker.ExtensionContributionRefreshWorker
import com.m3u.smartphone.M3UApplication
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BindingResolver
import unnamed.CacheRepository
import unnamed.ChannelRecord
import unnamed.ComponentManager
import unnamed.DataSourceType
import unnamed.ExtensionRuntime
import unnamed.Playlist
import unnamed.PlaylistKeys
import unnamed.PlaylistRepository2
import unnamed.PlaylistRequest
import unnamed.RoundingUtils
import unnamed.StubExtensionService
import unnamed.getByPlaylistUrl

/**
 * ExtensionContributionRefreshWorker, built by the worker factory the start gives
 * WorkManager (WorkerCreator case 10), asks the extension that owns a plugin playlist's
 * provider account (StubExtensionService) for the playlist's snapshot and stores its channels and
 * their playback references through StreamSyncManager.
 */
@RunWith(RobolectricTestRunner::class)
class ExtensionContributionRefreshTest {
    /**
     * Clears the snapshots and other state StubExtensionService keeps across tests.
     */
    @After
    fun tearDown() = StubExtensionService.reset()

    @Test
    fun theExtensionsSnapshotIsStoredForItsPluginPlaylist() {
        StubExtensionService.reset()
        val app = RuntimeEnvironment.getApplication() as M3UApplication
        val component = ComponentName(app, StubExtensionService::class.java)
        // The extension id in the service meta-data, "org.example.stub", is also the host of the
        // playlist URL below.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = component.packageName
            name = component.className
            metaData = Bundle().apply { putString(BindingResolver.META_EXTENSION_ID, "org.example.stub") }
        })
        // The filter lets the service resolve for ACTION_BIND_EXTENSION.
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(ExtensionRuntime.ACTION_BIND_EXTENSION))
        // A bindService call with this intent receives the binder returned by the stub's onBind.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(ExtensionRuntime.ACTION_BIND_EXTENSION).setComponent(component), component,
            Robolectric.setupService(StubExtensionService::class.java).onBind(null))

        // The start's worker reads the component's database: the same "m3u-database" file.
        val db = ComponentManager.database(app)
        val url = "m3u-plugin://org.example.stub/news"
        // Used both to save the account and to read the stored references back at the end.
        val references = CacheRepository(db)
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("News", url, DataSourceType.M3U))
            // The server id "server-1" and version "10.8" match the snapshot header's signature
            // and version below.
            val account = PlaylistRequest("acc-1", "emby", "EMBY", "http://127.0.0.1", "server-1", "Server", "10.8",
                "user-1", "user", url, false, component.packageName, component.className, null)
            // The account is saved through references.cache4 inside RoundingUtils.perform over the
            // database.
            RoundingUtils.perform(db, false, true) { references.cache4.save(it, account) }
        }
        // Null poster and source become JSONObject.NULL, so the keys are present with JSON null.
        // The endpoint carries the provider id, the item id under "name", the source under
        // "externalId" and the group "Video".
        fun item(key: String, title: String, poster: String?, itemId: String, source: String?) = JSONObject()
            .put("key", key).put("title", title).put("category", "News").put("posterUrl", poster ?: JSONObject.NULL)
            .put("endpoint", JSONObject().put("providerId", "emby").put("name", itemId)
                .put("externalId", source ?: JSONObject.NULL).put("group", "Video"))
        // Keyed by the playlist URL; the fold collects the two items into a JSONArray.
        StubExtensionService.snapshots[url] = JSONObject()
            .put("header", JSONObject().put("signature", "server-1").put("version", "10.8"))
            .put("items", listOf(item("n1", "One", "http://127.0.0.1/one.png", "item-1", "src-1"), item("n2", "Two", null, "item-2", null))
                .fold(org.json.JSONArray()) { array, it -> array.put(it) })

        // The start's factory (WorkerCreator case 10) gives the worker the component's ExtensionRepository (slots 74, 26, 7).
        val input = Data.Builder().putString(ExtensionContributionRefreshWorker.DATA_PLAYLIST_KEY, PlaylistKeys.keyOf(url)).build()
        // One thread serves as both the worker's background executor and its task executor, and it
        // is shut down once the result is in.
        val executor = Executors.newSingleThreadExecutor()
        // Hand-built parameters: random id, the input, no tags, default extras, and attempt and
        // generation 0. The progress and foreground updaters throw, so any progress report or
        // foreground request would break the run.
        val params = WorkerParameters(UUID.randomUUID(), input, listOf(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workerFactory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
        // !! fails the test if the factory returns no worker; startWork returns a future.
        val result = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, ExtensionContributionRefreshWorker::class.java.name, params)!!.startWork()
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, so work posted to the
        // main thread can run.
        for (i in 0 until 1000) {
            if (result.isDone) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        executor.shutdown()
        // get() waits for the future and returns the Result, which must be Success.
        assertTrue(result.get() is ListenableWorker.Result.Success)

        // Sorting by key puts "n1" before "n2", matching the order of the assertions below.
        val channels = runBlocking { db.coroutineCalls().getByPlaylistUrl(url) }.sortedBy { it.key }
        assertEquals(listOf("n1" to "One", "n2" to "Two"), channels.map { it.key to it.title })
        // A null posterUrl stays a null cover.
        assertEquals(listOf("http://127.0.0.1/one.png", null), channels.map { it.cover })
        // One reference per channel, with the stored channel's id, the account id, the provider
        // id, the item id, the externalId (null for "n2") and the group.
        assertEquals(
            listOf(ChannelRecord(channels[0].id, "acc-1", "emby", "item-1", "src-1", "Video"),
                ChannelRecord(channels[1].id, "acc-1", "emby", "item-2", null, "Video")),
            runBlocking { references.getByPlaylistUrl(url) })
        db.close()
    }
}
