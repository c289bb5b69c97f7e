/*
 * Seeds the program's database with one playlist and three channels, one of them hidden, then
 * creates the app's launch activity only to get a ChannelViewModel from its ViewModelProvider.
 * Loading happens off the test thread, so every check first polls with waitFor, which idles the
 * main looper between tries. The groups helper reduces channelsForDisplay to plain titles so whole
 * maps can be compared. A second insert checks that the view model reloads on its own, and a
 * search checks the result it puts in its state.
 */
package unnamed

import com.m3u.smartphone.StartWorkManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the start: the ChannelViewModel that MainActivity's view-model
 * factory builds (no compiled screen opens it: its first-commit screens are out) loads the stored playlist's channels by their group
 * (hidden ones left out), loads them again when the stored channels change, and its search finds
 * a channel by title.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelViewModelBrowseTest {
    /**
     * Idles the main looper and polls done up to 500 times with a 10 ms sleep between tries, about
     * 5 seconds in all; it returns quietly even when done never holds, leaving the following
     * assertEquals to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Keys each display item by its channel id and lists its streams' titles; the expected maps
     * below show those ids equal the group names, for example News to [One].
     */
    private fun ChannelViewModel.groups(): Map<String?, List<String>> =
        channelsForDisplay.associate { item -> item.channel.id to item.channel.streams.map { it.title } }

    @Test
    fun aStoredPlaylistsChannelsAreBrowsedAndSearched() = runBlocking {
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        val db = ComponentManager.database(app)
        val list = "http://127.0.0.1/list.m3u"
        (db.playlistSource() as PlaylistRepository2).update(Playlist("List", list, DataSourceType.M3U))
        // Builds a row whose URL ends in its title and whose playlist URL is list, which ties it
        // to the playlist stored above; hidden defaults to false.
        fun channel(group: String, title: String, hidden: Boolean = false) =
            ChannelEntity("http://127.0.0.1/$title", group, title, null, list, null, null, 0, false, hidden, 0L, null)
        // Sport holds Two and the hidden Gone, so the first expected map lists only Two under
        // Sport.
        db.coroutineCalls().invokeChain(arrayOf(channel("News", "One"), channel("Sport", "Two"), channel("Sport", "Gone", true)))

        // Resolves whichever activity the manifest launches and only creates it, which is enough
        // to reach its view-model factory.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(ComponentActivity::class.java), launch).create()
        val main = controller.get()
        val viewModel = ViewModelProvider(main)[ChannelViewModel::class.java]

        waitFor { viewModel.groups() == mapOf("News" to listOf("One"), "Sport" to listOf("Two")) }
        assertEquals(mapOf("News" to listOf("One"), "Sport" to listOf("Two")), viewModel.groups())

        // Only the database changes here, so News growing to One then Three shows that the view
        // model reloads when stored channels change.
        db.coroutineCalls().invokeChain(arrayOf(channel("News", "Three")))
        waitFor { viewModel.groups()["News"]?.size == 2 }
        assertEquals(listOf("One", "Three"), viewModel.groups()["News"])

        // The lowercase query still matches the title Three.
        viewModel.search("three", null)
        waitFor { viewModel.state.value.searchResult != null }
        assertEquals(listOf("Three"), viewModel.state.value.searchResult?.channels?.map { it.title })
        controller.destroy()
        // Idling 100 ms after destroy lets main-looper work queued by the teardown run before the
        // test returns.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }
}
