package com.m3u.smartphone

import android.app.Activity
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
import com.m3u.smartphone.ui.business.channel.PlayerActivity
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ChannelType
import unnamed.ComponentManager
import unnamed.PlaylistRepository2
import unnamed.XtreamStandInServer
import unnamed.observeChannels

/**
 * From MainActivity, an Xtream login's guide lists its programmes in
 * the guide tab, and a programme clicked there opens the recording dialog.
 */
@RunWith(RobolectricTestRunner::class)
class GuideRecordTest {
    /**
     * The account added through the main screen's form has its live channel's guide (the stand-in's
     * xmltv.php) downloaded. An ended programme's dialog offers Watch (which plays the channel) but
     * no record button; a coming one's Schedule DVR, recorded on this phone, is listed in the
     * recordings tab.
     */
    @Test
    fun aComingProgrammeOfTheAccountsGuideIsScheduledAndAnEndedOneIsNot() {
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        // XMLTV times: fourteen digits of date and time, then the offset, always "+0000" since the
        // zone is UTC.
        val xmltvTime = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Each programme lasts 3,600,000 ms, one hour, on channel city.news.
        fun programme(from: Long, title: String) = "<programme start=\"${xmltvTime.format(Date(from))}\" stop=\"" +
            xmltvTime.format(Date(from + 3600000L)) + "\" channel=\"city.news\"><title>$title</title></programme>"
        val data = Json.parseToJsonElement(javaClass.getResource("/guide/xtream-standin.json")!!.readText()).jsonObject.toMutableMap()
        // Morning Show starts 3,900,000 ms (65 minutes) before now and so ended 5 minutes ago;
        // Late Show starts one hour after now and is still to come.
        data["xmltv"] = JsonPrimitive("<tv>" + programme(now - 3900000L, "Morning Show") + programme(now + 3600000L, "Late Show") + "</tv>")
        // Written to a temporary file so the server reads the edited data.
        val file = File.createTempFile("xtream", ".json", app.cacheDir).apply { writeText(JsonObject(data).toString()) }
        val server = XtreamStandInServer(file.toPath())
        // The platform's side of a connected network (the guide refresh's constraint), announced to WorkManager's callbacks.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A network with internet and validated capabilities, set on the active network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() creates, starts, resumes and shows the main activity at once.
        val main = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        val root = rootOf(main.get().window.decorView)!!
        // The Guide tab's label shows once the main screen has composed.
        runUntil { root.find("Guide") != null }
        root.click("Xtream Codes login")
        runUntil { root.find("Username") != null }
        root.type("Server URL (e.g. http://host:8080)", server.baseUrl())
        root.type("Username", "viewer")
        root.type("Password", "secret")
        // Submits the login, which starts the account's subscription.
        root.click("Add playlist")
        root.click("Guide")
        runUntil {
            // Re-announces the capabilities to every registered callback each round, so any
            // listener registered later still hears of a connected network.
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
            root.find("Morning Show") != null
        }

        root.click("Morning Show")
        // Re-reads the latest dialog on each call, since each programme click opens a new one.
        val dialog = { rootOf(ShadowDialog.getLatestDialog().window!!.decorView)!! }
        // Waits until a dialog is showing and its Watch text has composed.
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialog().find("Watch") != null }
        val buttons = dialog().semanticsOwner.unmergedRootSemanticsNode.texts()
        // On failure the message lists every text in the dialog.
        assertTrue(buttons.toString(), "Close" in buttons && "Schedule DVR" !in buttons && "Record now" !in buttons)
        dialog().click("Watch")
        // Robolectric records the intent of the started activity rather than launching it.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, opened.component!!.className)
        // Reads the live channels once; single() requires the account to hold exactly one.
        val channel = runBlocking { (ComponentManager.database(app).playlistSource() as PlaylistRepository2).observeChannels(ChannelType.LIVE).first() }.single()
        // The player intent must carry that channel's id.
        assertEquals(channel.id, opened.getIntExtra("shortcut:channel-id", -1))

        // Waits for the first dialog to close, so the next latest dialog is the new one.
        runUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        root.click("Late Show")
        // Only the coming programme's dialog is expected to offer Schedule DVR.
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialog().find("Schedule DVR") != null }
        dialog().click("Schedule DVR")
        // The playlist's account pairs the phone with its TVs, so the dialog asks where to record.
        runUntil { dialog().find("Record on this phone") != null }
        // Picks the phone as the recording target.
        dialog().click("Record on this phone")
        runUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        root.click("Recordings")
        // The Late Show's start time, formatted as the recordings list is expected to show it.
        val date = SimpleDateFormat("EEE d MMM, HH:mm", Locale.getDefault()).format(Date(now + 3600000L))
        runUntil { root.measureAndLayoutForTest(); root.find(date) != null } // the DVR screen is a LazyColumn: its items come with a layout
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.texts()
        // The "On this phone" header must come before the title, and the start time must follow it
        // directly in the pre-order text list.
        assertTrue(texts.toString(), texts.indexOf("On this phone") in 0 until texts.indexOf("Late Show") && texts.indexOf(date) == texts.indexOf("Late Show") + 1)
        StartWorkManager.closeScreens(main)
        // Stopped only after the screens are closed.
        server.stop()
    }

    /**
     * Checks before each round, so a condition that already holds costs no round; at most 1500
     * rounds of 100 ms looper steps, then it returns without error.
     */
    private fun runUntil(done: () -> Boolean) {
        for (i in 0 until 1500) {
            if (done()) return
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Returns the first RootForTest met depth-first under the given view, or null.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    /** Types into the text field whose label shows [label]. */
    private fun RootForTest.type(label: String, text: String) =
        semanticsOwner.unmergedRootSemanticsNode.fieldOf(label)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    /**
     * Pre-order search for the first node that accepts SetText and holds the label in itself or in
     * any descendant.
     */
    private fun SemanticsNode.fieldOf(label: String): SemanticsNode? =
        takeIf { config.getOrNull(SemanticsActions.SetText) != null && find(label) != null }
            ?: children.firstNotNullOfOrNull { it.fieldOf(label) }

    /**
     * Searches from the root's unmerged semantics tree.
     */
    private fun RootForTest.find(text: String): SemanticsNode? = semanticsOwner.unmergedRootSemanticsNode.find(text)

    /** Clicks the innermost clickable node that holds [text]. */
    private fun RootForTest.click(text: String) =
        semanticsOwner.unmergedRootSemanticsNode.clickableAround(text)!!.config[SemanticsActions.OnClick].action!!()

    /**
     * Pre-order search for a node whose Text entries hold exactly the given text.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    /**
     * Tries the children first, so the deepest clickable node holding the text wins, not an outer
     * clickable container around it.
     */
    private fun SemanticsNode.clickableAround(text: String): SemanticsNode? =
        children.firstNotNullOfOrNull { it.clickableAround(text) }
            ?: takeIf { config.getOrNull(SemanticsActions.OnClick) != null && find(text) != null }

    /**
     * Every Text entry of the subtree, flattened in pre-order, which the order checks above rely
     * on.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
}
