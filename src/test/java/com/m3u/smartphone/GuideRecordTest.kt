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
import com.m3u.smartphone.ui.business.channel.PlayerActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ChannelEntity
import unnamed.ComponentManager
import unnamed.DataSourceType
import unnamed.Playlist
import unnamed.PlaylistRepository2
import unnamed.ProgramEntry2
import unnamed.ProgrammeDaoImpl

/** Issue 33, job 3: from MainActivity, a programme clicked in the guide opens the recording dialog. */
@RunWith(RobolectricTestRunner::class)
class GuideRecordTest {
    /**
     * An ended programme's dialog offers Watch (which plays the channel) but no record button; a
     * coming one's Schedule DVR, recorded on this phone, is listed in the recordings tab.
     */
    @Test
    fun aComingProgrammeIsScheduledFromTheGuideAndAnEndedOneIsNot() {
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        val db = ComponentManager.database(app)
        val url = "http://127.0.0.1/evening.m3u"
        val epg = "http://127.0.0.1/evening.xml"
        val now = System.currentTimeMillis()
        fun programme(from: Long, title: String) = ProgramEntry2("city.news", epg, from, from + 3600000L, title, "", null, listOf<String>(), 0)
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(
                Playlist("Evening News", url, listOf<String>(), listOf<String>(), DataSourceType.M3U, null, listOf(epg), true))
            db.coroutineCalls().invokeChain(arrayOf(ChannelEntity("http://127.0.0.1/city.news", "News", "City News", null, url, null, null, 5, false, false, 0L, "city.news")))
            ProgrammeDaoImpl(db).insertAll(listOf(programme(now - 3660000L, "Morning Show"), programme(now + 7200000L, "Late Show")))
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        val root = rootOf(main.get().window.decorView)!!
        runUntil { root.find("Guide") != null }
        root.click("Guide")
        runUntil { root.find("Morning Show") != null }

        root.click("Morning Show")
        val dialog = { rootOf(ShadowDialog.getLatestDialog().window!!.decorView)!! }
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialog().find("Watch") != null }
        val buttons = dialog().semanticsOwner.unmergedRootSemanticsNode.texts()
        assertTrue(buttons.toString(), "Close" in buttons && "Schedule DVR" !in buttons && "Record now" !in buttons)
        dialog().click("Watch")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, opened.component!!.className)
        assertEquals(5, opened.getIntExtra("shortcut:channel-id", -1))

        runUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        root.click("Late Show")
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialog().find("Schedule DVR") != null }
        dialog().click("Schedule DVR")
        // The playlist's account pairs the phone with its TVs, so the dialog asks where to record.
        runUntil { dialog().find("Record on this phone") != null }
        dialog().click("Record on this phone")
        runUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        root.click("Recordings")
        val date = SimpleDateFormat("EEE d MMM, HH:mm", Locale.getDefault()).format(Date(now + 7200000L))
        runUntil { root.measureAndLayoutForTest(); root.find(date) != null } // the DVR screen is a LazyColumn: its items come with a layout
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.texts()
        assertTrue(texts.toString(), texts.indexOf("On this phone") in 0 until texts.indexOf("Late Show") && texts.indexOf(date) == texts.indexOf("Late Show") + 1)
        StartWorkManager.closeScreens(main)
    }

    private fun runUntil(done: () -> Boolean) {
        for (i in 0 until 1500) {
            if (done()) return
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    private fun RootForTest.find(text: String): SemanticsNode? = semanticsOwner.unmergedRootSemanticsNode.find(text)

    /** Clicks the innermost clickable node that holds [text]. */
    private fun RootForTest.click(text: String) =
        semanticsOwner.unmergedRootSemanticsNode.clickableAround(text)!!.config[SemanticsActions.OnClick].action!!()

    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    private fun SemanticsNode.clickableAround(text: String): SemanticsNode? =
        children.firstNotNullOfOrNull { it.clickableAround(text) }
            ?: takeIf { config.getOrNull(SemanticsActions.OnClick) != null && find(text) != null }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
}
