/*
 * Seeds the database with one M3U playlist and three channels in two groups, one of them hidden,
 * then launches the app's launcher activity and clicks the playlist on its main screen. The
 * activity is only created at first, and its view model is polled until its state lists the
 * playlist, so the screen first composes with the data already there. Only then is the activity
 * started, resumed and made visible. The semantics tree is then searched by exact text for both
 * groups and their visible channels, and the hidden channel must be absent.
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

/** From the start, a playlist clicked on the main screen opens its channels by group. */
@RunWith(RobolectricTestRunner::class)
class BrowsePlaylistTest {
    /**
     * Sets WorkManager up for this application before each test, ahead of any activity being
     * built.
     */
    @Before
    fun resetWorkManager() {
        StartWorkManager.forThisApplication()
    }

    @Test
    fun aPlaylistClickedOnTheMainScreenShowsItsChannelsByGroup() {
        val app = RuntimeEnvironment.getApplication()
        val db = ComponentManager.database(app)
        val url = "http://127.0.0.1/evening.m3u"
        // Positional arguments follow the entity's constructor: group second, title third, the
        // seeded playlist's URL fifth and hidden tenth; the stream URL is made from the title, so
        // each title gives its own URL.
        fun channel(group: String, title: String, hidden: Boolean = false) =
            ChannelEntity("http://127.0.0.1/$title", group, title, null, url, null, null, 0, false, hidden, 0L, null)
        // Blocks until the rows are written, so the view model created next can only read a
        // database that already holds the playlist.
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("Evening News", url, DataSourceType.M3U))
            db.coroutineCalls().invokeChain(arrayOf(channel("News", "Night Bulletin"), channel("Sport", "Match Day"), channel("Sport", "Gone", true)))
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // create() only, not setup(): the view model is read and waited on before the screen is
        // started and shown.
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).create()
        // Asks for the GuideViewModel2 scoped to this activity, so its state follows the seeded
        // database.
        val home = ViewModelProvider(controller.get() as ComponentActivity)[GuideViewModel2::class.java]
        // Up to 1500 rounds of looper idling and 10 ms sleeps; on timeout the loop just ends, and
        // the missing playlist surfaces as the failed find below.
        for (i in 0 until 1500) {
            if (home.uiState.value.playlists.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Drives the lifecycle the rest of the way, then looks under the decor view for the
        // Compose root.
        val root = rootOf(controller.start().resume().visible().get().window.decorView)!!
        shadowOf(Looper.getMainLooper()).idle()

        // Invokes the click action through semantics rather than a touch event, so no hit-testing
        // or layout position is needed.
        root.semanticsOwner.unmergedRootSemanticsNode.find("Evening News")!!.config[SemanticsActions.OnClick].action!!()
        // The view model waits one quiet second before it lists the channels; the clock is moved on.
        for (i in 0 until 300) {
            // Pushes pending snapshot state writes to the composition before the looper runs.
            Snapshot.sendApplyNotifications()
            // Advances the paused main looper's clock by 100 ms, so the one-second wait passes
            // after ten rounds; 300 rounds allow up to 30 s of that clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (root.semanticsOwner.unmergedRootSemanticsNode.find("Night Bulletin") != null) break
            Thread.sleep(10)
        }
        val screen = root.semanticsOwner.unmergedRootSemanticsNode
        // The text is the assertion message, so a failure names the missing title.
        for (text in listOf("News", "Night Bulletin", "Sport", "Match Day")) assertTrue(text, screen.find(text) != null)
        // The channel seeded with hidden = true.
        assertFalse(screen.find("Gone") != null)
        StartWorkManager.closeScreens(controller)
    }

    /**
     * Depth-first over the view tree, returning the first view that implements RootForTest, or
     * null if none does.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    /**
     * Pre-order search by exact equality with any of the node's Text entries, so "News" does not
     * match "Evening News".
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }
}
