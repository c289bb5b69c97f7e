package unnamed

import android.os.Looper
import androidx.room.Room
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 5: SortViewModel's chosen sort (its first option, UNSPECIFIED, at the start) goes to the
 * stream repository, whose favourites then come back in that order.
 */
@RunWith(RobolectricTestRunner::class)
class SortViewModelTest {
    @Test
    fun theChosenSortOrdersTheFavourites() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, M3UDatabase::class.java).build()
        val list = "http://127.0.0.1/list.m3u"
        fun channel(title: String, favourite: Boolean) =
            ChannelEntity("http://127.0.0.1/$title", "News", title, null, list, null, null, 0, favourite, false, 0L, null)
        db.coroutineCalls().invokeChain(arrayOf(channel("Bravo", true), channel("Alpha", false), channel("Charlie", true), channel("Able", true)))
        val prefs = app.getSharedPreferences("settings", 0)
        val streams = StreamRepository(db.coroutineCalls(), db.playlistSource(), prefs, ComponentManager.Unbound.INSTANCE, ComponentManager.Unbound.INSTANCE)
        streams.setSortOrder(SortOrder.DESC)
        assertEquals(listOf("Charlie", "Bravo", "Able"), streams.observeFavourites().first().map { it.title })

        val player = PlayerManager(app, androidx.media3.datasource.DefaultHttpDataSource.Factory(), androidx.media3.datasource.DefaultHttpDataSource.Factory(),
            FileRepository(app, db), db.coroutineCalls() as RecordingService, ComponentManager.Unbound.INSTANCE, prefs, prefs, TimeshiftManager,
            ComponentManager.Unbound.INSTANCE)
        val library = object : LibraryRepository { override val updates = emptyFlow<Any?>() }
        SortViewModel(streams, player, object : MediaCatalog {}, library, prefs)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (streams.sortOrder.value == SortOrder.UNSPECIFIED) break
            Thread.sleep(10)
        }
        assertEquals(SortOrder.UNSPECIFIED, streams.sortOrder.value)
        assertEquals(listOf("Bravo", "Charlie", "Able"), streams.observeFavourites().first().map { it.title })
        db.close()
    }
}
