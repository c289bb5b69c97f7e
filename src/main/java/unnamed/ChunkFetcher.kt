/*
 * Fetches remote entries for a list of ids in chunks, optionally resuming from a saved point, and
 * returns them de-duplicated under the request's account id. Each response is checked for failure
 * and size limits before its items are mapped and collected. A non-fatal failure or an over-limit
 * page makes the whole fetch return null, and other errors surface as RemoteFetchException.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ChunkFetcher(
    private val startKey: ResumePoint?,
    private val items: List<String>,
    private val resolver: RemoteRepository,
    private val request: SyncTarget,
    private val startTime: Long,
    private val endTime: Long,
) : suspend (CoroutineScope) -> FetchResult? {

    override suspend fun invoke(scope: CoroutineScope): FetchResult? {
        try {
            // A resume point is only reused when it belongs to the requested account.
            val cursor = if (startKey != null && startKey.account.serverId == request.account.id) startKey else null
            val collected = ArrayList<RemoteEntry>()
            var fetchedCount = 0
            // Ids are requested 200 at a time, so 450 ids make chunks of 200, 200 and 50.
            for (chunk in items.chunked(200)) {
                val requestedIds = chunk.toSet()
                val response = resolver.client.fetch(
                    request.account.id,
                    DEFAULT_FETCH_POLICY,
                    ChunkQuery(chunk, startTime, endTime, cursor?.account, cursor?.marker),
                    transform = do2(resolver, requestedIds, startTime, endTime, 0),
                )
                val page = when (val outcome = response.outcome) {
                    is FetchSuccess -> (outcome.value as Page).items
                    is FetchFailure -> {
                        // A fatal error throws, while any other failure returns null for the whole
                        // fetch instead of skipping only this chunk.
                        if (outcome.error.fatal) {
                            throw RemoteFetchException(outcome.error.message)
                        }
                        return null
                    }
                }
                // Oversized pages or totals abort the whole fetch.
                if (page.size > 10_000 || page.size > 50_000 - fetchedCount) {
                    // The second check limits the running total, so with 45,000 items already
                    // counted a page of 6,000 exceeds the 5,000 left and ends the fetch.
                    return null
                }
                fetchedCount += page.size
                collected += page.asSequence().mapNotNull(do2(resolver, requestedIds, startTime, endTime, 1))
            }
            val accountId = request.account.id
            // Two entries count as duplicates only when their id, start, end and variant all
            // match, and the first one is kept.
            val unique = collected.distinctBy { entry ->
                listOf(entry.id, entry.start.toString(), entry.end.toString(), entry.variant)
            }.toList()
            return FetchResult(accountId, unique)
        } catch (e: CancellationException) {
            throw e
        } catch (e: RemoteFetchException) {
            throw e
        } catch (e: Exception) {
            throw RemoteFetchException(e.javaClass.simpleName)
        }
    }
}
