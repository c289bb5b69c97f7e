package unnamed

/**
 * The program's channel save step that R8 merged into ShortcutPusher (no caller in the first
 * commit). It stays out: ChannelImporter and ChannelConversions have no body in the first commit.
 */
class ChannelSaveStep {

    suspend fun saveChannels(
        importer: ChannelImporter,
        filterKey: Int,
        first: Set<Any?>,
        second: Set<Any?>,
        items: List<Any?>
    ) {
        val channels = items.asSequence()
            .filterNot(ChannelFilter(filterKey, first, second, 2))
            .map(ChannelConversions.toChannel)
            .toList()
        // When the filter drops every item, insertAll is not called.
        if (channels.isNotEmpty()) {
            importer.channelDao.insertAll(*channels.toTypedArray())
        }
    }
}
