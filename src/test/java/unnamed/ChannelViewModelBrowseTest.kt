package unnamed

import android.os.Looper
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.room.Room
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 5 (screens job 2): ChannelViewModel loads the stored playlist's channels by their group
 * (hidden ones left out), loads them again when the stored channels change, and its search finds
 * a channel by title.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelViewModelBrowseTest {
    private val noAccounts = object : RepositoryHolder {
        override suspend fun recoverCredentials() = 0
        override suspend fun refreshAccount(accountId: String) {}
        override suspend fun refreshableAccountIds() = emptyList<String>()
        override suspend fun cleanupSessions(createdBefore: Long) = 0
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun ChannelViewModel.groups(): Map<String?, List<String>> =
        channelsForDisplay.associate { item -> item.channel.id to item.channel.streams.map { it.title } }

    @Test
    fun aStoredPlaylistsChannelsAreBrowsedAndSearched() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, M3UDatabase::class.java).build()
        val list = "http://127.0.0.1/list.m3u"
        (db.playlistSource() as PlaylistRepository2).update(Playlist("List", list, DataSourceType.M3U))
        fun channel(group: String, title: String, hidden: Boolean = false) =
            ChannelEntity("http://127.0.0.1/$title", group, title, null, list, null, null, 0, false, hidden, 0L, null)
        db.coroutineCalls().invokeChain(arrayOf(channel("News", "One"), channel("Sport", "Two"), channel("Sport", "Gone", true)))

        val prefs = app.getSharedPreferences("settings", 0)
        val files = FileRepository(app, db)
        val streams = StreamRepository(db.coroutineCalls(), db.playlistSource(), prefs, ComponentManager.Unbound.INSTANCE, ComponentManager.Unbound.INSTANCE)
        val player = PlayerManager(app, DefaultHttpDataSource.Factory(), DefaultHttpDataSource.Factory(), files,
            db.coroutineCalls() as RecordingService, ComponentManager.Unbound.INSTANCE, prefs, prefs, TimeshiftManager,
            ComponentManager.Unbound.INSTANCE)
        val viewModel = ChannelViewModel(files, streams, player, prefs, db.playlistSource() as PlaylistRepository2, noAccounts,
            Logger2(3), files, player, db)

        waitFor { viewModel.groups() == mapOf("News" to listOf("One"), "Sport" to listOf("Two")) }
        assertEquals(mapOf("News" to listOf("One"), "Sport" to listOf("Two")), viewModel.groups())

        db.coroutineCalls().invokeChain(arrayOf(channel("News", "Three")))
        waitFor { viewModel.groups()["News"]?.size == 2 }
        assertEquals(listOf("One", "Three"), viewModel.groups()["News"])

        viewModel.search("three", null)
        waitFor { viewModel.state.value.searchResult != null }
        assertEquals(listOf("Three"), viewModel.state.value.searchResult?.channels?.map { it.title })
        db.close()
    }
}
