package unnamed

/**
 * Fetches each named page and flattens their playlist items, keeping the order of the names. It
 * then collects a PageLoader flow built from those items, the names and the retry flag.
 */
suspend fun PlaylistRepository2.loadAll(names: Array<String>, source: PlaylistRepository, retry: Boolean) {
    val outerNames = names.toList()
    val collected = mutableListOf<Any?>()
    outerNames.forEach { name ->
        val page = (source.store as PlaylistStore).fetchByKey(name)
        // A page that is missing adds no items.
        val items = page?.let { getPlaylistItems(it) } ?: emptyList()
        collected.addAll(items)
    }
    val flat = collected.toList()
    val forwarder = ForwardLambda(this, null, 6)
    h68.z(
        PageLoader(
            items = flat,
            names = outerNames,
            source = source,
            retry = retry,
            forwarder = forwarder,
            completion = null,
        )
    ).collect(rm6.c)
}
