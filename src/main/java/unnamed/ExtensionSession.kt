package unnamed

import com.m3u.extension.transport.android.ipc.IExtensionService

/**
 * One live connection to an extension service, after its identity, handshake and manifest were
 * checked: the service, the calls in flight on it, the id its manifest gives, the hooks, the
 * capabilities and the network origins it declares.
 */
class ExtensionSession(
    val service: IExtensionService,
    val tracker: EventTracker,
    val manifestId: String,
    val apiVersion: Int,
    val hooks: Set<String>,
    val capabilities: Set<String>,
    val networkOrigins: Set<String>,
)
