package unnamed

import android.content.Context
import androidx.sqlite.SQLiteStatement

/*
 * The names StreamSyncManager uses that no other file holds. Its Playlist is a provider_accounts
 * row (PlaylistRequest), its EndpointEntity a channel_playback_references row (ChannelRecord); the
 * file imports those under its own names, and the members it reads under other names are below.
 */

/** A playlist snapshot an extension supplies: its header and its channels (StreamSyncManager's PlaylistSnapshot). */
data class ContributedPlaylistSnapshot(val header: SnapshotHeader, val items: List<ContributedChannel>)

/** The account's server signature and version the snapshot was taken from. */
data class SnapshotHeader(val signature: String, val version: String)

/** One channel of a snapshot (StreamSyncManager's ChannelItem). */
data class ContributedChannel(
    val key: String,
    val title: String,
    val category: String,
    val posterUrl: String?,
    val endpoint: Endpoint,
)

/** Where a contributed channel plays: the provider's item (a channel_playback_references row without its channel). */
data class Endpoint(val providerId: ExtensionId, val name: String, val externalId: String?, val group: String) {
    init {
        require(name.isNotBlank() && group.isNotBlank())
    }
}

/** The removal counter value taken before a fetch (StreamSyncManager.itemRevisionSequence). */
data class RevisionResult(val value: Long)

/** The item counter value taken before a fetch (StreamSyncManager.itemSequence). */
data class RevisionRequest(val value: Long)

/** A stored channel's group, title and cover (StreamSyncManager.loadRows). */
data class RowResult(val group: String, val title: String, val cover: String?)

/**
 * Text checks of a snapshot's fields: at most [max] characters; kind bit 2 no control characters, bit
 * 4 not blank. A reading of StreamSyncManager's calls: the check's body is not in the first commit.
 */
object MultiKind {
    fun check(max: Int, kind: Int, text: String): Boolean =
        text.length <= max &&
            (kind and 2 == 0 || text.none { it.isISOControl() }) &&
            (kind and 4 == 0 || text.isNotBlank())
}

/** The settings store StreamSyncManager and the session store are given (ServiceProvider slot 5). */
class SyncOptions(val context: Context)

val ExtensionId.value: String get() = id

// Playlist (a provider account row) under the names StreamSyncManager reads.
val PlaylistRequest.url: String get() = playlistUrl
val PlaylistRequest.sourceId: String get() = accountId
val PlaylistRequest.version: String get() = serverVersion
val PlaylistRequest.signature: String get() = serverId
val PlaylistRequest.providerSignature: String get() = userId
/** provider_accounts has no cover override column, so covers are always kept. */
val PlaylistRequest.coverOverride: String? get() = null

// EndpointEntity (a channel playback reference) under the names StreamSyncManager reads.
fun EndpointEntity(channelId: Int, sourceId: String, providerId: String, name: String, externalId: String?, group: String) =
    ChannelRecord(channelId, sourceId, providerId, name, externalId, group)
val ChannelRecord.sourceId: String get() = accountId
val ChannelRecord.name: String get() = itemId
val ChannelRecord.externalId: String? get() = mediaSourceId
val ChannelRecord.group: String get() = sourceType
fun ChannelRecord.copy(channelId: Int) = ChannelRecord(channelId, accountId, providerId, itemId, mediaSourceId, sourceType)

// The streams DAO under the names StreamSyncManager calls.
suspend fun CoroutineCalls.getByPlaylistUrl(playlistUrl: String): List<ChannelEntity> =
    (this as RecordingService).getEntries(playlistUrl)

suspend fun CoroutineCalls.insertOrReplace(channel: ChannelEntity): Long = fetchCount(channel)

suspend fun CoroutineCalls.pruneByPlaylistUrl(playlistUrl: String): Int = (this as RecordingService).syncPlaylist(playlistUrl)

suspend fun CoroutineCalls.delete(channel: ChannelEntity) {
    RoundingUtils.perform((this as RecordingService).database, false, true) { connection ->
        connection.prepare("DELETE FROM streams WHERE id = ?").use { statement: SQLiteStatement ->
            statement.bindLong(1, channel.id.toLong())
            statement.step()
        }
    }
}

suspend fun CoroutineCalls.queryRows(playlistUrl: String): List<RowResult> =
    RoundingUtils.perform((this as RecordingService).database, true, false) { connection ->
        connection.prepare("SELECT `group`, title, cover FROM streams WHERE playlist_url = ?").use { statement ->
            statement.bindText(1, playlistUrl)
            val rows = ArrayList<RowResult>()
            while (statement.step()) {
                rows.add(RowResult(statement.getText(0), statement.getText(1), if (statement.isNull(2)) null else statement.getText(2)))
            }
            rows
        }
    }

// The removal/revision steps of StreamSyncManager: what they store is not in the first commit and
// no file calls them, so they fail if used.
private fun notInFirstCommit(name: String): Nothing =
    throw UnsupportedOperationException("$name: its body is not in the first commit")

val ChannelRecord.key: String get() = notInFirstCommit("ChannelRecord.key")
fun CoroutineCalls.deleteItem(token: String): Int = notInFirstCommit("deleteItem($token)")
fun CoroutineCalls.deleteRecord(spec: String): Int = notInFirstCommit("deleteRecord($spec)")
fun CoroutineCalls.upsertRecords(url: String, records: List<ChannelRecord>): Int = notInFirstCommit("upsertRecords($url)")
fun CoroutineCalls.upsertItems(url: String, items: List<ContributedChannel>): Int = notInFirstCommit("upsertItems($url)")
