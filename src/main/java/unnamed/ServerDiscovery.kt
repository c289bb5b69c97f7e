package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * The phone's NSD discovery of TVs, as ServiceDiscoveryListener (its listener, which stays out:
 * README) shows it: [a] is the NsdManager, [c] the logger. [discover] sends the resolved services
 * of type "_m3u-server._tcp." each time the list changes: empty when discovery starts, a service
 * added once it is resolved, removed when it is lost. ChainedFlowCollector kind 2 picks the TV by
 * its "pin" attribute and reads its "host" and "port" attributes. Stopping the collection stops
 * the discovery.
 */
open class ServerDiscovery(@JvmField val a: NsdManager, @JvmField val b: WifiManager) {
    @JvmField
    val c: Timber.Tree = Timber.Forest

    fun discover(): Flow<List<NsdServiceInfo>> = callbackFlow {
        val listener = TvDiscoveryListener(this@ServerDiscovery, this, ArrayList())
        a.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, listener)
        awaitClose { runCatching { a.stopServiceDiscovery(listener) } }
    }

    companion object {
        const val SERVICE_TYPE = "_m3u-server._tcp"
    }
}

/** ServiceProvider's slot 62 builds the discovery under this name (ServiceDiscoveryListener's owner is ServerDiscovery). */
class NetworkDiscovery(nsdManager: NsdManager, wifiManager: WifiManager) : ServerDiscovery(nsdManager, wifiManager)

/**
 * What ServiceDiscoveryListener does, without its merged lambdas (SwitchLambda 24, DispatchLambda2
 * 24, ResolveCallback): only services whose type is exactly "_m3u-server._tcp." are resolved;
 * a lost one is removed by name; a failed start ends the flow with "NSD discovery failed: code".
 */
class TvDiscoveryListener(
    private val owner: ServerDiscovery,
    private val channel: ProducerScope<List<NsdServiceInfo>>,
    private val services: ArrayList<NsdServiceInfo>,
) : NsdManager.DiscoveryListener {
    override fun onDiscoveryStarted(serviceType: String) {
        channel.trySend(emptyList())
    }

    override fun onDiscoveryStopped(serviceType: String) {}

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        if (serviceInfo.serviceType != "_m3u-server._tcp.") return
        owner.a.resolveService(serviceInfo, object : NsdManager.ResolveListener {
            override fun onServiceResolved(resolved: NsdServiceInfo) {
                synchronized(services) {
                    services.removeAll { it.serviceName == resolved.serviceName }
                    services.add(resolved)
                    channel.trySend(services.toList())
                }
            }

            override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {
                owner.c.w("resolve failed: %d", errorCode)
            }
        })
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) {
        if (serviceInfo.serviceType != "_m3u-server._tcp.") return
        synchronized(services) {
            services.removeAll { it.serviceName == serviceInfo.serviceName }
            channel.trySend(services.toList())
        }
    }

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        channel.cancel(CancellationException("NSD discovery failed: $errorCode"))
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
}
