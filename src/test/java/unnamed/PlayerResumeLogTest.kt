/*
 * Serves one second of WAV silence from a local HTTP server, stores a VOD playlist and a channel
 * that points at it, and has PlayerManager play that channel until its player is ready. Off the
 * main thread, the test then saves 600 ms of progress and restores the position for the channel
 * url while it keeps pumping the main looper. Before saving, the channel preference holds no
 * position. After restoring, the player must stand at exactly 600 ms.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.media3.common.Player
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The progress of a VOD channel, saved through PlayerManager.saveProgress into the program's
 * watch log, is what restorePosition seeks to when no channel preference holds a position.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerResumeLogTest {
    /**
     * Port 0 lets the system pick a free port, which the test reads back through
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/movie.wav") { exchange ->
            val data = 16000 // one second of 8 kHz 16-bit mono silence
            // The header takes 44 bytes, so the body is 44 + 16000 bytes. The RIFF size field is
            // the file length minus its first 8 bytes, 36 + 16000. The byte rate is 8000 samples ×
            // 2 bytes = 16000, with a block align of 2.
            val body = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
                .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(data).array()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Runs up to 600 rounds, each advancing the main looper by 10 ms of clock time and sleeping 5
     * ms so background threads can progress. If done never holds, it returns without failing and
     * leaves the assertions after it to fail.
     */
    private fun runUntil(done: () -> Boolean) {
        for (i in 0 until 600) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    @Test
    fun savedProgressOfAVodChannelIsRestored() {
        val app = RuntimeEnvironment.getApplication()
        val base = "http://127.0.0.1:${server.address.port}"
        val playlistUrl = "$base/player_api.php?username=u&password=p&type=vod"
        val db = ComponentManager.database(app)
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("Movies", playlistUrl, DataSourceType.XTREAM))
            (db.coroutineCalls() as RecordingService).collectList(arrayOf(ChannelEntity(
                url = "$base/movie.wav", category = "Films", title = "A Film", cover = null,
                playlistUrl = playlistUrl, id = 9, favourite = false, hidden = false, seen = 0L, key = null
            )))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = ComponentManager(activity).playerManager()
        // Not forced: the player waits paused at 0 once ready.
        manager.switchChannel(ChannelValue(9L), false)
        runUntil { manager.playerFlow.value?.playbackState == Player.STATE_READY }
        val player = manager.playerFlow.value!!

        // No position is held in the preference, so the restored position has to come from the
        // watch log.
        assertNull(runBlocking { manager.loadPreference("$base/movie.wav") }?.position)
        // Both read or seek the player on the main thread, so they run off it while the test pumps its looper.
        val job = CoroutineScope(Dispatchers.IO).launch {
            manager.saveProgress(600L)
            manager.restorePosition(manager.currentPlayer.value!!, "$base/movie.wav")
        }
        // Waits for the job and for the seek, because the seek reaches the player only when the
        // main looper runs.
        runUntil { job.isCompleted && player.currentPosition >= 600L }
        assertEquals(600L, player.currentPosition)
        // Stops playback so the player does not outlive the test.
        manager.stopPlayback()
    }
}
