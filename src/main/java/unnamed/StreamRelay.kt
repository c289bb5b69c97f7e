package unnamed

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL

/**
 * Probes a live stream before it is played (probe level > 0). The release hands a stream that
 * answers to a local relay; that relay is not in this tree, so [open] gives back the probed URL
 * itself, and [isRelayUrl] is true for no URL. [lastError] tells why the last probe failed
 * ("HTTP <code>" for an HTTP answer, so the next candidate is worth trying).
 */
object StreamRelay {
    @Volatile
    private var lastFailure: String? = null

    fun open(
        context: Context, url: String, userAgent: String?, headers: Map<String, String>,
        probeLevel: Int, timeoutMs: Long, isCurrent: () -> Boolean
    ): String? {
        lastFailure = null
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.connectTimeout = timeoutMs.toInt()
            connection.readTimeout = timeoutMs.toInt()
            userAgent?.let { connection.setRequestProperty("User-Agent", it) }
            headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            val code = connection.responseCode
            if (code !in 200..299) {
                lastFailure = "HTTP $code"
                null
            } else if (!isCurrent()) null else url
        } catch (e: Exception) {
            lastFailure = e.message ?: e.javaClass.simpleName
            null
        } finally {
            connection.disconnect()
        }
    }

    fun lastError(): String? = lastFailure

    fun stop() {}

    fun isRelayUrl(url: String): Boolean = false
}
