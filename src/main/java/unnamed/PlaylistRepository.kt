/*
 * Serves playlists, streams and programme-guide entries to callers as flows and suspend queries,
 * reaching the database and playlist source through casts to their concrete implementations. Live
 * views come from Room's createFlow over the "streams" or "playlists" tables, so they re-query
 * when those tables change. Mode-specific views chain observePlaylistsOf into a per-playlist query
 * with flatMapLatest. Failures are swallowed everywhere: callers get an empty list, null or a
 * partial map, never an exception. Guide lookups group channels by playlist, read the disk cache
 * in batches and, on forced refresh, fill gaps from epgLoader.
 */
@file:Suppress("EXPOSED_PROPERTY_TYPE") // epgLoader: XtreamEpgProvider is internal

package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import unnamed.ChannelEntity as Channel
import unnamed.CoroutineCalls as Backend
import unnamed.PlaylistRepository2 as RemoteSourceImpl
import unnamed.PlaylistSource as RemoteSource
import unnamed.ProgramEntry2 as EpgInfo
import unnamed.ProgrammeDaoImpl as CacheHolderImpl
import unnamed.RecordingService as BackendImpl
import unnamed.Throttle as CacheHolder

class PlaylistRepository(
    val api: RemoteSource,
    val database: Backend,
    val diskCache: CacheHolder,
    client: HttpClientHolder
) {

    /**
     * Created once per repository from the client; only the forced-refresh branch of buildPrograms
     * uses it.
     */
    val epgLoader = XtreamEpgProvider(client)

    /** Returns the number of streams stored for the channel, or null when there are none. */
    suspend fun getStreamCount(channel: Channel): Int? {
        val count = try {
            // Any failure here, including a failed cast of database, becomes null, which the
            // caller cannot tell apart from a channel with no streams.
            performSuspending((database as BackendImpl).db, true, false) { connection ->
                (database as BackendImpl).countStreams(connection, channel.playlistKey, channel.streamId)
            }
        } catch (e: Throwable) { null }
        // A zero or negative count is reported as null, so 0 gives null and 3 gives 3.
        return count?.let { if (it > 0) it else null }
    }

    /**
     * catch ends the flow after emitting one empty list, so a query error stops further updates
     * rather than retrying.
     */
    fun observeLiveStreams() =
        createFlow((database as BackendImpl).db, false, arrayOf("streams")) { connection ->
            (database as BackendImpl).readStreams(connection)
        }
            .map { rows -> rows.map { it.toChannel() } }
            .catch { emit(emptyList()) }

    /**
     * Unlike observeLiveStreams, rows are emitted as read, without mapping to channels.
     */
    fun observeSeriesStreams() =
        createFlow((database as BackendImpl).db, false, arrayOf("streams")) { connection ->
            (database as BackendImpl).readSeriesStreams(connection)
        }
            .catch { emit(emptyList()) }

    /**
     * conflate lets a slow collector skip intermediate lists and receive only the newest one.
     */
    fun observePlaylists(): Flow<List<Playlist>> =
        createFlow((api as RemoteSourceImpl).db, false, arrayOf("playlists")) { connection ->
            (api as RemoteSourceImpl).readPlaylists(connection)
        }
            .map { rows -> rows.map { it.toPlaylist() } }
            .catch { emit(emptyList()) }
            .conflate()

    // ─────────────────────────────────────────────
    //  HELPERS
    // ─────────────────────────────────────────────

    /** Observes the playlists whose classification matches [mode]. */
    fun observePlaylistsOf(mode: ChannelType): Flow<List<Playlist>> =
        observePlaylists()
            .map { playlists -> playlists.filter { classify(it) == mode } }
            .conflate()

    /**
     * flatMapLatest cancels the previous category query whenever the matching playlist set
     * changes; an empty set is still passed on as an empty id list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeMovies(mode: ChannelType) =
        observePlaylistsOf(mode)
            .flatMapLatest { playlists ->
                (database as BackendImpl).observeCategories(playlists.map { it.id })
            }
            .catch { emit(emptyList()) }

    /**
     * Same chaining as observeMovies, but each playlist set feeds observeFavorites.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeSeries(mode: ChannelType) =
        observePlaylistsOf(mode)
            .flatMapLatest { playlists ->
                (database as BackendImpl).observeFavorites(playlists.map { it.id })
            }
            .catch { emit(emptyList()) }

    /**
     * Observes items of a specific playlist category by its key identifier.
     *
     * @param categoryKey The id of the category to observe.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeGroup(mode: ChannelType, categoryKey: String, limit: Int) =
        observePlaylistsOf(mode)
            .flatMapLatest { playlists ->
                (database as BackendImpl).observeCategory(playlists.map { it.id }, categoryKey, limit)
            }
            .catch { emit(emptyList()) }

    // ─────────────────────────────────────────────
    //  ON-DEMAND QUERIES
    // ─────────────────────────────────────────────

    suspend fun fetchPlaylist(key: String): Playlist? {
        // A null here makes buildPrograms skip that playlist's channels entirely.
        return try {
            (api as RemoteSourceImpl).getPlaylist(key)
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun searchStreams(mode: ChannelType, query: String, limit: Int): List<Channel> {
        val normalizedQuery = query.trim()
        // A blank or whitespace-only query returns at once without touching any source.
        if (normalizedQuery.isEmpty()) return emptyList()

        val allPlaylists = try {
            (api as RemoteSourceImpl).getPlaylists()
        } catch (e: Throwable) {
            emptyList()
        }

        // Apply source and mode filters in memory
        val filtered = allPlaylists
            .filter { it.sourceType != SourceTypes.IMPORTED && classify(it) == mode }

        // Ids of the playlists that pass both filters; with none left the channel search is
        // skipped.
        val originalTags = filtered.map { it.id }
        if (originalTags.isEmpty()) return emptyList()

        return try {
            (database as BackendImpl).searchChannels(originalTags, normalizedQuery, limit)
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /**
     * Resolves the playable stream of a channel.
     * @return The updated [Channel], or null if it could not be resolved.
     */
    suspend fun resolveStream(channel: Channel): Channel? {
        return try {
            // Any error from the resolver is reported as null, the same as an unresolved channel.
            DataSourceResolver.resolve(channel, api, database)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Retrieves EPG (Electronic Program Guide) items between [from] and [to], keyed by stream id.
     */
    suspend fun buildPrograms(
        channels: List<Channel>,
        from: Long,
        to: Long,
        forceRefresh: Boolean
    ): Map<Int, List<EpgInfo>> {
        // Keyed by streamId; a later write for the same stream replaces the earlier list.
        val result = HashMap<Int, List<EpgInfo>>()
        val byAccount = channels.groupBy { it.playlistKey }
        for ((accountKey, accountChannels) in byAccount) {
            val playlist = fetchPlaylist(accountKey) ?: continue
            val sources = runCatching { epgSources(playlist) }.getOrDefault(emptyList())
            if (sources.isNotEmpty()) {
                // A channel is matched both by its EPG id and by the id found in its name
                val channelsByEpgKey = HashMap<String, MutableList<Channel>>()
                for (channel in accountChannels) {
                    // A blank epgId is ignored. distinct stops a channel being added twice when
                    // its epgId equals the id in its name.
                    val epgId = channel.epgId?.takeUnless { it.isBlank() }
                    val nameId = ChannelPatterns.EPG_ID.find(channel.name)?.groupValues?.get(1)
                    for (key in listOfNotNull(epgId, nameId).distinct()) {
                        channelsByEpgKey.getOrPut(key) { ArrayList() }.add(channel)
                    }
                }
                // At most 400 keys per cache query, so 950 keys take three queries of 400, 400 and
                // 150. A failed batch contributes nothing.
                for (chunk in channelsByEpgKey.keys.chunked(400)) {
                    val programs = runCatching {
                        (diskCache as CacheHolderImpl).getPrograms(sources, chunk, from, to)
                    }.getOrDefault(emptyList())
                    for ((channelId, channelPrograms) in programs.groupBy { it.channelId }) {
                        // Every channel sharing a key gets the same list; a channel listed under
                        // two keys keeps whichever group is written last.
                        channelsByEpgKey[channelId]?.forEach { result[it.streamId] = channelPrograms }
                    }
                }
            }

            // Live Xtream playlists can fill the channels still lacking programs
            val usesXtreamEpg = playlist.sourceType == SourceTypes.XTREAM &&
                classify(playlist) != ChannelType.MOVIES &&
                classify(playlist) != ChannelType.SERIES
            // Runs only on forced refresh and only for Xtream playlists that classify as LIVE.
            if (forceRefresh && usesXtreamEpg) {
                // A channel counts as missing when it has no entry or an empty list.
                val missing = accountChannels.filter { result[it.streamId].isNullOrEmpty() }
                val candidates = missing.filter {
                    ChannelPatterns.EPG_ID.find(it.name)?.groupValues?.get(1) != null
                }.take(200)
                if (candidates.isNotEmpty()) {
                    val fetched = epgLoader.fetchPrograms(playlist.id, candidates, 6000L)
                    for ((streamId, programs) in fetched) {
                        // Keeps programmes overlapping the window: for a 10–20 window, 8–11 is
                        // kept and 20–22 is dropped.
                        val inRange = programs.filter { it.end > from && it.start < to }
                        // An empty filtered list leaves any existing cache result untouched.
                        if (inRange.isNotEmpty()) {
                            result[streamId] = inRange
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Finds the current and the next program of each channel at a specific timestamp.
     */
    suspend fun findCurrentPrograms(channels: List<Channel>, currentTime: Long, forceRefresh: Boolean): Map<Int, MovieOperation> {
        // The window is 12 hours: 1000 × 60 × 60 × 12 = 43,200,000 ms after currentTime.
        val programs = buildPrograms(channels, currentTime, currentTime + (1000L * 60 * 60 * 12), forceRefresh)
        return programs.mapValues { (_, list) ->
            val active = list.firstOrNull { it.start <= currentTime && it.end > currentTime }
            val next = list.firstOrNull {
                // Next is the first entry starting at or after the active programme's end, or at
                // or after currentTime when nothing is airing.
                it.start >= (active?.end ?: currentTime)
            }
            MovieOperation(active, next)
        }
    }

    companion object {
        @JvmStatic
        fun classify(playlist: Playlist): ChannelType = try {
            when {
                isMoviePlaylist(playlist) -> ChannelType.MOVIES
                isSeriesPlaylist(playlist) -> ChannelType.SERIES
                else -> ChannelType.LIVE
            }
        } catch (e: Throwable) {
            ChannelType.LIVE
        }
    }
}
