/*
 * Adds an account through SubscriptionWorker against XtreamStandInServer, loaded from a JSON test
 * resource, and checks the streams table with raw SQL. setUp resets WorkManager and makes
 * Robolectric's connectivity report a validated internet network on the active network. That lets
 * the two catalogue works the success test waits for meet their network constraint. subscribe
 * enqueues the worker with the account input and returns its final WorkInfo. await polls a
 * condition while idling the main looper.
 */
package com.m3u.data.worker

import com.m3u.smartphone.StartWorkManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.m3u.smartphone.M3UApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ComponentManager
import unnamed.XtreamStandInServer
import java.nio.file.Paths

/**
 * An Xtream account added through SubscriptionWorker (data_source "xtream", built
 * by the start's worker map) signs in to the Xtream stand-in and imports its live channels; the
 * movies and series follow through the catalogue workers it enqueues (WorkerSupport.enqueueVodAndSeries).
 */
@RunWith(RobolectricTestRunner::class)
class DataXtreamImportTest {
    private val app = RuntimeEnvironment.getApplication() as M3UApplication
    /**
     * The !! fails construction when the resource is missing from the test classpath.
     */
    private val server = XtreamStandInServer(Paths.get(javaClass.getResource("/guide/xtream-standin.json")!!.toURI()))

    @Before
    fun setUp() {
        StartWorkManager.forThisApplication()
        // The catalogue works wait for a connected network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // INTERNET and VALIDATED together make the active network count as connected.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun signsInAndImportsLiveMoviesAndSeriesWithTheirStreamUrls() {
        val base = server.baseUrl()
        // Signs in with the password the server accepts; the wrong-password test uses another one.
        val added = subscribe("secret")
        assertEquals(WorkInfo.State.SUCCEEDED, added.state)
        // The default of -1 makes a missing count fail; 1 is the single live channel.
        assertEquals(1, added.outputData.getInt("cheesetv_channel_count", -1))
        val workManager = WorkManager.getInstance(app)
        // Waits until both catalogue works under their tag exist and have finished, whatever their
        // outcome.
        await { workManager.getWorkInfosByTag("cheesetv-xtream-catalog").get().let { it.size == 2 && it.all { w -> w.state.isFinished } } }
        val account = "username=viewer&password=secret"
        // Rows are ordered by group (Drama, Films, News), one each for series, movie and live.
        // Each row is group|title|url|playlist_url. The series URL is an info API call, and the
        // movie and live URLs carry the credentials in their path.
        assertEquals(listOf(
            "Drama|Lighthouse|$base/player_api.php?$account&action=get_series_info&series_id=301|$base/get.php?$account&type=series",
            "Films|Harbour Lights|$base/movie/viewer/secret/201.mp4|$base/get.php?$account&type=vod",
            "News|City News|$base/live/viewer/secret/101.ts|$base/get.php?$account&type=live",
        ), channels())
    }

    @Test
    fun aWrongPasswordFailsAsALoginError() {
        val failed = subscribe("wrong")
        assertEquals(WorkInfo.State.FAILED, failed.state)
        assertEquals("auth", failed.outputData.getString("cheesetv_error_reason"))
        // A failed sign-in stores no channels at all.
        assertEquals(listOf<String>(), channels())
    }

    private fun subscribe(password: String): WorkInfo {
        val input = Data.Builder().putString("data_source", "xtream").putString("title", "Account")
            .putString("basic", server.baseUrl()).putString("user", "viewer").putString("pass", password).build()
        val request = OneTimeWorkRequest.Builder(SubscriptionWorker::class.java).setInputData(input).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        // Once await returns, the info is known to exist, so !! below cannot fail.
        await { workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true }
        return workManager.getWorkInfoById(request.id).get()!!
    }

    /**
     * Reads through the open helper's readable database rather than a DAO. `group` is quoted
     * because GROUP is an SQL keyword. generateSequence pulls rows until moveToNext returns false
     * and joins columns 0 to 3 with "|".
     */
    private fun channels(): List<String> =
        ComponentManager.database(app).openHelper.readableDatabase
            .query("SELECT `group`, title, url, playlist_url FROM streams ORDER BY `group`").use { c ->
                generateSequence { if (c.moveToNext()) (0..3).joinToString("|") { c.getString(it) } else null }.toList()
            }

    /**
     * Up to 1500 rounds of idling the main looper, checking and sleeping 10 ms before failing.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("work did not finish")
    }
}
