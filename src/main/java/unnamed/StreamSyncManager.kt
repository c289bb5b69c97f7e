/*
 * Keeps a playlist's channels and their endpoints in the database in step with a provider
 * snapshot, and guards removals against late writes. Two independent counters, each with its own
 * mutex and per-key map, stamp every removal; a reading of a counter taken earlier is passed to
 * applyItems or applyRecords, so keys removed after that reading are skipped. syncPlaylist first
 * merges duplicate channels by key, then upserts one channel and one endpoint per snapshot item
 * and deletes channels the snapshot no longer lists. The companion checks a snapshot against a
 * playlist's fields and throws IllegalArgumentException at the first limit that fails.
 */
package unnamed

import androidx.room.withTransaction
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.ContributedChannel as ChannelItem
import unnamed.ContributedPlaylistSnapshot as PlaylistSnapshot
import unnamed.PlaylistRequest as Playlist

// Every removal bumps a sequence number and remembers it per key, so items taken
// under an older sequence are not written back for keys removed since then.
class StreamSyncManager(
    private val database: M3UDatabase,
    val source: PlaylistSource,
    val store: CoroutineCalls,
    private val channelWriter: CacheRepository,
    val throttle: Throttle,
    private val options: SyncOptions,
) {
    /**
     * Guards sequence and sequences; only channelRecordSequence, itemSequence and applyItems take
     * it, so the item path never waits on the record path.
     */
    private val mutex = Mutex()

    private var sequence = 0L

    /**
     * Latest sequence at which each key was removed; entries are overwritten, never cleared.
     */
    private val sequences = mutableMapOf<ExtensionId, Long>()

    /**
     * The key is stamped before the delete and inside the same lock, so an applyItems call holding
     * an earlier reading sees the removal as soon as it can run.
     */
    suspend fun channelRecordSequence(token: String): Int = mutex.withLock {
        val next = ++sequence
        sequences[ExtensionId(token)] = next
        database.withTransaction { store.deleteItem(token) }
    }

    /**
     * Same scheme as channelRecordSequence, but on revision, revisions and writeMutex, deleting
     * through deleteRecord.
     */
    suspend fun playlistChannelSequence(spec: String): Int = writeMutex.withLock {
        val next = ++revision
        revisions[ExtensionId(spec)] = next
        database.withTransaction { store.deleteRecord(spec) }
    }

    private val revisions = mutableMapOf<ExtensionId, Long>()

    private var revision = 0L

    private val writeMutex = Mutex()

    /**
     * The reading to pass to applyRecords later; taking it under writeMutex orders it against
     * removals.
     */
    suspend fun itemRevisionSequence(): RevisionResult {
        return writeMutex.withLock {
            RevisionResult(revision)
        }
    }

    suspend fun itemSequence(): RevisionRequest {
        return mutex.withLock {
            RevisionRequest(sequence)
        }
    }

    /**
     * The list named stale holds the records that are written: a record is dropped only when its
     * key was removed after since. Example: since is 3; a key removed at revision 5 is skipped,
     * while one removed at 2 or never removed is upserted.
     */
    suspend fun applyRecords(url: String, records: List<ChannelRecord>, since: RevisionResult): Int =
        writeMutex.withLock {
            val stale = records.filter { record ->
                val enqueued = revisions[ExtensionId(record.key)]
                val keep = enqueued?.let { it > since.value } ?: false
                !keep
            }
            database.withTransaction { store.upsertRecords(url, stale) }
        }

    /**
     * Mirror of applyRecords for items, checked against sequences under mutex.
     */
    suspend fun applyItems(url: String, items: List<ChannelItem>, since: RevisionRequest): Int =
        mutex.withLock {
            val stale = items.filter { item ->
                val enqueued = sequences[ExtensionId(item.key)]
                val keep = enqueued?.let { it > since.value } ?: false
                !keep
            }
            database.withTransaction { store.upsertItems(url, stale) }
        }

    /**
     * Takes no lock; rows with a blank group are dropped rather than mapped.
     */
    suspend fun loadRows(playlistUrl: String): List<RowResult> {
        val records = store.queryRows(playlistUrl)
        return records.mapNotNull { row ->
            row.group.takeIf { it.isNotBlank() }?.let { group ->
                RowResult(group, row.title, row.cover)
            }
        }
    }

    // Channels sharing a key are merged into the first one: it takes over the
    // favourite, hidden and seen state and a matching endpoint, the rest are deleted.
    suspend fun deduplicateWithSourceSelection(
        playlist: Playlist,
        flat: List<ChannelEntity>,
    ): List<ChannelEntity> {
        // Channels without a key are never merged and stay as they are.
        val grouped = flat.asSequence()
            .filter { it.key != null }
            .groupBy { requireNotNull(it.key) }
        val duplicates = grouped.values.filter { it.size > 1 }
        // With no duplicates the input is returned as given and the store is not read again.
        if (duplicates.isEmpty()) return flat
        // If several endpoints share a channelId, associateBy keeps the last one.
        val endpoints = channelWriter.getByPlaylistUrl(playlist.url).associateBy { it.channelId }
        for (group in duplicates.sortedBy { it.first().key }) {
            // Example: ids 7 and 3, favourite false and true, seen 10 and 40, give primary 3 with
            // favourite true and seen 40.
            val candidates = group.sortedBy { it.id }
            val primary = candidates.first()
            val merged = primary.copy(
                favourite = candidates.any { it.favourite },
                hidden = candidates.any { it.hidden },
                seen = candidates.maxOf { it.seen },
            )
            // Skips the write when the first channel already holds the merged values.
            if (merged != primary) {
                store.insertOrReplace(merged)
            }
            // Endpoints are tried in id order; one counts only if it belongs to this playlist's
            // source and provider and an Endpoint can be built from it without throwing.
            val endpoint = candidates.asSequence()
                .mapNotNull { endpoints[it.id] }
                .firstOrNull { candidate ->
                    candidate.sourceId == playlist.sourceId &&
                        candidate.providerId == playlist.providerId &&
                        runCatching {
                            Endpoint(
                                ExtensionId(candidate.providerId),
                                candidate.name,
                                candidate.externalId,
                                candidate.group,
                            )
                        }.isSuccess
                }
            if (endpoint != null) {
                channelWriter.upsert(endpoint.copy(channelId = primary.id))
            }
            for (duplicate in candidates.drop(1)) {
                store.delete(duplicate)
            }
        }
        // Read back from the store, so callers get the merged rows rather than the input list.
        return store.getByPlaylistUrl(playlist.url)
    }

    suspend fun syncPlaylist(
        playlist: Playlist,
        snapshot: PlaylistSnapshot
    ): Int {
        val playlistUrl = playlist.url
        // Deduplicating first leaves one channel per key, so toMap below drops no channels through
        // key collisions.
        val existing = deduplicateWithSourceSelection(playlist, store.getByPlaylistUrl(playlistUrl))
        val existingByKey = existing.mapNotNull { ch -> ch.key?.let { it to ch } }
            .toMap()

        val incomingKeys = mutableSetOf<String>()

        for (item in snapshot.items) {
            incomingKeys.add(item.key)
            val entity = existingByKey[item.key]

            // Reusing the existing id, favourite, hidden and seen keeps user state across syncs;
            // with no match the id is 0. The returned row id links the endpoint written below.
            val channelId = store.insertOrReplace(
                ChannelEntity(
                    url = "dynamic",
                    category = item.category,
                    title = item.title,
                    cover = if (playlist.coverOverride == null) item.posterUrl else null,
                    playlistUrl = playlistUrl,
                    id = entity?.id ?: 0,
                    favourite = entity?.favourite ?: false,
                    hidden = entity?.hidden ?: false,
                    seen = entity?.seen ?: 0L,
                    key = item.key,
                )
            ).toInt()

            channelWriter.upsert(
                EndpointEntity(
                    channelId = channelId,
                    sourceId = playlist.sourceId,
                    providerId = item.endpoint.providerId.value,
                    name = item.endpoint.name,
                    externalId = item.endpoint.externalId,
                    group = item.endpoint.group,
                )
            )
        }

        // Works on the list read before the inserts; favourite or hidden channels survive even
        // when gone from the snapshot, and a channel with a null key is never in incomingKeys, so
        // it is removed unless one of those flags keeps it.
        val staleChannels = existing.filter {
            it.key !in incomingKeys && !it.favourite && !it.hidden
        }

        for (channel in staleChannels) {
            store.delete(channel)
        }

        store.pruneByPlaylistUrl(playlistUrl)

        // Counts snapshot items, not rows changed or deleted.
        return snapshot.items.size
    }

    companion object {
        /**
         * Writes nothing; syncPlaylist does not call this itself, so callers must validate before
         * syncing.
         */
        fun assertSnapshot(
            sourceId: String,
            providerId: String,
            version: String,
            baseUrl: String,
            signature: String,
            providerSignature: String,
            allowCovers: Boolean,
            snapshot: PlaylistSnapshot,
        ) {
            require(sourceId.isNotBlank() && sourceId.length <= 512)
            require(providerId.isNotBlank() && providerId.length <= 512)
            // Version may be empty; only its length is capped, and it must equal the header's.
            require(version.length <= 64)
            require(signature.isNotBlank() && signature.length <= 512)
            require(providerSignature.isNotBlank() && providerSignature.length <= 512)
            // toHttpUrlOrNull accepts only http and https URLs, so any other scheme fails here.
            require(baseUrl.toHttpUrlOrNull() != null)
            val items = snapshot.items
            require(snapshot.header.signature == signature)
            require(snapshot.header.version == version)
            require(items.size <= 50_000)
            // Keys must be unique because syncPlaylist matches channels by key.
            require(items.map { it.key }.distinct().size == items.size)
            baseUrl.toHttpUrlOrNull()

            for (ch in items) {
                require(ch.key.isNotBlank() && ch.key.length <= 512)
                require(MultiKind.check(1024, 6, ch.title))
                require(MultiKind.check(1024, 2, ch.category))
                // Covers are checked only when they would be stored; otherwise any posterUrl
                // passes.
                if (allowCovers) {
                    val cover = ch.posterUrl
                    if (cover != null) {
                        require(cover.length <= 8192)
                        val url = cover.toHttpUrlOrNull()
                        // Covers must be plain URLs without credentials, query or fragment.
                        require(
                            url != null && url.username.isEmpty() && url.password.isEmpty() &&
                                url.query == null && url.fragment == null
                        )
                    }
                }
                val endpoint = ch.endpoint
                require(endpoint.providerId.value == providerId)
                require(endpoint.name.isNotBlank() && endpoint.name.length <= 512)
                require(endpoint.group.isNotBlank() && endpoint.group.length <= 512)
                val externalId = endpoint.externalId
                require(externalId == null || externalId.length <= 512)
            }
        }

        /**
         * allowCovers mirrors syncPlaylist, which keeps posterUrl only when coverOverride is null.
         */
        fun validate(playlist: Playlist, snapshot: PlaylistSnapshot) {
            assertSnapshot(
                playlist.sourceId,
                playlist.providerId,
                playlist.version,
                playlist.baseUrl,
                playlist.signature,
                playlist.providerSignature,
                playlist.coverOverride == null,
                snapshot
            )
        }
    }
}
