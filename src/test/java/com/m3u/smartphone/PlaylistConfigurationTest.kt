/*
 * Opens a playlist's configuration from the settings tab and checks that it follows the database.
 * store writes the playlist with a given user agent, once before launch and once while the
 * configuration is open. waitFor polls the Compose tree for a text, and each click goes to a node
 * found by its exact text.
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
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComponentManager
import unnamed.DataSourceType
import unnamed.Playlist
import unnamed.PlaylistRepository2

/**
 * From MainActivity, a playlist clicked in the settings tab shows its configuration
 * (PlaylistConfigurationViewModel from the program's factory); its setting changed in the database is read back.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistConfigurationTest {
    @Test
    fun aPlaylistsSettingIsReadBackOnItsConfiguration() {
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        val playlists = ComponentManager.database(app).playlistSource() as PlaylistRepository2
        val url = "http://127.0.0.1/evening.m3u"
        // Both calls store the same URL with only the agent changed, so the screen is expected to
        // show the second in place of the first.
        fun store(agent: String) = runBlocking {
            playlists.update(Playlist("Evening News", url, listOf<String>(), listOf<String>(), DataSourceType.M3U, agent, listOf<String>(), false))
        }
        // Stored before launch so that the main screen lists it.
        store("Agent/1")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        val root = rootOf(main.get().window.decorView)!!
        waitFor(root, "Evening News")
        // Settings is clicked once Evening News shows on the main screen; Buffer size then marks
        // the settings tab as composed.
        root.find("Settings")!!.config[SemanticsActions.OnClick].action!!()
        waitFor(root, "Buffer size")
        // find returns the first match, parents first; on the settings tab that is the playlist's
        // entry.
        root.find("Evening News")!!.config[SemanticsActions.OnClick].action!!()
        waitFor(root, "User agent: Agent/1")
        assertTrue(root.find(url) != null)

        // No click follows, so the open screen must update from the database on its own.
        store("Agent/2")
        waitFor(root, "User agent: Agent/2")
        assertTrue(root.find("User agent: Agent/2") != null)
        StartWorkManager.closeScreens(main)
    }

    /**
     * Checks before each round, up to 1500 rounds, and returns silently on timeout; a missing text
     * then fails at the next find's !! or at an assertion.
     */
    private fun waitFor(root: RootForTest, text: String) {
        for (i in 0 until 1500) {
            if (root.find(text) != null) return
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
