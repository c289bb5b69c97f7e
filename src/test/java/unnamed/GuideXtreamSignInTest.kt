package unnamed

import com.m3u.smartphone.StartWorkManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * The Xtream sign-in, as the playlist configuration view model (from MainActivity's
 * view-model factory, keyed and given its playlist as the settings' configuration does) runs it for the
 * chosen Xtream playlist (its account info state, DataFlowLoader kind 0), against the Xtream
 * stand-in; a server that answers no account info and a wrong password give XtreamInfoError.
 */
@RunWith(RobolectricTestRunner::class)
class GuideXtreamSignInTest {
    private fun accountInfo(dataFile: String, password: String): Any? {
        val server = XtreamStandInServer(Paths.get(javaClass.getResource(dataFile)!!.toURI()))
        val app = RuntimeEnvironment.getApplication()
        val url = server.baseUrl() + "/get.php?username=viewer&password=$password&type=m3u_plus"
        kotlinx.coroutines.runBlocking { (ComponentManager.database(app).playlistSource() as PlaylistRepository2).update(Playlist("Account", url, DataSourceType.XTREAM)) }
        StartWorkManager.forThisApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(ComponentActivity::class.java), launch).create()
        val viewModel = ViewModelProvider(controller.get())["playlist-configuration:$url", PlaylistConfigurationViewModel::class.java]
        viewModel.cacheKvService.put(url, "playlist_url")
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
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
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
