package unnamed

import com.m3u.data.tv.model.TvInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

/*
 * The names TvInfoFetcher.kt uses that no built class holds. TvLookup's matching is
 * ChainedFlowCollector kind 2 (the discovered NsdServiceInfo list's service whose "pin" is the TV's
 * id, as host and port), fed by ServerDiscovery; TvInfoRequest is RemoteSyncTask type 2 (opens
 * ws://host:port/say_hello?model=... and waits until its producer closes). So the two hand on to
 * the view model and its connector below; TvRemoteClient and RemoteClientImpl implement them.
 */

/**
 * Reading: the phone side's holder of the TV connection that TvInfoFetcher runs for (the file's
 * calls only: a logger, a connector to ask the TV for its info, the TV's info once known, and the
 * TV found by its id). Its class is not in the given code (ServiceProvider's RemoteDeviceManager,
 * made of NetworkDiscovery, RemoteServer, RemoteClient and a context, may be it).
 */
interface TvViewModel {
    /** The logger the fetcher tags its steps with (debug()/warn() as PlayerManagerCalls). */
    val logger: Timber.Tree

    val connector: TvConnector

    /** The TV's info: null until the TV answers; cleared when it does not. */
    val tvInfo: MutableStateFlow<TvInfo?>

    /**
     * Reading: the host and port of the TV whose "pin" is [tvId], each time discovery lists it
     * (ChainedFlowCollector kind 2 over ServerDiscovery's service lists, neither built).
     */
    fun findTv(tvId: Int): Flow<HostPort>
}

/**
 * Reading: what opens the TV's hello socket (RemoteSyncTask type 2's owner): the TV's info as it
 * answers at [host]:[port].
 */
interface TvConnector {
    fun sayHello(host: String, port: Int): Flow<TvInfo?>
}

/** withTimeoutOrNull's block: the first TV discovery finds for the id; null if discovery ends first. */
class TvLookup(private val viewModel: TvViewModel, private val tvId: Int, continuation: Any?) :
    suspend (CoroutineScope) -> HostPort? {
    override suspend fun invoke(scope: CoroutineScope): HostPort? = viewModel.findTv(tvId).firstOrNull()
}

/**
 * callbackFlow's block: sends what the TV answers at [host]:[port], then closes (the fetcher takes
 * the first answer only).
 */
class TvInfoRequest(private val connector: TvConnector, private val host: String, private val port: Int, continuation: Any?) :
    suspend (ProducerScope<TvInfo?>) -> Unit {
    override suspend fun invoke(producer: ProducerScope<TvInfo?>) {
        connector.sayHello(host, port).collect { producer.send(it) }
        producer.close()
    }
}
