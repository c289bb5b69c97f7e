/*
 * executeHttp reads the request descriptor from the passed file descriptor and checks it in a
 * fixed order: parsing, then the network capability, then the url's origin, then building the
 * OkHttp request. If it passes every check, it enqueues the call on the shared client. All
 * outcomes go through one OneShotResultCallback per request. The calls map is the state shared
 * with cancelHttp: an entry is stored just before enqueue, so cancelHttp can cancel a call in
 * flight by its request id.
 */
package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor
import com.m3u.extension.transport.android.ipc.IExtensionHostBridge
import com.m3u.extension.transport.android.ipc.IExtensionResultCallback
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * The host side of IExtensionHostBridge for one connected extension. The extension hands over an
 * HTTP request as a JSON descriptor (method, url, headers, body); the host sends it only when the
 * extension's manifest holds the [NETWORK] capability and the url's origin is one of the
 * networkOrigins the manifest declares (as ExtensionNetworkOrigin normalises them). The response (status, headers, body) comes back through
 * the callback, once; a refusal or a failed exchange comes back as a failure with its code.
 */
class ExtensionHostBridge(
    private val context: Context,
    private val capabilities: Set<String>,
    private val origins: Set<String>,
    private val client: OkHttpClient,
) : IExtensionHostBridge.Stub() {
    /**
     * Calls in flight, keyed by the extension's request id. A reused id overwrites the earlier
     * entry, and cancelHttp can then no longer reach that earlier call.
     */
    private val calls = ConcurrentHashMap<String, Call>()

    override fun executeHttp(requestId: String, requestPfd: ParcelFileDescriptor?, callback: IExtensionResultCallback) {
        // Every outcome below is reported through this wrapper. The lambda it is given removes
        // this request's entry from calls.
        val once = OneShotResultCallback(requestId, callback) { calls.remove(requestId); Unit }
        val request = try {
            // requireNotNull turns a null descriptor into an exception that the catch below
            // handles, so a null descriptor reports request.failed, just like unparseable JSON.
            // AutoCloseInputStream closes the descriptor once it has been read.
            val text = ParcelFileDescriptor.AutoCloseInputStream(requireNotNull(requestPfd)).use {
                String(it.readBytes(), Charsets.UTF_8)
            }
            JSONObject(text)
        } catch (e: Exception) {
            once.onFailure(requestId, "request.failed", "Extension HTTP request is malformed")
            return
        }
        // The capability check comes after parsing, so a malformed descriptor reports
        // request.failed even when the extension has no network capability.
        if (NETWORK !in capabilities) {
            once.onFailure(requestId, ExtensionErrorCodes.CAPABILITY_DENIED, "Extension does not hold the network capability")
            return
        }
        val url = request.optString("url").toHttpUrlOrNull()
        // A missing or unparseable url gives null here, and it is refused with the same code as a
        // url whose origin is not declared.
        if (url == null || UrlOrigins.of(url) !in origins) {
            once.onFailure(requestId, ExtensionErrorCodes.CAPABILITY_DENIED, "Extension network origin is not declared")
            return
        }
        val headers = request.optJSONObject("headers")?.let { json ->
            json.keys().asSequence().associateWith { json.getString(it) }
        } ?: emptyMap()
        // An absent method means GET. The body is attached as given, so a GET that carries a body
        // makes OkHttp's method() throw IllegalArgumentException, which the catch below reports as
        // malformed.
        val method = request.optString("method", "GET")
        val body = if (request.has("body")) request.getString("body").toRequestBody() else null
        val call = try {
            client.newCall(Request.Builder().url(url).headers(headers.toHeaders()).method(method, body).build())
        } catch (e: IllegalArgumentException) {
            once.onFailure(requestId, "request.failed", "Extension HTTP request is malformed")
            return
        }
        // The call is registered before enqueue so that cancelHttp can reach it. OkHttp reports a
        // cancelled call through onFailure.
        calls[requestId] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                once.onFailure(requestId, "request.failed", e.message ?: "Host broker request failed")
            }

            override fun onResponse(call: Call, response: Response) {
                val payload = try {
                    val reply = response.use {
                        // The headers become a Kotlin map of name/value pairs, so if a response
                        // has two Set-Cookie headers, only the last one survives.
                        JSONObject().put("status", it.code)
                            .put("headers", JSONObject(it.headers.toMap()))
                            .put("body", it.body?.string() ?: "")
                            .toString()
                    }
                    PayloadChannels.open(context, reply, MAX_RESPONSE_BYTES)
                } catch (e: Exception) {
                    once.onFailure(requestId, "request.failed", e.message ?: "Host broker request failed")
                    return
                }
                once.onSuccess(requestId, payload)
            }
        })
    }

    /**
     * An id that is not in calls is a no-op.
     */
    override fun cancelHttp(requestId: String) {
        calls.remove(requestId)?.cancel()
    }

    companion object {
        const val NETWORK = "network"
        const val MAX_RESPONSE_BYTES = 4 * 1024 * 1024
    }
}
