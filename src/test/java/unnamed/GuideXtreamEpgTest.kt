/*
 * Tests XtreamEpgProvider.fetchShortEpg against an XtreamStandInServer: a fetch with the right
 * password, a fetch from a stopped server, and a fetch with the wrong password. Each test gets its
 * own server, which the @After method stops. The results are keyed by the channel's numeric field
 * (7 here), and per-channel entries are also kept in provider.cache.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.file.Paths

/** The short EPG of one channel from the Xtream server, with its cache. */
class GuideXtreamEpgTest {
    /**
     * JUnit creates a new instance for each test, so every test starts its own server.
     */
    private val server = XtreamStandInServer(Paths.get(javaClass.getResource("/guide/xtream-standin.json")!!.toURI()))

    @After
    fun stop() = server.stop()

    /**
     * The 7 in this position is the key that the results and the cache are looked up by.
     */
    private fun channel(base: String) =
        ChannelEntity("$base/live/viewer/secret/101.ts", "News", "City News", null, "$base/get.php", null, null, 7, false, false, 0L, "city.news")

    @Test
    fun shortEpgIsFetchedParsedAndCached() = runBlocking {
        val provider = XtreamEpgProvider(HttpClientHolder())
        val playlistUrl = server.baseUrl() + "/get.php?username=viewer&password=secret&type=m3u_plus"
        val first = provider.fetchShortEpg(playlistUrl, listOf(channel(server.baseUrl())), 5000L)
        val programmes = first.getValue(7)
        // Base64 titles are decoded, the zero-length listing is dropped, the rest sorted by start.
        assertEquals(listOf("News at Six", "Weather"), programmes.map { it.title })
        assertEquals(1700000000000L, programmes[0].start)
        assertEquals("Headlines of the day", programmes[0].description)
        assertEquals("city.news", programmes[0].relationId)
        // A successful fetch moves revision above zero.
        assertTrue(provider.revision.value > 0L)
        val requests = server.requests.get()
        // The second fetch must return equal programmes without sending any request, because the
        // server's request counter stays the same.
        val second = provider.fetchShortEpg(playlistUrl, listOf(channel(server.baseUrl())), 5000L)
        assertEquals(programmes, second.getValue(7))
        assertEquals(requests, server.requests.get())
    }

    @Test
    fun unreachableServerLeavesTheChannelOutAsFailed() = runBlocking {
        val provider = XtreamEpgProvider(HttpClientHolder())
        val base = server.baseUrl()
        // Stopping the server first makes the fetch fail to connect.
        server.stop()
        val result = provider.fetchShortEpg("$base/get.php?username=viewer&password=secret", listOf(channel(base)), 5000L)
        // A failed channel is left out of the result but recorded in the cache as failed.
        assertFalse(result.containsKey(7))
        assertTrue(provider.cache.getValue(7).failed)
    }

    @Test
    fun wrongPasswordGivesAnEmptyGuide() = runBlocking {
        val provider = XtreamEpgProvider(HttpClientHolder())
        val result = provider.fetchShortEpg(server.baseUrl() + "/get.php?username=viewer&password=wrong", listOf(channel(server.baseUrl())), 5000L)
        // A wrong password is not a failure: it gives an empty list, and the cache entry is not
        // marked failed.
        assertEquals(emptyList<ProgramEntry2>(), result.getValue(7))
        assertFalse(provider.cache.getValue(7).failed)
    }
}
