/*
 * Filters or reshapes each emitted value according to kind and forwards the result to downstream.
 * Kind 0 keeps list items whose key appears in the source list, then passes limit and the filtered
 * list to truncate. Kind 1 drops values until the shared ReadCounter reaches limit. Other kinds
 * search a list of NsdServiceInfo for the service whose decoded "pin" matches limit and emit its
 * host and port.
 */
package unnamed

import android.net.nsd.NsdServiceInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChainedFlowCalls as CollectionUtils2
import unnamed.ChainedFlowCalls as NumberParser

class ChainedFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: Any,
    private val limit: Int,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Always selects kind 1, so the ReadCounter is the skip state.
     */
    constructor(source: ReadCounter, limit: Int, downstream: FlowCollector<Any?>) : this(downstream, source, limit, 1)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val group = source as List<*>
                // Built once per emission, so each item's key check is a set lookup.
                val allowed = CollectionUtils2.toHashSet(group)
                val filtered = (value as List<*>).filter { item ->
                    allowed.contains((item as ChannelEntity).key)
                }
                downstream.emit(CollectionUtils2.truncate(limit, filtered))
            }
            1 -> {
                val reader = source as ReadCounter
                // Skips the first `limit` values, then forwards everything.
                if (reader.count >= limit) {
                    downstream.emit(value)
                } else {
                    reader.count++
                }
            }
            else -> {
                val services = value as List<*>
                val android = services.find { info ->
                    val serviceInfo = info as NsdServiceInfo
                    // Matches the decimal text of limit, so limit 1234 matches a decoded pin of
                    // "1234"; the first match wins.
                    serviceInfo.attributes["pin"]?.let { bytes -> NumberParser.decode(bytes) } == limit.toString()
                } as NsdServiceInfo?

                val host = android
                    ?.attributes
                    ?.get("port")
                    ?.let { bytes -> NumberParser.decode(bytes) }
                    ?.toIntOrNull(10)
                    ?.let { port ->
                        android
                            ?.attributes
                            ?.get("host")
                            ?.let { bytes -> NumberParser.decode(bytes) }
                            ?.let { hostName -> HostPort(hostName, port) }
                    }

                // Nothing is emitted when no service matches or any attribute is missing.
                if (host != null) downstream.emit(host)
            }
        }
    }
}
