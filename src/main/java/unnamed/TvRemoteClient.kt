package unnamed

import com.m3u.data.tv.model.TvInfo
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * A key of the remote control. The TV side (ContinuationDispatcher case 17) reads the
 * "direction" parameter as these numbers: 0 LEFT, 1 RIGHT, 2 UP, 3 DOWN, 4 ENTER, 5 EXIT.
 */
enum class RemoteDirection(val value: Int) { LEFT(0), RIGHT(1), UP(2), DOWN(3), ENTER(4), EXIT(5) }

/**
 * The phone's connection to a TV, ServiceProvider's slot 70 (RemoteSyncTask type 2 reads it: the
 * API builder, the HTTP client and the device's model). [sayHello] opens the hello socket
 * ws://host:port/say_hello?model=<model> (RemoteSyncTask type 2, there over okhttp's web socket
 * internals, here through OkHttpClient.newWebSocket) and sends a TvInfo for each message the TV
 * sends; the flow ends when the socket fails or closes. [sendDirection] sends a key press.
 */
class RemoteClientImpl(
    @JvmField val serviceBuilder: ApiBuilder,
    @JvmField val client: HttpClientHolder,
    @JvmField val config: DeviceInfo,
) : TvConnector {
    override fun sayHello(host: String, port: Int): Flow<TvInfo?> = callbackFlow {
        val url = baseUrl(host, port).newBuilder().addPathSegment("say_hello")
            .addQueryParameter("model", config.model).build()
        val socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            // TvInfo's fields are not in the given code (no caller reads one): each answer is one.
            override fun onMessage(webSocket: WebSocket, text: String) {
                trySend(TvInfo())
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                channel.close()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                channel.close()
            }
        })
        awaitClose { socket.close(1000, null) }
    }

    /**
     * Reading: the key press as the TV's "/remotes" route takes it (its inner routes are not in
     * the given code; ContinuationDispatcher case 17 reads the "direction" parameter and answers
     * DefRep): POST /remotes/direction?direction=<n>. True when the TV accepts it.
     */
    suspend fun sendDirection(host: String, port: Int, direction: RemoteDirection): Boolean = withContext(Dispatchers.IO) {
        val url = baseUrl(host, port).newBuilder().addPathSegments("remotes/direction")
            .addQueryParameter("direction", direction.value.toString()).build()
        try {
            client.newCall(Request.Builder().url(url).post(ByteArray(0).toRequestBody()).build()).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            false
        }
    }

    private fun baseUrl(host: String, port: Int): HttpUrl = HttpUrl.Builder().scheme("http").host(host).port(port).build()
}

/**
 * The RemoteClient that RemoteControlViewModel collects and the TvViewModel that TvInfoFetcher
 * runs for: [discover] is TvInfoFetcher's flow for the TV whose pin is [tvId], found through
 * [discovery] within [timeoutMillis] and asked for its info through [connector].
 */
class TvRemoteClient(
    private val discovery: ServerDiscovery,
    override val connector: RemoteClientImpl,
    private val tvId: Int,
    private val timeoutMillis: Long,
) : RemoteClient, TvViewModel {
    override val logger: Timber.Tree = Timber.Forest

    override val tvInfo: MutableStateFlow<TvInfo?> = MutableStateFlow(null)

    @Suppress("UNCHECKED_CAST")
    override fun findTv(tvId: Int): Flow<HostPort> = flow {
        discovery.discover().collect(ChainedFlowCollector(this as FlowCollector<Any?>, discovery, tvId, 2))
    }

    @Suppress("UNCHECKED_CAST")
    override fun discover(): Flow<TvResult> = flow {
        TvInfoFetcher(this@TvRemoteClient, tvId, timeoutMillis).invoke(this as FlowCollector<Any?>)
    }

    override suspend fun sendDirection(tv: HostPort, direction: RemoteDirection): Boolean =
        connector.sendDirection(tv.host, tv.port, direction)
}

/**
 * DelegatingFunction kind 7 (RemoteControlViewModel.onRemoteDirection) launches it with kind 12:
 * the key goes to the TV the view model is connected to; with none, nothing is sent.
 */
class RemoteDirectionAction(
    private val kind: Int,
    continuation: Any?,
    private val owner: RemoteControlViewModel,
    private val direction: RemoteDirection,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tv = (owner.connection.value as ConnectionInfo).tv ?: return
        owner.remote.sendDirection(tv, direction)
    }
}
