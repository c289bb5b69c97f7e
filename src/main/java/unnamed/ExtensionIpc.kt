package unnamed

import android.os.ParcelFileDescriptor
import com.m3u.extension.transport.android.ipc.IExtensionResultCallback
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One request/reply exchange with an extension service. [call] starts the one-way binder call with
 * a fresh request id and the result callback; the reply comes back through
 * [IExtensionResultCallback] as a descriptor holding the UTF-8 reply, read there and then (the
 * caller of onSuccess closes the descriptor when it returns).
 */
object ExtensionIpc {

    /**
     * Called from suspend-lambda frames with their own continuation: returns the reply text, or
     * COROUTINE_SUSPENDED and resumes [continuation] later.
     */
    @JvmStatic
    fun call(
        tracker: EventTracker,
        maxBytes: Int,
        call: Function2<String, IExtensionResultCallback, Unit>,
        continuation: Continuation<Any?>
    ): Any? = suspend { request(tracker, maxBytes, call) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun request(
        tracker: EventTracker,
        maxBytes: Int,
        call: Function2<String, IExtensionResultCallback, Unit>
    ): String = suspendCancellableCoroutine { continuation ->
        val requestId = UUID.randomUUID().toString()
        val binding = ServiceBinding(continuation)
        tracker.connections[requestId] = binding
        continuation.invokeOnCancellation {
            tracker.connections.remove(requestId, binding)
        }
        val callback = object : IExtensionResultCallback.Stub() {
            override fun onSuccess(responseId: String?, payload: ParcelFileDescriptor?) {
                if (!tracker.connections.remove(requestId, binding)) {
                    return
                }
                binding.complete(runCatching {
                    if (responseId != requestId || payload == null) {
                        payload?.close()
                        throw ExtensionException("Extension returned a mismatched request id", null)
                    }
                    readPayload(payload, maxBytes)
                })
            }

            override fun onFailure(responseId: String?, errorCode: String?, errorMessage: String?) {
                if (!tracker.connections.remove(requestId, binding)) {
                    return
                }
                binding.complete(
                    Result.failure(ExtensionException("${errorCode ?: "request.failed"}: ${errorMessage ?: ""}", null))
                )
            }
        }
        try {
            call.invoke(requestId, callback)
        } catch (e: Throwable) {
            if (tracker.connections.remove(requestId, binding)) {
                binding.complete(Result.failure(e))
            }
        }
    }

    /** A handshake reply must speak the host's api version ([ExtensionRuntime.API_VERSION]). */
    @JvmStatic
    fun checkResponse(response: HandshakeResponse) {
        val version = response.version
        if (version != null && version != ExtensionRuntime.API_VERSION) {
            throw ExtensionException("${ExtensionErrorCodes.API_INCOMPATIBLE}: $version", null)
        }
    }

    /** Reads the whole reply; a reply longer than [maxBytes] fails instead of being cut. */
    private fun readPayload(payload: ParcelFileDescriptor, maxBytes: Int): String {
        ParcelFileDescriptor.AutoCloseInputStream(payload).use { input ->
            val out = java.io.ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                if (out.size() + n > maxBytes) {
                    throw ExtensionException("Extension reply exceeds the host limit", null)
                }
                out.write(buffer, 0, n)
            }
            return out.toString("UTF-8")
        }
    }
}
