package unnamed

import java.util.concurrent.CancellationException

/**
 * Loads up to [limit] search contributions from an extension, one search request per page stored
 * for that extension.
 *
 * Any failure other than cancellation yields an empty list.
 *
 * @param source the non-local source
 * @param limit maximum number of contributions to return
 * @param name passed along with each search request
 */
suspend fun ItemRepository.PageLoadCoroutine(
    source: RegisteredExtension,
    limit: Int,
    name: String,
) : List<ExtensionSearchContribution> = try {
    val state = runDatabaseQuery(localStore.database, true, false, ExtensionPagesQuery(source.manifest.extensionId, 2))
    // With nothing stored, search once without a target.
    val targets = state.ifEmpty { listOf(null) }
    buildList<ExtensionSearchContribution> {
        for(target in targets) {
            if(size >= limit)
                break
            val params = if(target != null) getQueryParams(target) else null
            // A stored target with no query params is skipped rather than searched without scope
            // or filter.
            if(target != null && params == null)
                continue
            val remaining = limit - size
            // A failed request only skips this target.
            val response = try {
                extensionClient.request(
                    source.manifest.extensionId,
                    RequestTypes.SEARCH,
                    SearchRequest(remaining, params?.scope, params?.filter, name),
                    onResponse = PageFetchCallback(remaining, 0, target),
                ).result
            } catch (e: CancellationException) {
                // Rethrow cancellation so the calling coroutine still stops, instead of the
                // generic catch below treating it as a failed request.
                throw e
            } catch (e: Exception) {
                continue
            }
            if(response !is SuccessResult)
                continue
            val items = (response.value as SearchPage).items
            val distinctItems = items.distinctBy { PairedItem(it.remoteId, it.itemId) }
            // Caps additions at the remaining room, e.g. limit 10 with 7 added takes at most 3
            // items. Missing or hidden entries still count against that cap, so the result may end
            // below the limit.
            for(item in distinctItems.take(limit - size)) {
                // Without a stored target, each item is matched by its remoteId. Items with no
                // match are dropped.
                val itemTarget = target ?: localStore.findByRemoteId(item.remoteId) ?: continue
                val entry = runDatabaseQuery(
                    (entryStore as EntryStoreImpl).database,
                    true,
                    false,
                    EntryLookupQuery(itemTarget.id, item.itemId, 7),
                )
                if(entry != null && !entry.hidden)
                    add(ExtensionSearchContribution(entry, source.manifest.extensionId))
            }
        }
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    emptyList()
}
