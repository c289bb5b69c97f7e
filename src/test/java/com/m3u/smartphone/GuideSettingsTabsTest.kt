/*
 * Drives the launcher activity under Robolectric, switches to one tab by clicking its text, and
 * reads the Compose semantics tree to check what that tab shows. Each test first seeds what the
 * tab reads: the database through ComponentManager, the shared preferences, or a file in the
 * recordings folder. It then calls open, which starts the activity, clicks the tab and waits for
 * an expected text. The tree walks (first, find, clickableAround, texts) go depth first, and all
 * but clickableAround visit parents before children. The started activity is kept in controller so
 * that close can shut it after each test, and reset clears the stored settings before each one.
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
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ChannelEntity
import unnamed.ComponentManager
import unnamed.DataSourceType
import unnamed.DvrManager
import unnamed.GuideViewModel2
import unnamed.PlaybackPreferences
import unnamed.Playlist
import unnamed.PlaylistRepository2
import unnamed.PreferenceKeys
import unnamed.PreferenceReader
import unnamed.ProgramEntry2
import unnamed.ProgrammeDaoImpl
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** From the start, the main screen's guide tab, its settings tab and its recordings tab. */
@RunWith(RobolectricTestRunner::class)
class GuideSettingsTabsTest {
    /**
     * Set by open and read by close; it stays null in a test that fails before open, and then
     * close has nothing to shut.
     */
    private var controller: ActivityController<out Activity>? = null

    @Before
    fun reset() {
        // Drops a WorkManager left over from an earlier test's application, so this application's
        // start builds its own.
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        // Both settings files are emptied, so the settings test starts from what the screen shows
        // with nothing stored: timeshift at "Up to 90 minutes" and the tunneling switch off.
        app.getSharedPreferences("cheesetv_playback", 0).edit().clear().commit()
        app.getSharedPreferences("settings", 0).edit().clear().commit()
        // Set back to false along with the cleared files, as the settings test does again before
        // it reads the stored timeshift through PlaybackPreferences.
        PlaybackPreferences.initialized = false
    }

    @After
    fun close() {
        // Pauses, stops and destroys the activity open started, and lets the main looper run what
        // its screen still posted.
        controller?.let { StartWorkManager.closeScreens(it) }
    }

    /** The guide tab lists each channel, then the stored programmes of its EPG id with their times. */
    @Test
    fun theGuideTabShowsTheStoredProgrammesByChannel() {
        val app = RuntimeEnvironment.getApplication()
        val db = ComponentManager.database(app)
        val url = "http://127.0.0.1/evening.m3u"
        val epg = "http://127.0.0.1/evening.xml"
        val start = 4100000000000L // in 2099: the stored guide is current, so the start's update downloads nothing
        // The last argument is the channel's key; programme gives each entry the same key, which
        // is how the guide matches programmes to channels. Each programme lasts one hour (3600000
        // ms).
        fun channel(title: String, key: String) =
            ChannelEntity("http://127.0.0.1/$key", "News", title, null, url, null, null, 0, false, false, 0L, key)
        fun programme(key: String, from: Long, title: String) =
            ProgramEntry2(key, epg, from, from + 3600000L, title, "", null, listOf<String>(), 0)
        // The three programmes go in out of order: Sports One first, and Late Show before
        // Headlines.
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(
                Playlist("Evening News", url, listOf<String>(), listOf<String>(), DataSourceType.M3U, null, listOf(epg), true))
            db.coroutineCalls().invokeChain(arrayOf(channel("City News", "city.news"), channel("Sports One", "sports.one")))
            ProgrammeDaoImpl(db).insertAll(listOf(programme("sports.one", start, "Match Replay"),
                programme("city.news", start + 3600000L, "Late Show"), programme("city.news", start, "Headlines")))
        }
        // Waits for Late Show, the later City News programme, so the stored programmes have loaded
        // before the texts are read.
        val root = open("Guide", "Late Show")
        val time = SimpleDateFormat("HH:mm")
        // Builds the time line shown for each programme, with an en dash between start and end: a
        // programme at 10:00 gives "10:00–11:00". SimpleDateFormat uses the JVM's default time
        // zone.
        fun times(from: Long) = time.format(Date(from)) + "\u2013" + time.format(Date(from + 3600000L))
        // texts lists every text parents first, so the tab bar and headings come before the first
        // channel and subList cuts them off.
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.texts()
        val guide = texts.subList(texts.indexOf("City News"), texts.size)
        // Programmes are expected grouped under their channel and sorted by start, Headlines
        // before Late Show, although they were inserted the other way round; Sports One follows
        // City News.
        assertEquals(listOf("City News", times(start), "Headlines", times(start + 3600000L), "Late Show",
            "Sports One", times(start), "Match Replay"), guide)
    }

    /** The settings tab steps the timeshift setting and flips the tunneling switch; both are stored and read back. */
    @Test
    fun theSettingsTabStoresAChangedSetting() {
        val app = RuntimeEnvironment.getApplication()
        // With both files cleared, the timeshift row shows "Up to 90 minutes"; waiting for it also
        // proves that the settings tab has composed.
        val root = open("Settings", "Up to 90 minutes")
        val tree = root.semanticsOwner.unmergedRootSemanticsNode
        // clickableAround clicks the row that holds the title rather than the title text itself;
        // one click steps the setting from 90 minutes to Off.
        tree.clickableAround("Timeshift (pause & rewind live TV)")!!.config[SemanticsActions.OnClick].action!!()
        waitFor(root) { it.find("Off") != null }
        // The default of -1 tells a missing key from a stored 0, so this passes only if the click
        // wrote the value.
        assertEquals(0, app.getSharedPreferences("cheesetv_playback", 0).getInt("timeshift_minutes", -1))
        // With initialized set back to false, timeshiftMinutes is expected to give the stored 0.
        PlaybackPreferences.initialized = false
        assertEquals(0, PlaybackPreferences.timeshiftMinutes(app).value)

        // Takes the first node, parents first, that has a toggleable state, so the test relies on
        // the tunneling switch being the first such node on the tab. It starts Off because the
        // settings file was cleared.
        val switch = { node: SemanticsNode -> node.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }!! }
        assertEquals(ToggleableState.Off, switch(tree).config[SemanticsProperties.ToggleableState])
        switch(tree).config[SemanticsActions.OnClick].action!!()
        // The lambda gets the fresh root from waitFor, so the state is read after recomposition.
        waitFor(root) { switch(it).config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        // Reads the switch's value straight from the settings file through PreferenceReader.
        assertTrue(PreferenceReader.read(app.getSharedPreferences("settings", 0), PreferenceKeys.tunneling()))
    }

    /** The recordings tab is the first commit's DVR screen: it lists a file of the recordings folder under "On this phone". */
    @Test
    fun theRecordingsTabListsARecordedFile() {
        // Writes a small file of zero bytes into the folder DvrManager reports; the test checks
        // only its name.
        File(DvrManager.getRecordingsDir(RuntimeEnvironment.getApplication()), "Evening Match.ts").writeBytes(ByteArray(188))
        val texts = open("Recordings", "Evening Match.ts").semanticsOwner.unmergedRootSemanticsNode.texts()
        // Both are indexes in the parents-first text list, so the heading must come before the
        // file's name.
        assertTrue(texts.indexOf("On this phone") < texts.indexOf("Evening Match.ts"))
    }

    /** Starts the launcher activity, waits for the stored playlists, clicks the tab's name and waits for [text]. */
    private fun open(tab: String, text: String): RootForTest {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Only create() here: the activity is started and shown later, once its view model has the
        // playlists.
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).create()
        this.controller = controller
        // ViewModelProvider on the same activity returns the GuideViewModel2 that the screen uses,
        // so its uiState shows when the stored playlists have arrived.
        val home = ViewModelProvider(controller.get() as ComponentActivity)[GuideViewModel2::class.java]
        // Only the Guide tab waits: up to 3000 rounds of idling the main looper and sleeping 10
        // ms, ending as soon as a playlist is in. Other tabs break at once.
        for (i in 0 until 3000) {
            if (home.uiState.value.playlists.isNotEmpty() || tab != "Guide") break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val root = rootOf(controller.start().resume().visible().get().window.decorView)!!
        // Runs the posted first composition so that the tab names are in the semantics tree before
        // the click.
        shadowOf(Looper.getMainLooper()).idle()
        // The tab is found by its exact text and clicked through its semantics click action, with
        // no touch events.
        root.semanticsOwner.unmergedRootSemanticsNode.find(tab)!!.config[SemanticsActions.OnClick].action!!()
        waitFor(root) { it.find(text) != null }
        // waitFor ends quietly when it runs out of rounds, so this is where a missing text fails.
        assertTrue(root.semanticsOwner.unmergedRootSemanticsNode.find(text) != null)
        return root
    }

    /**
     * Polls up to 3000 rounds and returns without failing if done never holds; callers check
     * afterwards.
     */
    private fun waitFor(root: RootForTest, done: (SemanticsNode) -> Boolean) {
        for (i in 0 until 3000) {
            // Applies snapshot state written off the main thread, so the recomposition it triggers
            // is scheduled before the looper runs.
            Snapshot.sendApplyNotifications()
            // Advances Robolectric's paused main looper by 100 ms, running the frames and
            // dispatches due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Measures and lays out the root so the semantics tree reflects the last recomposition
            // before done reads it.
            root.measureAndLayoutForTest()
            if (done(root.semanticsOwner.unmergedRootSemanticsNode)) break
            // Gives background threads, such as database reads, real time to finish.
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first search of the view hierarchy for the first view that is a RootForTest; null if
     * there is none.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    /**
     * Pre-order search: the node itself, then each child's subtree in order; null if no node
     * passes.
     */
    private fun SemanticsNode.first(test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(this)) this else children.firstNotNullOfOrNull { it.first(test) }

    /**
     * Matches one of the node's text entries exactly, so a longer text that contains it does not
     * count. In the unmerged tree this is the node holding the text, which may differ from the
     * node that takes the click.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** The innermost clickable node that holds [text]. */
    private fun SemanticsNode.clickableAround(text: String): SemanticsNode? =
        children.firstNotNullOfOrNull { it.clickableAround(text) }
            ?: takeIf { config.getOrNull(SemanticsActions.OnClick) != null && find(text) != null }

    /**
     * A node's own entries come first, then its children's in order: a channel's name before its
     * programmes' times and titles.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
}
