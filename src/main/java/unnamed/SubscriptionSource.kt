package unnamed

/**
 * Where a subscription (SubscriptionWorker, input "data_source") takes its playlist from: a remote
 * M3U URL, a local M3U file (a content Uri), or an Xtream account.
 */
enum class SubscriptionSource(val key: String) {
    REMOTE("remote"),
    M3U("m3u"),
    XTREAM("xtream");

    companion object {
        /** The source with [key], or null for a missing or unknown key. */
        @JvmStatic
        fun of(key: String?): SubscriptionSource? = entries.firstOrNull { it.key == key }
    }
}
