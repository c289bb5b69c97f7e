package unnamed

import javax.net.ssl.SSLContext

/** The TLS context for RTSPS streams. */
object RtspTls {
    val sslContext: Lazy<SSLContext> = lazy { SSLContext.getDefault() }
}
