package com.m3u.smartphone.ui

import com.m3u.smartphone.StartWorkManager
import android.media.AudioManager
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.room.Room
import androidx.work.WorkManager
import com.m3u.data.database.M3UDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import unnamed.AppPreferences
import unnamed.ChannelRepository
import unnamed.ChannelEntity
import unnamed.FileRepository
import unnamed.ChannelPreference
import unnamed.ChannelSourceValue
import unnamed.ChannelValue
import unnamed.DataSourceType
import unnamed.Episode
import unnamed.NowPlaying
import unnamed.OpenedPlayback
import unnamed.PlaybackLog
import unnamed.PlaybackSessions
import unnamed.PlayerManager
import unnamed.PlayerViewModel
import unnamed.PvSource
import unnamed.StreamRepository
import unnamed.VideoWatcher
import unnamed.Playlist
import unnamed.PlaylistRepository2
import unnamed.RecordingService
import unnamed.ProviderPlaybackSession
import unnamed.StopReason
import unnamed.TimeshiftManager

/**
 * PlayerManager plays a channel's stream, served on 127.0.0.1, with Media3's ExoPlayer until
 * the player is ready; a stream that answers 404 goes through the manager's own error handling
 * (no VLC for a load error, no further candidate URL, a message and one automatic reconnect).
 * A manifest ExoPlayer cannot read goes to the VLC fallback.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPlayTest {
    private lateinit var server: HttpServer
    private var gets = 0

    @Before
    fun serve() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for (path in listOf("/live.wav", "/other.wav")) server.createContext(path) { exchange ->
            val body = wav()
            exchange.responseHeaders.add("Content-Type", "audio/wav")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/bad.m3u8") { exchange ->
            val body = "#EXTM3U\n#EXT-X-TARGETDURATION:abc\n".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/vnd.apple.mpegurl")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/gone.ts") { exchange ->
            gets++
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** One second of 8 kHz 16-bit mono silence. */
    private fun wav(): ByteArray {
        val data = 16000
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(data)
        return b.array()
    }

    private lateinit var db: M3UDatabase

    @After
    fun closeDb() { if (::db.isInitialized) db.close() }

    /** PlayerManager over the program's playlist repository and streams DAO, the rows stored through them. */
    private fun manager(streamUrl: String): PlayerManager {
        val context = RuntimeEnvironment.getApplication()
        val playlistUrl = "http://127.0.0.1:${server.address.port}/list.m3u"
        db = Room.inMemoryDatabaseBuilder(context, M3UDatabase::class.java).build()
        val channels = db.coroutineCalls() as RecordingService
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("Local", playlistUrl, DataSourceType.M3U))
            channels.collectList(arrayOf(ChannelEntity(
                url = streamUrl, category = "News", title = "Local News", cover = null, playlistUrl = playlistUrl,
                id = 7, favourite = false, hidden = false, seen = 0L, key = null
            )))
        }
        // No program class opens provider playback sessions or keeps the watch log yet.
        val sessions = object : PlaybackSessions {
            override suspend fun openSession(channelId: Int): OpenedPlayback? = null
            override suspend fun closeSession(session: ProviderPlaybackSession, reason: StopReason) {}
        }
        val log = object : PlaybackLog {
            override fun endSession() {}
            override suspend fun logProgress(channel: ChannelEntity, episode: Episode?, position: Long, duration: Long) {}
            override suspend fun markWatched(channel: ChannelSourceValue) {}
            override suspend fun loggedPositionOf(channel: ChannelEntity, episode: Episode?) = -1L
        }
        val settings = context.getSharedPreferences("settings", 0)
        return PlayerManager(
            context, DefaultHttpDataSource.Factory(), DefaultHttpDataSource.Factory(),
            FileRepository(context, db), channels, sessions, settings, settings, TimeshiftManager, log
        )
    }

    private fun runUntil(maxSteps: Int = 600, done: () -> Boolean) {
        for (i in 0 until maxSteps) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    @Test
    fun playsTheChannelUntilReady() {
        val manager = manager(url("/live.wav"))
        manager.switchChannel(ChannelValue(7L), true)
        // The listener mirrors the player's state into statusFlow through the main looper. Robolectric's
        // audio track takes a whole file at once: a short one can be READY and ENDED between two looks.
        val played = { state: Int? -> state == Player.STATE_READY || state == Player.STATE_ENDED }
        runUntil { played(manager.playerFlow.value?.playbackState) && manager.statusFlow.value == manager.playerFlow.value?.playbackState }

        val player = manager.playerFlow.value!!
        assertTrue(played(player.playbackState))
        assertEquals(player.playbackState, manager.statusFlow.value)
        assertEquals(url("/live.wav"), player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(7L, NowPlaying.channelId)
        assertNull(manager.errorFlow.value)

        manager.stopPlayback()
        assertNull(manager.playerFlow.value)
        assertEquals(Player.STATE_IDLE, manager.statusFlow.value)
    }

    @Test
    fun aStreamThatAnswers404IsReportedAndReconnected() {
        val manager = manager(url("/gone.ts"))
        manager.switchChannel(ChannelValue(7L), true)
        runUntil { manager.errorFlow.value != null }

        val error = manager.errorFlow.value!!
        assertEquals(2004, error.errorCode)
        assertTrue(error.message, error.message.endsWith("Retrying\u2026"))
        assertEquals(1, manager.retryCount)
        assertNull(manager.vlcPlayer)
        val firstGets = gets
        val failed = manager.playerFlow.value!!

        // handlePlaybackError schedules reconnectStream after 5 s; the stream fails again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        runUntil { manager.retryCount == 2 }
        assertEquals(2, manager.retryCount)
        assertTrue(gets > firstGets)
        // The reconnect's player replaced the failed one, which was released.
        assertTrue(failed.isReleased)
        assertTrue(manager.errorFlow.value!!.message.endsWith("Retrying\u2026"))
        manager.stopPlayback()
    }

    /** Playback through PlayerViewModel, built over the program's classes as its constructor takes them. */
    @Test
    fun playsAStoredChannelThroughThePlayerViewModel() {
        val manager = manager(url("/live.wav"))
        val app = RuntimeEnvironment.getApplication()
        // WorkManager keeps its instance in static fields that outlive an earlier test's application.
        StartWorkManager.forThisApplication()
        // No program class implements these yet; PlayerViewModel only keeps them.
        val unused = object : VideoWatcher, PvSource, ChannelRepository, AppPreferences {
            override suspend fun recordSeen(stream: ChannelEntity, seen: Boolean) {}
            override suspend fun cleanup(stream: ChannelEntity) {}
            override suspend fun sync(stream: ChannelEntity) {}
        }
        val streams = StreamRepository(db.coroutineCalls(), db.playlistSource(), app.getSharedPreferences("settings", 0), unused, unused)
        val viewModel = PlayerViewModel(streams, unused, manager, app.getSystemService(AudioManager::class.java), unused, WorkManager.getInstance(app))
        val store = ViewModelStore().apply { put("player", viewModel) }

        // As PlayerActivity opens a channel and then resumes: onResume's setMuted(true) starts playback.
        // Not forced, the player waits paused once ready (a 1 s stream would otherwise end at once).
        viewModel.player.switchChannel(ChannelValue(7L), false)
        runUntil { viewModel.player.playerFlow.value?.playbackState == Player.STATE_READY }
        val player = viewModel.player.playerFlow.value!!
        assertEquals(Player.STATE_READY, player.playbackState)
        viewModel.setMuted(true)
        assertTrue(player.playWhenReady)
        val shown = runBlocking { withTimeout(5000) { viewModel.currentItemDetails.first { it != null } } } as ChannelEntity
        assertEquals("Local News", shown.title)

        viewModel.stopPlayback()
        manager.stopPlayback()
        store.clear()
    }

    /** switchChannel moves the playing manager to another stored channel and its stream. */
    @Test
    fun switchesToAnotherChannel() {
        val manager = manager(url("/live.wav"))
        runBlocking {
            (db.coroutineCalls() as RecordingService).collectList(arrayOf(ChannelEntity(
                url = url("/other.wav"), category = "News", title = "Other News", cover = null,
                playlistUrl = url("/list.m3u"), id = 8, favourite = false, hidden = false, seen = 0L, key = null
            )))
        }
        // READY, or already ENDED (Robolectric's audio track takes a whole file at once).
        val played = { manager.playerFlow.value?.playbackState.let { it == Player.STATE_READY || it == Player.STATE_ENDED } }
        manager.switchChannel(ChannelValue(7L), true)
        runUntil { played() }
        assertEquals(url("/live.wav"), manager.playerFlow.value!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        manager.switchChannel(ChannelValue(8L), true)
        val uri = { manager.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString() }
        runUntil { uri() == url("/other.wav") && played() }
        assertEquals(url("/other.wav"), uri())
        assertTrue(played())
        assertEquals(8L, NowPlaying.channelId)
        manager.stopPlayback()
    }

    @Test
    fun resumesTheSavedPositionOfTheStream() {
        val manager = manager(url("/live.wav"))
        runBlocking { manager.savePreference(url("/live.wav"), ChannelPreference(position = 600L)) }
        // Not forced: the player stays paused, so only the restored position moves it.
        manager.switchChannel(ChannelValue(7L), false)
        runUntil { manager.playerFlow.value?.let { it.playbackState == Player.STATE_READY && it.currentPosition >= 600L } == true }

        val player = manager.playerFlow.value!!
        assertEquals(false, player.playWhenReady)
        assertEquals(600L, player.currentPosition)
        assertEquals(600L, runBlocking { manager.getSavedPosition(url("/live.wav")) })
        manager.stopPlayback()
    }

    /**
     * A malformed HLS manifest (error 3002) is handed to retryWithVlc, which releases ExoPlayer
     * and starts libVLC. libVLC's native libraries don't load in the JVM (it calls System.exit, turned
     * into an exception here), so the fallback gives up and the manager's own error handling reports it.
     */
    @Test
    fun aManifestExoPlayerCannotReadGoesToTheVlcFallback() {
        // Timeshift off: the manifest goes to ExoPlayer itself, not first to the timeshift buffer (8 s before it gives up).
        unnamed.PlaybackPreferences.setTimeshiftMinutes(RuntimeEnvironment.getApplication(), 0)
        val manager = manager(url("/bad.m3u8"))
        val previous = System.getSecurityManager()
        System.setSecurityManager(NoExit())
        try {
            manager.switchChannel(ChannelValue(7L), true)
            runUntil { manager.errorFlow.value != null }
        } finally {
            System.setSecurityManager(previous)
        }

        assertEquals(3002, manager.errorFlow.value!!.errorCode)
        assertEquals(url("/bad.m3u8"), manager.lastPlayedUrl)
        assertNull(manager.playerFlow.value)
        assertNull(manager.vlcPlayer)
        manager.stopPlayback()
    }

    /** Refuses System.exit and allows everything else. */
    private class NoExit : SecurityManager() {
        override fun checkPermission(permission: java.security.Permission) {}
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }
}
