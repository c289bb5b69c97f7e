/*
 * Builds a ProviderClient with a one-permit cleanup limiter and points an account at the local
 * media server, whose token matches the playback source's. The first test checks that
 * startPlayback opens a play session and a live stream with a single PlaybackInfo request, sends
 * the token in the Authorization header and gives the permit back. The second test holds the only
 * permit and expects the call to fail before any request is made.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ProviderClient.startPlayback against the provider server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProviderPlaybackTest {
    private val server = ProviderServerStandIn("tok-1")
    /**
     * The limiter has a single permit, which the tests read and take through limiter.permits.
     */
    private val limiter = CleanupLimiter(1)
    private val client = ProviderClient(
        RuntimeEnvironment.getApplication(), DeviceInfo(RuntimeEnvironment.getApplication()), HttpClientHolder(), limiter,
    )
    private val account = PlaylistRequest(
        "acc-1", "provider-1", ServerTypes.mediaBrowser, server.url(), "srv", "Server", "10.9", "user-1", "viewer",
        "provider://acc-1", false, null, null, null,
    )
    private val source = ProviderPlaybackSource("item-7", null, "live_tv", "tok-1")

    @After
    fun stop() = server.close()

    @Test
    fun startPlaybackOpensASessionWithTheTokenAndReleasesTheLease() = runBlocking {
        val result = client.startPlayback(account, server.url(), source, PlaybackOptions(), null)
        val session = result.session!!
        assertEquals("acc-1", session.accountId)
        assertEquals(mapOf(session.playSessionId to "item-7"), server.sessions)
        assertEquals(mapOf(session.liveStreamId to "item-7"), server.liveStreams)
        assertTrue(result.url!!.startsWith(server.url() + "/Videos/item-7/stream?static=true"))
        assertTrue(result.url!!.contains("PlaySessionId=${session.playSessionId}&LiveStreamId=${session.liveStreamId}"))
        // Only one request is made: opening the session needs no other call, and nothing is
        // stopped or closed before the assertions.
        assertEquals(listOf("POST /Items/item-7/PlaybackInfo"), server.requests)
        assertTrue(server.authorizations[0]!!.startsWith("MediaBrowser Client=\"M3UAndroid\""))
        assertTrue(server.authorizations[0]!!.endsWith("Token=\"tok-1\""))
        // The count is back to one, so the lease taken for the playback was released.
        assertEquals(1, limiter.permits.availablePermits())
    }

    @Test
    fun exhaustedCleanupCapacityFailsBeforeAnyRequest() {
        // The one permit is held, as by a cleanup still running.
        assertTrue(limiter.permits.tryAcquire())
        val error = assertThrows(ProviderException::class.java) {
            runBlocking { client.startPlayback(account, server.url(), source, PlaybackOptions(), null) }
        }
        assertEquals("Provider playback cleanup capacity is exhausted", error.message)
        // The server saw nothing, so the capacity check runs before any network call.
        assertEquals(emptyList<String>(), server.requests)
    }
}
