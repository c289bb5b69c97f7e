/*
 * Checks how the timeshift setting chooses the source of a live HLS channel, and that a cancelled
 * buffer start leaves no loader session behind. The first test serves a sliding two-segment HLS
 * playlist from a local HttpServer and stores one channel for it. It then calls play twice; each
 * call launches the main screen, changes the timeshift row in Settings, goes Home, opens the
 * channel from its playlist and passes the player's source to a check. The second test calls
 * TimeshiftManager.fetchPlaylist directly under a 500 ms timeout, against a server that answers
 * only after two seconds.
 */
package com.m3u.smartphone

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import com.m3u.smartphone.ui.business.channel.PlayerActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChannelEntity
import unnamed.ComponentManager
import unnamed.DataSourceType
import unnamed.HlsPlaylistLoader
import unnamed.PlaybackPreferences
import unnamed.Playlist
import unnamed.PlaylistRepository2
import unnamed.TimeshiftManager

/** The settings tab's timeshift minutes decide whether a live HLS channel plays from the buffer or from its url. */
@RunWith(RobolectricTestRunner::class)
class TimeshiftPlayTest {
    @Test
    fun aLiveHlsChannelPlaysFromTheBufferOnlyWithTimeshiftOn() {
        // A live HLS stand-in: a sliding two-segment playlist; each segment is 40 ADTS frames (AAC LC, 44.1 kHz, stereo, 64 bytes).
        val frame = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x80.toByte(), 8, 0x1F, 0xFC.toByte()) + ByteArray(57)
        // Index it picks byte it modulo 64 of the frame, so the segment is the frame repeated 40
        // times, 2560 bytes.
        val segment = ByteArray(40 * frame.size) { frame[it % frame.size] }
        // Port 0 lets the system pick a free port; base reads it back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val n = System.currentTimeMillis() / 2000
            // Every path that does not end in .m3u8, including each segment name, gets the same
            // segment bytes.
            val body = if (!exchange.requestURI.path.endsWith(".m3u8")) segment
                else "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:$n\n#EXTINF:2.0,\ns$n.ts\n#EXTINF:2.0,\ns${n + 1}.ts\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        // Empties the saved playback settings and resets the initialized flag together with them,
        // so the first click starts from the setting's starting value and not from a value an
        // earlier test left.
        app.getSharedPreferences("cheesetv_playback", 0).edit().clear().commit()
        PlaybackPreferences.initialized = false
        val base = "http://127.0.0.1:${server.address.port}"
        val db = ComponentManager.database(app)
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("Local", "$base/list.m3u", DataSourceType.M3U))
            // Channel 7 points at the live playlist; its playlist url is the url of the Local row
            // stored just before.
            db.coroutineCalls().invokeChain(arrayOf(ChannelEntity("$base/live.m3u8", "News", "Live News", null, "$base/list.m3u", null, null, 7, false, false, 0L, null)))
        }

        // The setting starts at 90 minutes; one click turns it off, the next sets 30 minutes.
        play("Off") { source ->
            assertEquals("$base/live.m3u8", source)
            // With timeshift off, the player's source is the channel url itself, and
            // TimeshiftManager does not count it as current.
            assertFalse(TimeshiftManager.isCurrent(source))
        }
        play("Up to 30 minutes") { source ->
            assertTrue(source, source.startsWith("file:") && TimeshiftManager.isCurrent(source))
            assertEquals("$base/live.m3u8", TimeshiftManager.currentPlaylist.value!!.streamUrl)
            assertEquals(30, TimeshiftManager.currentPlaylist.value!!.durationMinutes)
        }
        // Clears the state that the second play left in TimeshiftManager, then stops the server
        // without delay.
        TimeshiftManager.clear()
        server.stop(0)
    }

    @Test
    fun aBufferStartCancelledBeforeItsFirstSegmentStopsLoading() {
        // The stream answers only after two seconds; the play request is cancelled before that.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            Thread.sleep(2000)
            // Each reply comes only after 2 s and is a bodiless 404, so nothing can load within
            // the 500 ms below.
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/live.m3u8"
        runBlocking {
            // withTimeoutOrNull cancels fetchPlaylist after 500 ms and yields null; the assertion
            // needs exactly that, so a call that returned earlier would fail it.
            assertNull(withTimeoutOrNull(500) { TimeshiftManager.fetchPlaylist(RuntimeEnvironment.getApplication(), url, null, emptyMap(), 30, 8000L) { true } })
        }
        // After the cancellation, no loader session is left under the stream url.
        assertFalse(HlsPlaylistLoader.sessions.containsKey(url))
        server.stop(0)
    }

    /** From the launcher: the settings tab's timeshift row clicked once (then showing [setting]), the channel opened from its playlist; once it plays, [check] gets the player's source. */
    private fun play(setting: String, check: (String) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        val root = rootOf(main.get().window.decorView)!!
        // Pairs of a text to click and a text to wait for afterwards. The last pair waits for
        // nothing, because the player screen is built next.
        for ((text, next) in listOf("Settings" to "Timeshift (pause & rewind live TV)", "Timeshift (pause & rewind live TV)" to setting,
                "Home" to "Welcome", "Local" to "Live News", "Live News" to null)) {
            runUntil { root.clickable(text) != null } // the playlist's name comes once the database has answered
            // Looked up again rather than reused from the wait, since recomposition can replace
            // the node.
            root.clickable(text)!!.config[SemanticsActions.OnClick].action!!()
            if (next != null) runUntil { root.find(next) != null }
        }
        // PlayerActivity is built from the Intent that the channel click recorded.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val manager = player.get().viewModel.player
        fun playing() = manager.playerFlow.value?.let {
            // Compared with the manager's currentSource, so this holds for whichever source the
            // manager chose, the buffer file or the stream url.
            it.playbackState == Player.STATE_READY && it.playWhenReady && it.currentMediaItem!!.localConfiguration!!.uri.toString() == manager.currentSource.url
        } == true
        runUntil { playing() }
        // This runUntil returns quietly when its rounds run out, so this assertion carries the
        // failure, with the manager's error message, if any, as its text.
        assertTrue(manager.errorFlow.value?.message, playing())
        check(manager.currentSource.url)
        player.pause().stop().destroy()
        manager.stopPlayback()
        // The main screen is closed last, after the player screen and the manager's playback.
        StartWorkManager.closeScreens(main)
    }

    /**
     * The same rounds as in the other tests, but it returns without throwing when done never
     * holds, leaving the caller to assert.
     */
    private fun runUntil(done: () -> Boolean) {
        for (i in 0 until 1500) {
            if (done()) return
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first search for the first RootForTest, starting with the view itself; null when there
     * is none.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    /**
     * Searches the unmerged tree from its root.
     */
    private fun RootForTest.find(text: String): SemanticsNode? = semanticsOwner.unmergedRootSemanticsNode.find(text)

    /** The innermost clickable node that holds [text]. */
    private fun RootForTest.clickable(text: String): SemanticsNode? = semanticsOwner.unmergedRootSemanticsNode.clickable(text)

    /**
     * Children are searched first, so the deepest clickable node whose subtree shows text wins; a
     * node returns itself only when none of its children qualifies.
     */
    private fun SemanticsNode.clickable(text: String): SemanticsNode? =
        children.firstNotNullOfOrNull { it.clickable(text) } ?: takeIf { config.getOrNull(SemanticsActions.OnClick) != null && find(text) != null }

    /**
     * Pre-order search for an exact text on a node itself: the node first, then each child's
     * subtree.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }
}
