package unnamed

import com.m3u.extension.transport.android.ipc.IExtensionResultCallback
import com.m3u.extension.transport.android.ipc.IExtensionService

/**
 * Asks the extension for its manifest under one request id. [variant] is the index the merged
 * lambda class of the release build kept; it selects nothing here.
 */
class ManifestCall(
    val service: IExtensionService,
    val variant: Int
) : Function2<String, IExtensionResultCallback, Unit> {
    override fun invoke(requestId: String, callback: IExtensionResultCallback) {
        service.openManifest(requestId, callback)
    }
}
