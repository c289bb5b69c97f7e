package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.work.WorkManager
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * Issue 9, job 2: the Xtream sign-in, as the playlist configuration view model runs it for the
 * chosen Xtream playlist (its account info state, DataFlowLoader kind 0), against the Xtream
 * stand-in; a server that answers no account info and a wrong password give XtreamInfoError.
 */
@RunWith(RobolectricTestRunner::class)
class GuideXtreamSignInTest {
    private fun accountInfo(dataFile: String, password: String): Any? {
        val server = XtreamStandInServer(Paths.get(javaClass.getResource(dataFile)!!.toURI()))
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, M3UDatabase::class.java).allowMainThreadQueries().build()
        val url = server.baseUrl() + "/get.php?username=viewer&password=$password&type=m3u_plus"
        kotlinx.coroutines.runBlocking { (db.playlistSource() as PlaylistRepository2).update(Playlist("Account", url, DataSourceType.XTREAM)) }
        val viewModel = PlaylistConfigurationViewModel(FileRepository(app, db), PlayerStateHolderImpl(), null,
            WorkManager.getInstance(app), RepositoryHolderImpl(db.w()), SavedStateFlows(SavedStateHandle(mapOf("playlist_url" to url))))
        // The state is shared lazily: it starts with its first collector.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { viewModel.playlistDetailState.collect {} }
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = viewModel.playlistDetailState.value
            if (value is XtreamInfo || value is XtreamInfoError) break
            Thread.sleep(10)
        }
        collector.cancel()
        server.stop()
        db.close()
        return viewModel.playlistDetailState.value
    }

    @Test
    fun signsInToTheChosenXtreamPlaylistsAccount() {
        val info = accountInfo("/guide/xtream-standin.json", "secret") as XtreamInfo
        assertEquals("viewer", info.userInfo!!.username)
        assertEquals("Active", info.userInfo!!.status)
        assertEquals("80", info.serverInfo!!.port)
    }

    @Test
    fun noAccountInfoOrAWrongPasswordGivesTheError() {
        assertEquals(XtreamInfoError("Not an Xtream Codes server"), accountInfo("/guide/xtream-noinfo.json", "secret"))
        assertEquals(XtreamInfoError("Wrong username or password"), accountInfo("/guide/xtream-standin.json", "wrong"))
    }
}
