/*
 * Checks the update check that runs when the main screen starts. Each test writes a local server's
 * url into the update setting, launches the launcher activity and asks start whether a version
 * text appears. start pumps the UI until the server has had a request, the preferences hold a
 * "last" entry and the text is shown. It then asserts exactly one version.json request with a t=
 * query.
 */
package com.m3u.smartphone

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UpdateCheck
import unnamed.UpdateServerStandIn
import java.time.Duration

/** From the start: the root's update check asks the update server the setting names. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    /** Starts the program with the update setting on [server]; true once the screen shows [text]. */
    private fun start(server: UpdateServerStandIn, text: String): Boolean {
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        // Written before launch, so the check that runs at start already reads this server's url.
        app.getSharedPreferences("cheese_update", 0).edit().putString(UpdateCheck.SETTING, server.url()).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        val root = rootOf(controller.get().window.decorView)!!
        // At most 100 rounds; the loop ends early only when all three conditions hold, so a test
        // expecting no text runs every round.
        for (i in 0 until 100) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (server.requests.isNotEmpty() && app.getSharedPreferences("cheese_update", 0).contains("last") &&
                root.semanticsOwner.unmergedRootSemanticsNode.find(text) != null) break
            Thread.sleep(20)
        }
        // Exactly one request, so the check asked the server only once while the screen was open.
        assertEquals(1, server.requests.size)
        assertTrue(server.requests[0].startsWith("/version.json?t="))
        // The text is looked up once more after the loop, and the screen is closed before the
        // result is returned.
        return (root.semanticsOwner.unmergedRootSemanticsNode.find(text) != null).also { StartWorkManager.closeScreens(controller) }
    }

    @Test
    fun aNewerVersionIsFound() {
        // The server offers 2.0.0, and the screen shows that version.
        UpdateServerStandIn(5, "2.0.0").use { assertTrue(start(it, "2.0.0")) }
    }

    @Test
    fun noNewerVersionLeavesNoUpdate() {
        // The server offers 1.0.0, and that text never appears.
        UpdateServerStandIn(0, "1.0.0").use { assertFalse(start(it, "1.0.0")) }
    }

    /**
     * Depth-first search for the first RootForTest under the decor view.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    /**
     * Pre-order search for an exact text on a node itself, then on each child's subtree.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }
}
