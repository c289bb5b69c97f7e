package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import okhttp3.Call

/**
 * One shared stream download in HlsPlaylistLoader, keyed by its stream key ("url|Name=value&...").
 * The listeners get every byte; the fields are read by the recording loops while it runs.
 */
class SessionEntry(val headers: Map<String, String>, val key: String, val userAgent: String?) {
    val listeners = CopyOnWriteArrayList<StreamListener>()
    @Volatile var job: Job? = null
    @Volatile var released = false
    @Volatile var call: Call? = null
    /** The last HTTP error code, 0 after a successful response. */
    @Volatile var statusCode = 0
    /** Set when the stream cannot be recorded at all (the session stops). */
    @Volatile var error: String? = null
    /** The last failure that led to a retry. */
    @Volatile var errorText: String? = null
    @Volatile var retries = 0
    @Volatile var bytesDownloaded = 0L
}
