/*
 * Plays a channel picked on the main screen, end to end. A local HTTP server serves a short WAV,
 * and the database gets one playlist with two channels pointing at it. The test then clicks
 * through to the player. Robolectric records the PlayerActivity intent instead of starting it, so
 * the test builds that activity from the intent and polls playerFlow until the expected URI is
 * playing. It then sends the second channel through onNewIntent, and finally checks that leaving
 * the activity clears play-when-ready.
 */
package com.m3u.smartphone

import android.app.Activity
import android.content.Intent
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
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.Playlist
import unnamed.PlaylistRepository2

/** From MainActivity, a channel clicked in its playlist plays in PlayerActivity. */
@RunWith(RobolectricTestRunner::class)
class PlayFromListTest {
    @Test
    fun aChannelClickedInThePlaylistPlays() {
        // Port 0 lets the system pick a free port, which is read back into base.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler ignores the path, so list.m3u, Early.wav and Late.wav all get the same body.
        // Its size is the 44-byte header plus 8000 × 2 bytes × 10 s = 160000 data bytes, 160044 in
        // all. The RIFF size is that total less 8 (160036), and the byte rate is 8000 × 2 = 16000.
        // The data bytes stay zero from allocate.
        server.createContext("/") { exchange -> // ten seconds of 8 kHz 16-bit mono silence
            val body = ByteBuffer.allocate(160044).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(160036)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(160000).array()
            // The length given up front matches the body, so the response goes out with a fixed
            // length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        val base = "http://127.0.0.1:${server.address.port}"
        // Each channel streams its title's WAV from the server and names the playlist's URL; id 8
        // is the one later sent to the open player.
        fun channel(id: Int, title: String) = ChannelEntity("$base/$title.wav", "News", title, null, "$base/list.m3u", null, null, id, false, false, 0L, null)
        val db = ComponentManager.database(app)
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("Local", "$base/list.m3u", DataSourceType.M3U))
            db.coroutineCalls().invokeChain(arrayOf(channel(7, "Early"), channel(8, "Late")))
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() creates, starts, resumes and shows the activity in one go, without first waiting
        // for the playlists.
        val main = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        val root = rootOf(main.get().window.decorView)!!
        // Waits for the playlist's name, clicks it, then waits for its channel list.
        runUntil { root.find("Local") != null }
        root.find("Local")!!.config[SemanticsActions.OnClick].action!!()
        runUntil { root.find("Early") != null }
        root.find("Early")!!.config[SemanticsActions.OnClick].action!!()

        // Robolectric records started activities instead of launching them; the recorded intent is
        // read here and PlayerActivity is built from it.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, opened.component!!.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, opened).setup()
        val manager = player.get().viewModel.player
        // Robolectric's audio track takes a whole file at once: a short one can be READY and ENDED between two looks.
        fun playing(title: String) = manager.playerFlow.value?.let {
            (it.playbackState == Player.STATE_READY || it.playbackState == Player.STATE_ENDED) && it.playWhenReady && it.currentMediaItem!!.localConfiguration!!.uri.toString() == "$base/$title.wav"
        } == true
        // runUntil gives up quietly, so the assertion after it is what fails.
        runUntil { playing("Early") }
        assertTrue(playing("Early"))

        // Another channel sent to the open player (onNewIntent) plays in its place.
        player.newIntent(Intent(opened).putExtra("shortcut:channel-id", 8))
        runUntil { playing("Late") }
        assertTrue(playing("Late"))

        // Leaving: onPause clears play-when-ready, onDestroy hands the position to seekTo.
        player.pause().stop().destroy()
        // A missing player counts as not playing.
        assertFalse(manager.playerFlow.value?.playWhenReady ?: false)
        manager.stopPlayback()
        // The player activity is already destroyed, so only the main screen goes to closeScreens;
        // stop(0) shuts the server without waiting.
        StartWorkManager.closeScreens(main)
        server.stop(0)
    }

    /**
     * Checks done before each round, runs up to 1500 rounds of 100 ms of looper time and a 10 ms
     * sleep, and returns without failing on timeout.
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
     * Depth-first search for the first view that is a RootForTest.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    private fun RootForTest.find(text: String): SemanticsNode? = semanticsOwner.unmergedRootSemanticsNode.find(text)

    /**
     * Pre-order search for the first node with a text entry exactly equal to text.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }
}
