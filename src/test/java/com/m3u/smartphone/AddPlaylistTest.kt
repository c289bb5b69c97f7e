package com.m3u.smartphone

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ComponentManager
import unnamed.XtreamStandInServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Paths
import java.time.Duration

/**
 * From the start, the main screen's add-playlist form subscribes to an M3U link, a playlist
 * file and an Xtream login; the subscription runs on the program's WorkManager, and the new playlist
 * shows on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AddPlaylistTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<out Activity>
    private lateinit var root: RootForTest
    private val link = "Playlist link (http:// or https://)"
    private val name = "Playlist name (optional)"

    @Before
    fun startOnTheMainScreen() {
        StartWorkManager.forThisApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        main = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        root = rootOf(main.get().window.decorView)!!
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity ends, so that its composition does not run on into the next test's. */
    @After
    fun finish() {
        StartWorkManager.closeScreens(main)
    }

    /** A titled M3U link shows under its title and lists its channels; a blank link is named and enqueues nothing. */
    @Test
    fun anM3uLinkShowsUnderItsTitleAndABlankLinkSubmitsNothing() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/list.m3u") { exchange ->
            val body = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Night Bulletin\nhttp://127.0.0.1/live/one\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            type(name, "Evening News")
            click(waitFor("Add playlist"))
            waitFor("Missing: playlist link")
            assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("subscription").get().isEmpty())

            type(link, "http://127.0.0.1:${server.address.port}/list.m3u")
            click(waitFor("Add playlist"))
            click(waitFor("Evening News"))
            waitFor("Night Bulletin")
        } finally {
            server.stop(0)
        }
    }

    /** A playlist file, given by its file:// Uri, is imported and its channels listed. */
    @Test
    fun aPlaylistFileShowsItsChannels() {
        val file = File.createTempFile("list", ".m3u", app.cacheDir)
        file.writeText("#EXTM3U\n#EXTINF:-1 group-title=\"Kids\",Cartoon Hour\nhttp://127.0.0.1/live/two\n")
        val uri = Uri.fromFile(file).toString()
        type(link, uri)
        type(name, "Kids")
        click(waitFor("Add playlist"))
        // The file import stores the playlist under its Uri, titled by it.
        click(waitFor(uri))
        waitFor("Cartoon Hour")
    }

    /** A wrong password fails the work with the worker's reason and adds nothing; with no title the playlist takes the server's host. */
    @Test
    fun anXtreamLoginShowsUnderTheServersHostAndAWrongPasswordAddsNothing() {
        val server = XtreamStandInServer(Paths.get(javaClass.getResource("/guide/xtream-standin.json")!!.toURI()))
        try {
            click(waitFor("Xtream Codes login"))
            type("Server URL (e.g. http://host:8080)", server.baseUrl())
            type("Username", "viewer")
            type("Password", "wrong")
            click(waitFor("Add playlist"))
            val workManager = WorkManager.getInstance(app)
            var failed: WorkInfo? = null
            for (i in 0 until 1500) {
                shadowOf(Looper.getMainLooper()).idle()
                failed = workManager.getWorkInfosByTag("subscription").get().singleOrNull()?.takeIf { it.state.isFinished }
                if (failed != null) break
                Thread.sleep(10)
            }
            assertEquals(WorkInfo.State.FAILED, failed!!.state)
            assertEquals("auth", failed.outputData.getString("cheesetv_error_reason"))
            assertEquals(0, runBlocking { ComponentManager.database(app).playlistSource().fetchAll() }.size)

            type("Password", "secret")
            click(waitFor("Add playlist"))
            waitFor("127.0.0.1")
        } finally {
            server.stop()
        }
    }

    private fun type(label: String, text: String) {
        waitFor(label)
        // A text field's label is drawn inside it.
        val field = root.semanticsOwner.unmergedRootSemanticsNode.first { it.config.getOrNull(SemanticsActions.SetText) != null && it.first(shows(label)) != null }
        field!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
    }

    private fun waitFor(text: String): SemanticsNode {
        for (i in 0 until 3000) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.semanticsOwner.unmergedRootSemanticsNode.first(shows(text))?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("\"$text\" not shown")
    }

    private fun shows(text: String): (SemanticsNode) -> Boolean = { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    private fun SemanticsNode.first(test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(this)) this else children.firstNotNullOfOrNull { it.first(test) }
}
