package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

/**
 * The names ServiceDiscoveryListener (the phone's NSD discovery listener, first commit) and
 * SwitchLambda kind 24 use whose classes are not in the first commit.
 */

/** R8's name for kotlinx's ProducerScope, the type of the listener's channel. */
interface hl6 : ProducerScope<Any?>

/**
 * R8's name for kotlinx's ChannelCoroutine (the producer callbackFlow runs); the listener casts its
 * channel to it to call trySend (JVM name trySend-JP2dKIU). Hands each call on to the real scope.
 */
class gm0(scope: ProducerScope<Any?>) : hl6, ProducerScope<Any?> by scope {
    fun trySend_JP2dKIU(element: Any?): Any? = trySend(element)
}

/**
 * The logger ServerDiscovery.c stands for: a Timber tree whose R8-named calls s (debug) and t
 * (error) reach here with their messages removed by the release build, so only the arguments are
 * handed on (as oi6 does).
 */
class NsdLog : Timber.Tree() {
    fun s(args: Array<Any?>) = Timber.Forest.d(null as String?, *args)

    fun t(args: Array<Any?>) = Timber.Forest.e(null as String?, *args)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) =
        Timber.Forest.log(priority, t, message)
}

/**
 * The resolve steps of a found service (ServiceDiscoveryListener.onServiceFound builds kinds 0, 1
 * and 2). Their bodies are not in the first commit. Reading, the counterpart of the listener's own
 * onServiceLost (which removes the service by name and sends the list): kind 0 (resolved) puts
 * the resolved service in the list in place of one of the same name and sends the list; kinds 1
 * and 2 (resolution stopped, stopping failed) only log.
 */
class ResolveCallback(
    @JvmField val owner: ServerDiscovery,
    @JvmField val services: ArrayList<NsdServiceInfo>,
    @JvmField val channel: hl6,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        owner.c.s(arrayOf())
        if (kind == 0) {
            val resolved = arg as NsdServiceInfo
            synchronized(services) {
                services.removeAll { it.serviceName == resolved.serviceName }
                services.add(resolved)
                (channel as gm0).trySend_JP2dKIU(services.toList())
            }
        }
    }
}

/**
 * The NsdManager.ResolveListener that ServiceDiscoveryListener hands to resolveService: each
 * callback goes to one of its four lambdas (resolved, failed with the error code, resolution
 * stopped, stopping failed). Not in the first commit; this order is the reading of its
 * constructor's arguments.
 */
class ServiceResolveListener(
    private val onResolved: (Any?) -> Unit,
    private val onFailed: (Any?) -> Any?,
    private val onStopped: (Any?) -> Unit,
    private val onStopFailed: (Any?) -> Unit,
) : NsdManager.ResolveListener {
    override fun onServiceResolved(serviceInfo: NsdServiceInfo) = onResolved(serviceInfo)

    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        onFailed(errorCode)
    }

    override fun onResolutionStopped(serviceInfo: NsdServiceInfo) = onStopped(serviceInfo)

    override fun onStopResolutionFailed(serviceInfo: NsdServiceInfo, errorCode: Int) = onStopFailed(errorCode)
}
