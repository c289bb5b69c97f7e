package unnamed

suspend fun batchSuspend(
    owner: ChannelListModel,
    items: List<ChannelEntity>,
    currentChannel: ChannelEntity?
): List<ChannelListEntry> {
    // The current channel (if any) comes first, followed by at most 8 channel items.
    return listOfNotNull(
        currentChannel?.let {
            // Only looked up when a current channel exists; without one, the result holds just the
            // channel items.
            val duration = owner.navigator.getCachedDuration(it.id)

            ChannelDuration(
                id = it,
                duration = duration
            )
        },
        *items.map { channel ->
            ChannelItem(channel)
        }.take(8).toTypedArray()
    )
}
