package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The Xtream catalogue runs in progress, keyed by [key]: the deadline (epoch ms) by which each
 * import should stop, and the imports that stopped before the end with the cause and the count
 * read so far.
 */
object CatalogRuns {
    class StoppedRun(val cause: Throwable?, val count: Int)

    @JvmField
    val deadlines = ConcurrentHashMap<String, Long>()

    @JvmField
    val stoppedEarly = ConcurrentHashMap<String, StoppedRun>()

    /** One run per server, user and catalogue type. */
    @JvmStatic
    fun key(baseUrl: String, username: String, type: String): String = "$baseUrl\u0000$username\u0000$type"

    /** The text a status shows for [cause]: its message, or its class name when it has none. */
    @JvmStatic
    fun describe(cause: Throwable?): String =
        if (cause == null) "Stopped before the end" else describeError(cause)
}
