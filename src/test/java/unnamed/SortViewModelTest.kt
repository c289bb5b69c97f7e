/*
 * Stores four News channels, three of them favourites, sets a descending sort on the stream
 * repository and checks the favourites in that order. Creating SortViewModel from the launch
 * activity must then set the sort back to UNSPECIFIED. After that, the favourites come back in the
 * order they were stored.
 */
package unnamed

import com.m3u.smartphone.StartWorkManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the start: the SortViewModel that MainActivity's view-model factory builds (no
 * compiled screen opens it: nothing in the first commit constructs its sort callback) sets its
 * chosen sort (its first option, UNSPECIFIED) on the component's stream repository, whose
 * favourites then come back in that order.
 */
@RunWith(RobolectricTestRunner::class)
class SortViewModelTest {
    @Test
    fun theChosenSortOrdersTheFavourites() = runBlocking {
        StartWorkManager.forThisApplication()
        val app = RuntimeEnvironment.getApplication()
        val db = ComponentManager.database(app)
        val list = "http://127.0.0.1/list.m3u"
        fun channel(title: String, favourite: Boolean) =
            ChannelEntity("http://127.0.0.1/$title", "News", title, null, list, null, null, 0, favourite, false, 0L, null)
        // Alpha is not a favourite, so it never appears in the lists below.
        db.coroutineCalls().invokeChain(arrayOf(channel("Bravo", true), channel("Alpha", false), channel("Charlie", true), channel("Able", true)))
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(ComponentActivity::class.java), launch).create()
        val main = controller.get()
        val streams = ((main as ComponentProvider).generatedComponent() as ComponentManager).streams()
        streams.setSortOrder(SortOrder.DESC)
        // Descending by title gives Charlie, Bravo, Able.
        assertEquals(listOf("Charlie", "Bravo", "Able"), streams.observeFavourites().first().map { it.title })

        // Creating the model is all that is needed; the loop below waits, up to 200 rounds, for it
        // to reset the sort.
        ViewModelProvider(main)[SortViewModel::class.java]
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (streams.sortOrder.value == SortOrder.UNSPECIFIED) break
            Thread.sleep(10)
        }
        assertEquals(SortOrder.UNSPECIFIED, streams.sortOrder.value)
        // UNSPECIFIED keeps insertion order among the favourites: Bravo, Charlie, Able.
        assertEquals(listOf("Bravo", "Charlie", "Able"), streams.observeFavourites().first().map { it.title })
        controller.destroy()
        // Lets the main-looper work queued by destroy run before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }
}
