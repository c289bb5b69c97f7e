package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.work.WorkManager
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 5 (screens read it): the playlist configuration view model follows the stored playlist
 * whose url is chosen; a setting of it changed in the database (its user agent) is read back
 * through the view model.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistConfigurationViewModelTest {
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aStoredPlaylistsSettingIsReadBackThroughTheViewModel() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, M3UDatabase::class.java).build()
        val playlists = db.playlistSource() as PlaylistRepository2
        val url = "http://127.0.0.1/list.m3u"
        playlists.update(Playlist("List", url, DataSourceType.M3U))
        val handle = SavedStateHandle()
        val viewModel = PlaylistConfigurationViewModel(FileRepository(app, db), PlayerStateHolderImpl(), null,
            WorkManager.getInstance(app), RepositoryHolderImpl(db.w()), SavedStateFlows(handle))
        waitFor { viewModel.playlistState.value is PlaylistLoaded }
        assertNull(viewModel.currentPlaylist())

        handle["playlist_url"] = url
        waitFor { viewModel.currentPlaylist() != null }
        assertEquals("List", viewModel.currentPlaylist()?.title)

        playlists.update(Playlist("List", url, emptyList<String>(), emptyList<String>(), DataSourceType.M3U, "Agent/1", emptyList<String>(), false))
        waitFor { viewModel.currentPlaylist()?.userAgent == "Agent/1" }
        assertEquals("Agent/1", viewModel.currentPlaylist()?.userAgent)
        db.close()
    }
}
