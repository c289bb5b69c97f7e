package unnamed

/**
 * XtreamEpgProvider's cached short EPG of one channel: the programmes, when they were fetched
 * (epoch milliseconds), and whether the request failed.
 */
data class EpgCacheEntry(
    val programmes: List<ProgramEntry2>,
    val fetchedAt: Long,
    val failed: Boolean,
)
