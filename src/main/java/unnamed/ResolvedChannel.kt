package unnamed

/**
 * A playlist's channel found by its item id for a synced schedule or a remote recording job
 * (CatalogClient): its number (the id the DVR schedules by), name and stream address.
 */
class ResolvedChannel(val id: Int, val name: String, val url: String) {
    /** The same values under the names the schedule sync reads. */
    val number: Int get() = id
    val streamUrl: String get() = url
}
