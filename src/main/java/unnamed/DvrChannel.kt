package unnamed

/**
 * A channel as the DVR screen's recording row and scheduleDvr read it (DvrUi.kt names it
 * ChannelEntity): [number] is the channel id schedules are keyed by, [name] its title, [id] the
 * stream address the recording reads (ScheduledItem.url), [url] the playlist address whose account
 * key (SyncApi.accountOf) pairs this phone with the account's TVs, and [sourceId] the provider's
 * id of the channel (ScheduledItem.itemId), if it has one.
 */
class DvrChannel(
    val number: Int,
    val name: String,
    val id: String,
    val url: String,
    val sourceId: String?,
)
