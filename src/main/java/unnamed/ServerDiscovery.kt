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
 * The phone's NSD discovery of TVs through the first commit's listener, ServiceDiscoveryListener
 * (its resolve steps in NsdDiscoveryParts.kt): [a] is the NsdManager, [c] the logger. [discover] sends the resolved services
 * of type "_m3u-server._tcp." each time the list changes: empty when discovery starts, a service
 * added once it is resolved, removed when it is lost. ChainedFlowCollector kind 2 picks the TV by
 * its "pin" attribute and reads its "host" and "port" attributes. Stopping the collection stops
 * the discovery.
 */
open class ServerDiscovery(@JvmField val a: NsdManager, @JvmField val b: WifiManager) {
    @JvmField
    val c: NsdLog = NsdLog()

    fun discover(): Flow<List<NsdServiceInfo>> = callbackFlow {
        @Suppress("UNCHECKED_CAST")
        val listener = ServiceDiscoveryListener(this@ServerDiscovery, gm0(this as ProducerScope<Any?>), ArrayList<NsdServiceInfo>())
        a.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, listener)
        awaitClose { runCatching { a.stopServiceDiscovery(listener) } }
    }

    companion object {
        const val SERVICE_TYPE = "_m3u-server._tcp"
    }
}

/** ServiceProvider's slot 62 builds the discovery under this name (ServiceDiscoveryListener's owner is ServerDiscovery). */
class NetworkDiscovery(nsdManager: NsdManager, wifiManager: WifiManager) : ServerDiscovery(nsdManager, wifiManager)
