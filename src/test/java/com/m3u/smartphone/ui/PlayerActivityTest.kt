package com.m3u.smartphone.ui

import com.m3u.smartphone.StartWorkManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
import unnamed.RecordingService

/** From the start: PlayerActivity opened with the Intent the program's channel shortcut carries. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private lateinit var server: HttpServer

    @Before
    fun serve() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/live.wav") { exchange ->
            val data = 16000 // one second of 8 kHz 16-bit mono silence
            val body = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
                .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(data).array()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // WorkManager keeps its instance in static fields that outlive an earlier test's application.
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        val playlistUrl = "http://127.0.0.1:${server.address.port}/list.m3u"
        val db = ComponentManager.database(app)
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("Local", playlistUrl, DataSourceType.M3U))
            (db.coroutineCalls() as RecordingService).collectList(arrayOf(ChannelEntity(
                url = "http://127.0.0.1:${server.address.port}/live.wav", category = "News", title = "Local News",
                cover = null, playlistUrl = playlistUrl, id = 7, favourite = false, hidden = false, seen = 0L, key = null
            )))
        }
    }

    private var controller: org.robolectric.android.controller.ActivityController<PlayerActivity>? = null

    @After
    fun stop() {
        // Close the activity and let the main looper finish its Compose work, so the next test's
        // composition is not left waiting on a dispatch this one scheduled.
        controller?.let { StartWorkManager.closeScreens(it) }
        server.stop(0)
    }

    /** The shortcut's Intent (ShortcutPusher): ACTION_VIEW to PlayerActivity with the channel id. */
    private fun open(channelId: Int): PlayerActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW).apply {
            component = ComponentName.createRelative(app, "com.m3u.smartphone.ui.business.channel.PlayerActivity")
            putExtra("shortcut:channel-id", channelId)
        }
        controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        return controller!!.get()
    }

    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    private fun SemanticsNode.hasText(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.hasText(text) }

    private fun runUntil(done: () -> Boolean) {
        for (i in 0 until 1500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun playsTheStoredChannelUntilReady() {
        val activity = open(7)
        val manager = activity.viewModel.player
        // Robolectric's audio track takes a whole file at once: a short one can be READY and ENDED between two looks.
        val played = { manager.playerFlow.value?.playbackState.let { it == Player.STATE_READY || it == Player.STATE_ENDED } }
        runUntil { played() }
        // The screen shows the channel.
        val root = rootOf(activity.window.decorView)!!
        runUntil { root.semanticsOwner.unmergedRootSemanticsNode.hasText("Local News") }
        assertTrue(root.semanticsOwner.unmergedRootSemanticsNode.hasText("Local News"))
        val player = manager.playerFlow.value!!
        assertTrue(played())
        assertEquals("http://127.0.0.1:${server.address.port}/live.wav", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertNull(manager.errorFlow.value)
        manager.stopPlayback()
    }

    /** An id no channel has: startPlayback reports "not found" (2005), builds no player, and the screen says so. */
    @Test
    fun anUnknownChannelIdIsReportedNotFound() {
        val activity = open(99)
        val manager = activity.viewModel.player
        runUntil { manager.errorFlow.value != null }
        assertEquals(2005, manager.errorFlow.value!!.errorCode)
        assertNull(manager.playerFlow.value)
        // The screen shows the error's message.
        val root = rootOf(activity.window.decorView)!!
        runUntil { root.semanticsOwner.unmergedRootSemanticsNode.hasText(manager.errorFlow.value!!.message) }
        assertTrue(root.semanticsOwner.unmergedRootSemanticsNode.hasText(manager.errorFlow.value!!.message))
        manager.stopPlayback()
    }
}
