/*
 * Seeds one playlist with one channel whose id is 9, launches the launcher activity in full, opens
 * the playlist by clicking its title and long-presses the channel. It then requires exactly one
 * dynamic shortcut: its id and intent extra carry the channel id, its label is the channel title,
 * and its VIEW intent names the player activity. Between steps, a local runUntil applies snapshot
 * changes and advances the main looper in 100 ms steps, because each action's effect shows up only
 * after the composition and looper have run.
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
import androidx.core.content.pm.ShortcutManagerCompat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import java.time.Duration

/** From the start: a channel of the opened playlist, long-pressed, pushes its shortcut. */
@RunWith(RobolectricTestRunner::class)
class ChannelShortcutTest {
    @Test
    fun aLongPressedChannelPushesItsShortcutToThePlayer() {
        // WorkManager is set up before the database or any activity is touched.
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        val db = ComponentManager.database(app)
        val url = "http://127.0.0.1/evening.m3u"
        runBlocking {
            (db.playlistSource() as PlaylistRepository2).update(Playlist("Evening News", url, DataSourceType.M3U))
            // Named arguments; id = 9 is the value the shortcut's id and extra are checked
            // against.
            db.coroutineCalls().invokeChain(arrayOf(ChannelEntity(url = "http://127.0.0.1/n", category = "News", title = "Night Bulletin",
                cover = null, playlistUrl = url, id = 9, favourite = false, hidden = false, seen = 0L, key = null)))
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create through visible at once, since here nothing has to be read before
        // the screen shows.
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        val root = rootOf(controller.get().window.decorView)!!
        // Reads the semantics root again on each call, so every lookup sees the tree as it is now.
        fun screen() = root.semanticsOwner.unmergedRootSemanticsNode
        // At most 300 rounds of apply, a 100 ms looper step and a check; on timeout it returns
        // quietly and the following !! or assertion reports the failure.
        fun runUntil(done: () -> Boolean) {
            for (i in 0 until 300) {
                Snapshot.sendApplyNotifications()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (done()) return
                Thread.sleep(10)
            }
        }
        runUntil { screen().find("Evening News") != null }
        screen().find("Evening News")!!.config[SemanticsActions.OnClick].action!!()
        runUntil { screen().find("Night Bulletin") != null }
        // Long-press through the semantics action, as with the click above.
        screen().find("Night Bulletin")!!.config[SemanticsActions.OnLongClick].action!!()
        // Waits on the shortcut manager itself, since the pushed shortcut is the outcome checked.
        runUntil { ShortcutManagerCompat.getDynamicShortcuts(app).isNotEmpty() }

        // single() also fails if more than one dynamic shortcut was pushed.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single()
        // Built from the seeded id 9.
        assertEquals("channel_9", shortcut.id)
        assertEquals("Night Bulletin", shortcut.shortLabel)
        assertEquals(Intent.ACTION_VIEW, shortcut.intent.action)
        assertEquals("com.m3u.smartphone.ui.business.channel.PlayerActivity", shortcut.intent.component!!.className)
        // Defaults to -1, so a missing extra fails the comparison with 9.
        assertEquals(9, shortcut.intent.getIntExtra("shortcut:channel-id", -1))
        // Ends the activity so its composition stops with the test.
        StartWorkManager.closeScreens(controller)
    }

    /**
     * Returns the first RootForTest met depth-first under the given view, or null.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    /**
     * Pre-order search for a node with a Text entry exactly equal to the given text.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }
}
