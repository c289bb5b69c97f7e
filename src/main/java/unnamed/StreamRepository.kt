/*
 * Gives access to stored streams through a DAO: lookups and observable flows, paged queries
 * filtered by playlist, title and group in one of several orders, seen, sync and cleanup actions
 * on a stream found by number, and matching an incoming channel against stored rows. Methods that
 * build raw queries cast database to CacheDatabase to reach its db handle, so any other Database
 * implementation makes them throw ClassCastException. The action methods look the stream up first
 * and run the action inside ScopedLock.withLock.
 */
package unnamed

import android.content.SharedPreferences as Preferences
import unnamed.ChannelEntity as Channel
import unnamed.CoroutineCalls as Database
import unnamed.PlaylistSource as RemoteFileSystem
import unnamed.StreamMapFlow as MappedFlow

class StreamRepository(
    @JvmField val database: Database,
    remoteFileSystem: RemoteFileSystem,
    preferencesStore: Preferences,
    @JvmField val scroll: VideoWatcher,
    @JvmField val api: PvSource
) {
    /** The same streams DAO under the name other callers read (DispatchTask, StreamsViewModel). */
    @JvmField val dao: Database = database

    /**
     * getChannel delegates here, so both answer a number with the same nullable findById result.
     */
    suspend fun queryStreamById(id: Int) = database.findById(id)

    /** The channel by id, under the name ShortcutPusher.pushShortcut calls. */
    suspend fun getChannel(id: Int) = queryStreamById(id)

    fun observeStream(id: Int): MappedFlow {
        val flow = ef0.o((database as CacheDatabase).db, false, arrayOf("streams"), IdQuery(id, 1))
        return MappedFlow(flow, ChannelMapper(0), 0)
    }

    fun observeStreams(): MappedFlow {
        val flow = ef0.o((database as CacheDatabase).db, false, arrayOf("streams"), QueryBlock(18))
        return MappedFlow(flow, ChannelMapper(2), 0)
    }

    /** Pages the streams of a playlist whose title contains [filter], in the given order. */
    fun queryStreamsSorted(
        playlistUrl: String,
        group: String,
        filter: String,
        sortOrder: SortOrder
    ): StreamPagingSource = when (sortOrder) {
        // All branches share the playlist and title conditions; only the group condition, the
        // ORDER BY clause, the query argument and the last StreamPagingSource argument change.
        SortOrder.Default -> {
            val dao = database as CacheDatabase
            // `group` is backquoted because GROUP is an SQL keyword; the filter is wrapped in % on
            // both sides, so it matches anywhere in the title, e.g. filter "news" matches "Evening
            // news".
            val query = k67(
                "\n            SELECT * FROM streams \n            WHERE playlist_url = ?\n            AND title LIKE '%'||?||'%'\n            AND `group` = ?\n        ",
                FilteredStreamQuery(playlistUrl, 2, filter, group)
            )
            StreamPagingSource(query, dao, dao.db, arrayOf("streams"), 1)
        }
        SortOrder.TitleAscending -> {
            val dao = database as CacheDatabase
            val query = k67(
                "\n            SELECT * FROM streams \n            WHERE playlist_url = ?\n            AND title LIKE '%'||?||'%'\n            AND `group` = ?\n            ORDER BY title ASC\n        ",
                FilteredStreamQuery(playlistUrl, 3, filter, group)
            )
            StreamPagingSource(query, dao, dao.db, arrayOf("streams"), 2)
        }
        SortOrder.TitleDescending -> {
            val dao = database as CacheDatabase
            val query = k67(
                "\n            SELECT * FROM streams \n            WHERE playlist_url = ?\n            AND title LIKE '%'||?||'%'\n            AND `group` = ?\n            ORDER BY title DESC\n        ",
                FilteredStreamQuery(playlistUrl, 1, filter, group)
            )
            StreamPagingSource(query, dao, dao.db, arrayOf("streams"), 3)
        }
        // Sorts by the seen column descending, so rows with larger seen values come first.
        SortOrder.RecentlySeen -> {
            val dao = database as CacheDatabase
            val query = k67(
                "\n            SELECT * FROM streams \n            WHERE playlist_url = ?\n            AND title LIKE '%'||?||'%'\n            AND `group` = ?\n            ORDER BY seen DESC\n        ",
                FilteredStreamQuery(playlistUrl, 0, filter, group)
            )
            StreamPagingSource(query, dao, dao.db, arrayOf("streams"), 5)
        }
        // Drops the group condition, so the group argument is ignored and every group of the
        // playlist is paged; StreamQuery binds only the playlist url and the filter.
        SortOrder.AllGroups -> {
            val dao = database as CacheDatabase
            val query = k67(
                "\n            SELECT * FROM streams \n            WHERE playlist_url = ?\n            AND title LIKE '%'||?||'%'\n        ",
                StreamQuery(playlistUrl, filter, 6)
            )
            StreamPagingSource(query, dao, dao.db, arrayOf("streams"), 4)
        }
    }

    /** queryStreamsSorted under the name DispatchTask calls it by. */
    fun queryStreams(playlistUrl: String, group: String, filter: String, sortOrder: SortOrder) =
        queryStreamsSorted(playlistUrl, group, filter, sortOrder)

    /**
     * A number with no stored stream returns without error; refreshStream and cleanupStream follow
     * the same lookup-then-lock pattern with api.sync and scroll.cleanup.
     */
    suspend fun updateSeenState(streamNum: Int, seen: Boolean) {
        val stream = database.findById(streamNum) ?: return
        ScopedLock.withLock { scroll.recordSeen(stream, seen) }
    }

    suspend fun refreshStream(streamNum: Int) {
        val stream = database.findById(streamNum) ?: return
        ScopedLock.withLock { api.sync(stream) }
    }

    suspend fun cleanupStream(streamNum: Int) {
        val stream = database.findById(streamNum) ?: return
        ScopedLock.withLock { scroll.cleanup(stream) }
    }

    /**
     * Finds the stored stream for [channel]: first by number, then by url within the
     * playlist, and finally by name within the playlist when the channel has a name.
     */
    suspend fun findMatchingStream(channel: Channel): Channel? {
        // Blank names count as missing: a channel named "  " is compared by url in the first step
        // and never reaches the name lookup.
        val providedName = channel.name.takeUnless { it.isNullOrBlank() }
        val stored = database.findById(channel.num)
        val sameStream = if (providedName != null) {
            stored?.name == providedName
        } else {
            stored?.url == channel.url
        }
        // Example: channel num 12, name "News", playlist p; row 12 named "News" in playlist p is
        // returned, but if it is named "Sport" or lies in another playlist the search moves on.
        if (stored?.playlistUrl == channel.playlistUrl && sameStream) {
            return stored
        }
        val byUrl: Channel? = dw4.J(
            (database as CacheDatabase).db, true, false,
            StreamQuery(channel.url, channel.playlistUrl, 0)
        )
        // With a name given, a url match whose name differs is rejected and the name lookup below
        // decides instead.
        if (byUrl != null && (providedName == null || byUrl.name == providedName)) {
            return byUrl
        }
        if (providedName == null) {
            return null
        }
        return dw4.J(
            (database as CacheDatabase).db, true, false,
            StreamQuery(channel.playlistUrl, providedName, 7)
        )
    }
}
