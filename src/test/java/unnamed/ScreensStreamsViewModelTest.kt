/*
 * Stores an M3U playlist and four channels in the database, creates the launch activity, and gets
 * StreamsViewModel from it. Setting pagesUrls to the playlist url turns the ui state from
 * NoneState into a map of group to channels. The test polls for that map while idling the main
 * looper.
 */
package unnamed

import com.m3u.smartphone.StartWorkManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the start, the StreamsViewModel that MainActivity's view-model factory builds
 * (no compiled screen opens it: its first-commit screens are out) gives a stored playlist's
 * channels, once its url is chosen, by their group (hidden channels left out).
 */
@RunWith(RobolectricTestRunner::class)
class ScreensStreamsViewModelTest {
    @Test
    fun choosingAPlaylistGivesItsChannelsByGroup() = runBlocking {
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        val db = ComponentManager.database(app)
        val list = "http://127.0.0.1/list.m3u"
        (db.playlistSource() as PlaylistRepository2).update(Playlist("List", list, DataSourceType.M3U))
        fun channel(group: String, title: String, hidden: Boolean = false) =
            ChannelEntity("http://127.0.0.1/$title", group, title, null, list, null, null, 0, false, hidden, 0L, null)
        // "Gone" is hidden, so only three of the four channels should appear.
        db.coroutineCalls().invokeChain(arrayOf(channel("News", "One"), channel("Sport", "Two"), channel("News", "Three"), channel("Sport", "Gone", true)))

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Only create runs, so the activity is never started; the view model comes from its store.
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(ComponentActivity::class.java), launch).create()
        val main = controller.get()
        val viewModel = ViewModelProvider(main)[StreamsViewModel::class.java]
        // The collector runs in viewModelScope, which is cancelled when destroy clears the view
        // model.
        viewModel.viewModelScope.launch { viewModel._uiState.collect {} }
        assertEquals(NoneState, viewModel._uiState.value)

        viewModel.pagesUrls.value = list
        // Runs up to 500 rounds of idling with a 10 ms sleep each; on timeout, the cast below
        // fails.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel._uiState.value is Map<*, *>) break
            Thread.sleep(10)
        }
        val groups = (viewModel._uiState.value as Map<*, *>).mapValues { (_, v) -> (v as List<*>).map { (it as ChannelEntity).title } }
        // Within News, One comes before Three, as they were inserted, and Gone is left out.
        assertEquals(mapOf("News" to listOf("One", "Three"), "Sport" to listOf("Two")), groups)
        controller.destroy()
        // Lets the main-looper work queued by destroy run before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }
}
