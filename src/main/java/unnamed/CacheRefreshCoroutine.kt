/*
 * Runs one of five suspend jobs through a single function object: an integer kind picks the job,
 * and that job's inputs sit by position in one array. Each constructor fixes the kind and the
 * array layout, and each private method casts the slots back by index, so the order in the array
 * must match the indices that method reads. A cache refresh, a chunked sync, a guarded mutation,
 * concurrent imports and a remote subscribe never share state with each other. Each one works only
 * on the objects it was given.
 */
package unnamed

import com.m3u.data.tv.http.endpoint.DefRep
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CacheRefreshCoroutine private constructor(
    private val kind: Int,
    private val captured: Array<out Any?>,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        viewModel: RemoteViewModel,
        title: String,
        url: String,
        baseUrl: String,
        username: String,
        password: String,
        extra: String,
        source: DataSource,
    ) : this(4, arrayOf(viewModel, title, url, baseUrl, username, password, extra, source))

    constructor(
        spec: ImportSpec,
        importer: Importer,
        title: String,
        url: String,
        sink: ImportSink,
        destination: String,
    ) : this(3, arrayOf(spec, importer, title, url, sink, destination))

    constructor(
        cache: ChannelCache,
        request: CacheRequest,
        source: CacheSource,
        query: String,
    ) : this(0, arrayOf(cache, request, source, query))

    /**
     * Kinds 1 and 2 can only be reached through this constructor, because the other constructors
     * fix kinds 4, 3 and 0.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) : this(kind, arrayOf(first, second, third, fourth))

    /**
     * Kind 4, and any value outside 0 to 3, falls through to subscribe.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> refreshEntry()
        1 -> syncChunks()
        2 -> mutate(scope)
        3 -> runImports(scope)
        else -> subscribe()
    }

    /**
     * The fetch runs on the IO dispatcher while holding cache.mutex, so refreshes on the same
     * cache run one at a time. A null result is stored as a failed, empty entry, and the fetched
     * list (or null) is returned.
     */
    private suspend fun refreshEntry(): Any? {
        val cache = captured[0] as ChannelCache
        val request = captured[1] as CacheRequest
        val key = request.id
        try {
            val items = cache.mutex.withLock {
                withContext(
                    Dispatchers.IO,
                    CacheFetchTask(captured[2] as CacheSource, captured[3] as String, cache, request, 1)
                ) as List<Any?>?
            }
            // A missing result is cached as a failed, empty entry.
            cache.entries[key] = if (items != null) {
                CacheEntry(System.currentTimeMillis(), items, false)
            } else {
                CacheEntry(System.currentTimeMillis(), emptyList<Any?>(), true)
            }
            // An empty list is stored as a successful entry but leaves lastUpdated unchanged.
            if (items != null && items.isNotEmpty()) {
                cache.lastUpdated.value = System.currentTimeMillis()
            }
            return items
        } finally {
            // This runs even when the fetch throws or is cancelled, so the key never stays
            // pending. In that case no entry is written.
            cache.pending.remove(key)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun syncChunks(): Any? {
        val service = captured[2] as SyncService
        val job = captured[3] as SyncJob
        try {
            // The checkpoint only applies when it belongs to the same target.
            val checkpoint = (captured[0] as SyncCheckpoint?)
                ?.takeIf { it.target.name == job.target.name }
            val synced = ArrayList<Any?>()
            for (chunk in (captured[1] as List<SyncItem>).chunked(200)) {
                // Duplicate ids within a chunk collapse to one, and the first-seen order is kept.
                val ids = LinkedHashSet<Any?>()
                for (item in chunk) {
                    ids.add(item.id)
                }
                val response = service.client.request(
                    job.target.name,
                    HttpVerbs.post,
                    SyncRequest(chunk, checkpoint?.target, checkpoint?.token),
                    parser = ResponseParser(17, chunk, service, ids)
                )
                // Response items are filtered against this chunk's ids and capped at the chunk
                // size before being added to the result.
                when (val outcome = response.outcome) {
                    is SuccessOutcome -> synced.addAll(
                        (outcome.value as SyncResponse).items.asSequence()
                            .filter(SyncFilter(4, service, ids))
                            .map(SyncMapper)
                            .take(chunk.size)
                            .toList()
                    )
                    is FailureOutcome -> {
                        if (outcome.error.fatal) {
                            throw SyncException(outcome.error.message)
                        }
                        // A non-fatal failure ends the whole sync with null, and chunks already
                        // synced are discarded.
                        return null
                    }
                }
            }
            return SyncResult(job.target.name, synced)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SyncException) {
            throw e
        } catch (e: Exception) {
            // Other exceptions keep only their class's simple name.
            throw SyncException(e.javaClass.simpleName)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun mutate(scope: CoroutineScope): Any? {
        val priority = captured[0] as MutationPriority
        val guard = captured[1] as MutationGuard
        val block = captured[2] as suspend (Any?) -> Any?
        val receiver = captured[3]
        // The !! throws if the scope's context has no Job.
        val owner = MutationOwner(priority, scope.coroutineContext[Job]!!)
        // The owner is registered with the guard before waiting on the mutex.
        MutationGuard.takeOver(guard, owner)
        return guard.mutex.withLock {
            try {
                block(receiver)
            } finally {
                // Release ownership only while this owner is still the current one.
                val current = guard.current
                // The loop exits once the slot is cleared, or once another owner has replaced this
                // one, so a newer owner is never cleared.
                while (!current.compareAndSet(owner, null) && current.get() === owner) {
                }
            }
        }
    }

    /**
     * The primary import and the optional secondary import run concurrently in the scope. They are
     * awaited in order, primary first.
     */
    private suspend fun runImports(scope: CoroutineScope): Any? {
        val spec = captured[0] as ImportSpec
        val importer = captured[1] as Importer
        val sink = captured[4] as ImportSink
        val destination = captured[5] as String
        val primary = scope.launch(
            block = PrimaryImportTask(importer, captured[2] as String, captured[3] as String, spec, sink, destination)
        )
        val secondaryUrl = spec.secondaryUrl
        val secondary = if (secondaryUrl != null) {
            scope.launch(block = SecondaryImportTask(importer, sink, secondaryUrl, destination, 20))
        } else {
            null
        }
        var error = Importer.awaitError(importer, primary)
        val secondaryError = if (secondary == null) null else Importer.awaitError(importer, secondary)
        if (error == null) {
            error = secondaryError
        }
        if (error != null) {
            // The identity check matters because addSuppressed throws when given the exception
            // itself.
            if (secondaryError != null && secondaryError !== error) {
                error.addSuppressed(secondaryError)
            }
            throw error
        }
        // True is returned only when neither import reported an error.
        return true
    }

    private suspend fun subscribe(): Any? {
        val viewModel = captured[0] as RemoteViewModel
        val title = captured[1] as String
        val url = captured[2] as String
        val baseUrl = captured[3] as String
        val username = captured[4] as String
        val password = captured[5] as String
        val extra = captured[6] as String
        val source = captured[7] as DataSource
        val messages = viewModel.messages
        // Any exception from the call or from the cast becomes null, which is reported as a
        // failure.
        val rep = runCatching {
            viewModel.api.subscribe(
                title,
                if (url.isBlank()) baseUrl else url,
                baseUrl,
                username,
                password,
                if (extra.isBlank()) null else extra,
                source
            ) as DefRep
        }.getOrNull()
        if (rep != null && rep.result) {
            // On success, the message is posted first, then the data is reloaded, then
            // refreshEvents is emitted.
            messages.post(SubscribeSucceeded)
            viewModel.reload()
            viewModel.refreshEvents.emit(Unit)
        } else {
            messages.post(SubscribeFailed)
        }
        return Unit
    }
}
