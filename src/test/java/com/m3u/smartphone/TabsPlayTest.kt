/*
 * Drives the launcher activity under Robolectric through its Compose semantics tree. Each test
 * seeds data, either as rows written straight into the database or as an Xtream import run by
 * SubscriptionWorker against a local server. It then launches the main screen, clicks nodes by
 * their text and checks the Intent each click starts for PlayerActivity. plays builds
 * PlayerActivity from that Intent and polls its player until it is on the expected url. Every wait
 * goes through runUntil, which pumps Compose snapshot notifications and the main looper.
 * launchMain must run before click or find, because it sets root.
 */
package com.m3u.smartphone

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import androidx.media3.common.Player
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.m3u.data.worker.SubscriptionWorker
import com.m3u.smartphone.ui.business.channel.PlayerActivity
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ChannelEntity
import unnamed.ComponentManager
import unnamed.DataSourceType
import unnamed.Playlist
import unnamed.PlaylistRepository2
import unnamed.XtreamStandInServer

/** From MainActivity, a channel clicked in Favorites, Search or a catalogue tab plays; the catalogue tabs list their own kind. */
@RunWith(RobolectricTestRunner::class)
class TabsPlayTest {
    /**
     * The test's application; the database, WorkManager, system services and package manager are
     * all taken from it.
     */
    private val app = RuntimeEnvironment.getApplication()
    // An Xtream account with live channels and movies, no series; its movie path answers ten seconds of WAV silence.
    private val server = XtreamStandInServer(Paths.get(javaClass.getResource("/guide/xtream-noseries.json")!!.toURI()))
    /**
     * Null until launchMain runs, so close shuts the main screen only when a test got that far.
     */
    private var main: ActivityController<out Activity>? = null
    /**
     * The Compose root under the main screen's decor view; click, find and first read it, so they
     * only work after launchMain.
     */
    private lateinit var root: RootForTest

    @Before
    fun reset() = StartWorkManager.forThisApplication()

    @After
    fun close() {
        main?.let { StartWorkManager.closeScreens(it) }
        server.stop()
    }

    @Test
    fun aFavouriteAndAChannelFoundInSearchOpenThePlayer() {
        // Every stored url and playlist url below is built on this base, which carries the
        // server's port.
        val base = server.baseUrl()
        // Both channels point at the server's movie path, so whichever is clicked gets a playable
        // url; Night (id 7) is a favourite and Match (id 8) is not.
        fun channel(id: Int, title: String, favourite: Boolean) =
            ChannelEntity("$base/movie/viewer/secret/$title.wav", "News", title, null, "$base/list.m3u", null, null, id, favourite, false, 0L, null)
        val db = ComponentManager.database(app)
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("Local", "$base/list.m3u", DataSourceType.M3U))
            // The channels carry $base/list.m3u as their playlist url, the same url as the
            // playlist row written just before.
            db.coroutineCalls().invokeChain(arrayOf(channel(7, "Night", true), channel(8, "Match", false)))
        }
        // Launched only after the rows are in the database.
        launchMain()

        click("Search")
        // The search field, once the overview's add-playlist form has gone.
        runUntil { root.find("Add playlist") == null && root.first { it.config.getOrNull(SemanticsActions.SetText) != null } != null }
        // Types "match" through the field's SetText action rather than key events, so that the
        // Match row can be clicked next.
        root.first { it.config.getOrNull(SemanticsActions.SetText) != null }!!.config[SemanticsActions.SetText].action!!(AnnotatedString("match"))
        click("Match")
        // Each playerIntent call takes the next started Intent, so this one is the Intent from the
        // Match click; it names the channel by id, 8, under this extra.
        assertEquals(8, playerIntent().getIntExtra("shortcut:channel-id", -1))

        click("Favorites")
        click("Night")
        // The favourite is checked by the url its player loads rather than by the Intent's extra.
        plays(playerIntent(), "$base/movie/viewer/secret/Night.wav")
    }

    @Test
    fun theCatalogueTabsListTheirKindAndAMoviePlays() {
        // The catalogue works wait for a connected network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Sets the capabilities on the network Robolectric reports as active, so that network
        // reads as having internet and being validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The account imported through the program's worker.
        val input = Data.Builder().putString("data_source", "xtream").putString("title", "Account")
            .putString("basic", server.baseUrl()).putString("user", "viewer").putString("pass", "secret").build()
        val workManager = WorkManager.getInstance(app)
        // The import runs through the program's own worker with the account's base url, user and
        // pass as its input data.
        workManager.enqueue(OneTimeWorkRequest.Builder(SubscriptionWorker::class.java).setInputData(input).build())
        // Done only when exactly two works carry the catalogue tag and both have SUCCEEDED; a
        // failed or cancelled work never matches, so runUntil then throws after its rounds.
        runUntil { workManager.getWorkInfosByTag("cheesetv-xtream-catalog").get().let { it.size == 2 && it.all { w -> w.state == WorkInfo.State.SUCCEEDED } } }
        launchMain()

        click("Live")
        // The Live tab shows the News category and its City News channel, but not the movie.
        runUntil { root.find("News") != null && root.find("City News") != null }
        assertNull(root.find("Harbour Lights"))
        click("Series")
        // The account has no series, so the Series tab shows its empty text and neither a live
        // channel nor the movie.
        runUntil { root.find("No series found") != null }
        assertNull(root.find("City News") ?: root.find("Harbour Lights"))
        click("Movies")
        // The Movies tab shows the Films category and no live channel.
        runUntil { root.find("Films") != null }
        assertNull(root.find("City News"))
        click("Harbour Lights")
        // The movie plays from the server's movie path for the viewer/secret account.
        plays(playerIntent(), server.baseUrl() + "/movie/viewer/secret/201.wav")
    }

    private fun launchMain() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Starts whichever activity the package's launch Intent names; setup takes it through
        // create, start and resume before returning.
        main = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        root = rootOf(main!!.get().window.decorView)!!
    }

    /** Clicks the node that shows [text] and takes a click (a tab's name, not the title that repeats it). */
    private fun click(text: String) {
        // Waits until a node that shows text and has OnClick exists, then looks it up again and
        // invokes that action.
        runUntil { root.first { it.shows(text) && it.config.getOrNull(SemanticsActions.OnClick) != null } != null }
        root.first { it.shows(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }!!.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Pops the next Intent recorded as started from the application; it fails unless that Intent
     * targets PlayerActivity.
     */
    private fun playerIntent(): Intent = shadowOf(app).nextStartedActivity.also {
        assertEquals(PlayerActivity::class.java.name, it.component!!.className)
    }

    /** PlayerActivity opened with [intent] gets its player READY (or already ENDED: Robolectric's audio track takes a whole file at once) with play-when-ready on [url]. */
    private fun plays(intent: Intent, url: String) {
        // A separate PlayerActivity is built from the Intent, and its view model's player manager
        // is then polled.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val manager = player.get().viewModel.player
        runUntil {
            // A null player yields null rather than true, so the loop keeps waiting until a player
            // exists.
            manager.playerFlow.value?.let {
                (it.playbackState == Player.STATE_READY || it.playbackState == Player.STATE_ENDED) && it.playWhenReady && it.currentMediaItem!!.localConfiguration!!.uri.toString() == url
            } == true
        }
        // The activity is paused, stopped and destroyed, and the manager's playback is then
        // stopped as well.
        player.pause().stop().destroy()
        manager.stopPlayback()
    }

    private fun runUntil(done: () -> Boolean) {
        // At most 1500 rounds of 100 ms of main looper time each, which is 150 s of looper time
        // before the AssertionError.
        for (i in 0 until 1500) {
            if (done()) return
            // Sends pending snapshot writes to composition so the next check sees the recomposed
            // tree.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Gives threads off the main looper, such as the server, the database and the player,
            // real time to progress.
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Depth-first search: the view itself if it is a RootForTest, otherwise the first child
     * subtree that holds one; null when there is none.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    /**
     * True only when a text on this node itself equals text exactly; the text of child nodes is
     * not looked at.
     */
    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /**
     * Pre-order search: the node itself first, then each child's subtree in order, returning the
     * first match.
     */
    private fun SemanticsNode.first(test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(this)) this else children.firstNotNullOfOrNull { it.first(test) }

    /**
     * Searches the unmerged tree, so a text and the click action of its parent sit on different
     * nodes.
     */
    private fun RootForTest.first(test: (SemanticsNode) -> Boolean) = semanticsOwner.unmergedRootSemanticsNode.first(test)

    private fun RootForTest.find(text: String) = first { it.shows(text) }
}
