package unnamed

import android.os.ParcelFileDescriptor
import com.m3u.extension.transport.android.ipc.IExtensionResultCallback
import com.m3u.extension.transport.android.ipc.IExtensionService
import java.io.Closeable

/**
 * Starts the handshake for one request id: the encoded HandshakeRequest goes over [payload], the
 * descriptor PayloadChannels.open made. [variant] is the index the merged lambda class of the
 * release build kept; it selects nothing here.
 */
class HandshakeCall(
    val variant: Int,
    val service: IExtensionService,
    val payload: Closeable
) : Function2<String, IExtensionResultCallback, Unit> {
    override fun invoke(requestId: String, callback: IExtensionResultCallback) {
        service.handshake(requestId, payload as ParcelFileDescriptor, callback)
    }
}
