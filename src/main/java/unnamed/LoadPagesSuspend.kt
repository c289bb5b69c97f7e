package unnamed

suspend fun loadPages(
    mode: Int,
    keys: List<String>,
    repository: FileRepository,
    prefix: String
): PairedItem<Map<String, List<Playlist>>, List<Playlist>> {

    // Keyed lookups are only built in mode 1; every other mode gets an empty map.
    val groupedItems: Map<String, List<Playlist>> = if (mode == 1) {
        // Duplicate keys collapse into one map entry, but loadPlaylist below still runs once per
        // key.
        keys.associateWith {

            repository.source.query(arrayOf(it)).toList()

        }
    } else {

        emptyMap()
    }

    val loadedPlaylists = keys.map { repository.loadPlaylist(prefix, it) }

    // Playlists are refreshed, then stored, one at a time in key order.
    for (playlist in loadedPlaylists) {
        repository.refresh(playlist.id, mode)
        repository.store.update(playlist)
    }

    return PairedItem(
        groupedItems,
        loadedPlaylists
    )
}
