/*
 * Seeds one playlist holding a favourite channel and a plain one, then creates the launcher
 * activity and waits until its view model lists the playlist before showing it. The Favorites tab
 * must list only the favourite. The Search tab then gets a padded, lowercase query that must find
 * only the other channel, and a query matching nothing must show the empty-state text. Every
 * action goes through semantics actions, and waitFor then drives the snapshot system and the main
 * looper until the expected text appears.
 */
package com.m3u.smartphone

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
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
import unnamed.GuideViewModel2
import unnamed.Playlist
import unnamed.PlaylistRepository2
import java.time.Duration

/** From the start, the main screen's favourites tab lists the favourite channels, its search tab finds a channel by title. */
@RunWith(RobolectricTestRunner::class)
class FavouritesSearchTest {
    @Before
    fun resetWorkManager() {
        // WorkManager is set up for this application before each test.
        StartWorkManager.forThisApplication()
    }

    @Test
    fun theFavouritesTabListsFavouritesAndTheSearchTabFindsAChannel() {
        val app = RuntimeEnvironment.getApplication()
        val db = ComponentManager.database(app)
        val url = "http://127.0.0.1/evening.m3u"
        // Favourite is the ninth argument and hidden the tenth, left false; both channels fall in
        // group "News".
        fun channel(title: String, favourite: Boolean) =
            ChannelEntity("http://127.0.0.1/$title", "News", title, null, url, null, null, 0, favourite, false, 0L, null)
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("Evening News", url, DataSourceType.M3U))
            // Stored before the activity is built, so the first composition can see them.
            db.coroutineCalls().invokeChain(arrayOf(channel("Night Bulletin", true), channel("Match Day", false)))
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Created only, so the view model can be polled before the screen starts.
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).create()
        val home = ViewModelProvider(controller.get() as ComponentActivity)[GuideViewModel2::class.java]
        // Up to 1500 rounds; on timeout the loop just ends and the later finds fail instead.
        for (i in 0 until 1500) {
            if (home.uiState.value.playlists.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val root = rootOf(controller.start().resume().visible().get().window.decorView)!!
        shadowOf(Looper.getMainLooper()).idle()

        // The tab's label is spelled "Favorites", as shown on screen.
        root.semanticsOwner.unmergedRootSemanticsNode.find("Favorites")!!.config[SemanticsActions.OnClick].action!!()
        waitFor(root, "Night Bulletin")
        assertTrue(root.semanticsOwner.unmergedRootSemanticsNode.find("Night Bulletin") != null)
        // The non-favourite channel must be absent from the favourites list.
        assertFalse(root.semanticsOwner.unmergedRootSemanticsNode.find("Match Day") != null)

        root.semanticsOwner.unmergedRootSemanticsNode.find("Search")!!.config[SemanticsActions.OnClick].action!!()
        // With null, waitFor runs a single round, one apply and a 100 ms looper step, so the
        // search tab composes before its field is looked up.
        waitFor(root, null)
        // The first node in pre-order that accepts SetText is taken as the search field.
        val field = root.semanticsOwner.unmergedRootSemanticsNode.first { it.config.getOrNull(SemanticsActions.SetText) != null }!!
        // The assertions below expect this padded, lowercase query to find "Match Day".
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(" match "))
        waitFor(root, "Match Day")
        assertTrue(root.semanticsOwner.unmergedRootSemanticsNode.find("Match Day") != null)
        // The favourite must be gone, as its title does not hold the query.
        assertFalse(root.semanticsOwner.unmergedRootSemanticsNode.find("Night Bulletin") != null)

        // The error path: a search that matches nothing shows the empty state.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("weather"))
        // Waits for the empty state's text.
        waitFor(root, "No channels found")
        assertTrue(root.semanticsOwner.unmergedRootSemanticsNode.find("No channels found") != null)
        // Ends the activity so its composition stops with the test.
        StartWorkManager.closeScreens(controller)
    }

    /**
     * At most 3000 rounds, each applying snapshot changes and moving the main looper 100 ms; it
     * returns without error on timeout, leaving the caller's assertions to report it.
     */
    private fun waitFor(root: RootForTest, text: String?) {
        for (i in 0 until 3000) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (text == null || root.semanticsOwner.unmergedRootSemanticsNode.find(text) != null) break
            Thread.sleep(10)
        }
    }

    /**
     * Returns the first RootForTest met depth-first under the given view, or null.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    /**
     * Pre-order search returning the first node that passes the test, or null.
     */
    private fun SemanticsNode.first(test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(this)) this else children.firstNotNullOfOrNull { it.first(test) }

    /**
     * Matches a node's Text entries by exact equality.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
}
