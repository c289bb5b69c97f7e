package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.room.Room
import androidx.work.WorkManager
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Issue 5: PlaylistViewModel, opened on a stored playlist's url, gives that playlist's channels by
 * their group (hidden channels left out), after its one-second quiet time.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistViewModelTest {
    @Test
    fun openingAPlaylistGivesItsChannelsByGroup() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, M3UDatabase::class.java).build()
        val list = "http://127.0.0.1/list.m3u"
        (db.playlistSource() as PlaylistRepository2).update(Playlist("List", list, DataSourceType.M3U))
        fun channel(group: String, title: String, hidden: Boolean = false) =
            ChannelEntity("http://127.0.0.1/$title", group, title, null, list, null, null, 0, false, hidden, 0L, null)
        db.coroutineCalls().invokeChain(arrayOf(channel("News", "One"), channel("Sport", "Two"), channel("News", "Three"), channel("Sport", "Gone", true)))

        val prefs = app.getSharedPreferences("settings", 0)
        val files = FileRepository(app, db)
        val streams = StreamRepository(db.coroutineCalls(), db.playlistSource(), prefs, ComponentManager.Unbound.INSTANCE, ComponentManager.Unbound.INSTANCE)
        val player = PlayerManager(app, DefaultHttpDataSource.Factory(), DefaultHttpDataSource.Factory(), files,
            db.coroutineCalls() as RecordingService, ComponentManager.Unbound.INSTANCE, prefs, prefs, TimeshiftManager,
            ComponentManager.Unbound.INSTANCE)
        val programmes = ProgrammeRepositoryImpl(db.playlistSource(), ProgrammeDaoImpl(db), HttpClientHolder())
        val viewModel = PlaylistViewModel(SavedStateFlows(SavedStateHandle(mapOf("url" to list))), streams, files,
            ComponentManager.Unbound.INSTANCE, object : FavouriteRepository {}, programmes, player, prefs, WorkManager.getInstance(app))
        viewModel.viewModelScope.launch { viewModel.combinedState.collect {} }

        // The main looper's clock is moved on, so the view model's one-second debounce passes.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if ((viewModel.combinedState.value as Map<*, *>).isNotEmpty()) break
            Thread.sleep(10)
        }
        val groups = (viewModel.combinedState.value as Map<*, *>).mapValues { (_, v) -> (v as List<*>).map { (it as ChannelEntity).title } }
        assertEquals(mapOf("News" to listOf("One", "Three"), "Sport" to listOf("Two")), groups)
        db.close()
    }
}
