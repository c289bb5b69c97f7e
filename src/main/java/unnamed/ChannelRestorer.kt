/*
 * Restores channels from a backup file in three passes over the same file, after choosing which
 * providers from the original table can be added without clashing with those already stored.
 * Stored provider requests seed three reserved sets (account ids, playlist URLs,
 * server/username/password triples), and only original-table providers matching none of them are
 * kept. The first pass collects ordinary channels and inserts them with ids that avoid rows
 * already in streams, using a counter that starts above the larger of two known maxima. The second
 * pass inserts provider channels and records backup-to-new id mappings, which the third pass reads
 * after the used providers are saved.
 */
package unnamed

import java.io.File
import java.io.IOException
import androidx.sqlite.db.SimpleSQLiteQuery as SimpleQuery
import kotlin.jvm.internal.Ref.IntRef as Counter
import kotlinx.serialization.json.Json as ProviderDao2
import unnamed.ChannelSyncLambda as ProviderChannelReader
import unnamed.RecordingService as ChannelDaoImpl

class ChannelRestorer(
    private val originalTable: ProviderRestoreMetadata,
    private val context: FileRepository,
    private val backupFile: File,
    private val dataSource: ProviderDao2,
) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val pendingItems = DatabaseCalls.performSuspending(
            context.providerDao.database,
            true,
            false,
            DaoBlock(22),
        ) as List<PlaylistRequest>

        val reservedAccounts = pendingItems.mapTo(mutableSetOf(), PlaylistRequest::accountId)
        val reservedPlaylistUrls = pendingItems.mapTo(mutableSetOf(), PlaylistRequest::playlistUrl)
        val reservedProviderLocations = pendingItems.mapTo(mutableSetOf()) {
            ProviderLocation(it.server, it.username, it.password)
        }

        // providers of the original table that clash with none of the stored ones
        val liveExtras = ArrayList<PlaylistRequest>()
        for (liveInfo in originalTable.accountsByPlaylistUrl.values) {
            val location = ProviderLocation(liveInfo.server, liveInfo.username, liveInfo.password)

            if (
                liveInfo.accountId !in reservedAccounts &&
                liveInfo.playlistUrl !in reservedPlaylistUrls &&
                location !in reservedProviderLocations
            ) {
                liveExtras += liveInfo
                // The reserved sets grow as extras are accepted, so if two original-table
                // providers share an account, URL or location, only the first one met is added.
                reservedAccounts += liveInfo.accountId
                reservedPlaylistUrls += liveInfo.playlistUrl
                reservedProviderLocations += location
            }
        }

        // Keeps the original maximum ordinary id but only the non-clashing providers, keyed by
        // playlist URL; because URLs were reserved, no accepted extra can overwrite another in
        // this map.
        val channelTable = ProviderRestoreMetadata(
            liveExtras.associateBy { it.playlistUrl },
            originalTable.maximumOrdinaryChannelId,
        )

        val ordinaryChannels = ArrayList<ChannelEntity>()
        val usedPlaylistUrls = LinkedHashSet<String>()

        val maxStreamStmt = context.database.openHelper().writableDatabase().rawQuery(
            "SELECT MAX(id) FROM streams",
        )
        // MAX(id) over an empty streams table still returns one row, holding NULL, which counts as
        // 0; a cursor with no row at all is treated as an error.
        val baseMaxId = maxStreamStmt.use {
            if (!it.moveToFirst()) {
                throw IllegalStateException(
                    "Unable to read the maximum persisted channel id",
                )
            }
            if (it.isNull(0)) {
                0L
            } else {
                it.getLong(0)
            }
        }

        val comparableOrdinaryChannelMaxId = Math.max(
            baseMaxId,
            originalTable.maximumOrdinaryChannelId.toLong(),
        )

        // next free ordinary channel id
        val idCounter = BackoffState(
            0,
        ).apply {
            // Example: a stored maximum of 40 and a table maximum of 55 give a first free id of
            // 56. The clamp caps the result at Int.MAX_VALUE + 1 as a Long, which
            // restoreOrdinaryChannels rejects once it is needed.
            value =
                comparableOrdinaryChannelMaxId.coerceAtMost(Int.MAX_VALUE.toLong()) + 1L
        }

        BackupReader.read(
            backupFile,
            OrdinaryChannelReader(
                dataSource,
                channelTable,
                context,
                usedPlaylistUrls,
                ordinaryChannels,
                idCounter,
                null,
            ),
        )
        // Inserts whatever ordinary channels the reader left in the list; usedPlaylistUrls, filled
        // during this pass, is shared with the two later passes.
        restoreOrdinaryChannels(ordinaryChannels, context, idCounter)

        val providerChannels = ArrayList<ProviderChannelEntry>()
        val providerIdMap = LinkedHashMap<Int, Int>()
        BackupReader.read(
            backupFile,
            ProviderChannelReader(
                dataSource,
                usedPlaylistUrls,
                LinkedHashSet(),
                LinkedHashMap(),
                LinkedHashMap(),
                Counter(),
                providerChannels,
                context,
                providerIdMap,
                null,
            ),
        )
        // After this call providerIdMap maps backup provider-channel ids to their new row ids, and
        // the third pass reads it.
        restoreProviderChannels(providerChannels, context, providerIdMap)

        // Only providers whose playlist URL was recorded as used are saved, with one database call
        // per provider.
        val restoredProviders = channelTable.accountsByPlaylistUrl.values.filter {
            it.playlistUrl in usedPlaylistUrls
        }
        for (provider in restoredProviders) {
            val providerDao = context.providerDao
            DatabaseCalls.runSuspending(
                DaoTask(20, null, providerDao, provider),
                providerDao.database,
            )
        }

        // Keyed by account id for the link pass; the reserved account set guarantees one provider
        // per account here.
        val providersByAccount = restoredProviders.associateBy { it.accountId }
        BackupReader.read(
            backupFile,
            ProviderLinkReader(
                dataSource,
                providersByAccount,
                providerIdMap,
                context,
                LinkedHashSet(),
                usedPlaylistUrls,
                null,
            ),
        )
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        suspend fun restoreOrdinaryChannels(
            sink: MutableList<ChannelEntity>,
            context: FileRepository,
            idCounter: BackoffState,
        ) {
            // An empty list returns without querying or inserting anything.
            if (sink.isEmpty()) {
                return
            }

            val backupIds = sink.mapTo(mutableSetOf()) { it.id } // restored ordinary channels

            // Only positive ids are kept as candidates, and all of them are checked against
            // streams in a single IN query with one bound parameter per id.
            val positiveIds = backupIds.filterTo(ArrayList()) { it > 0 } // backup ids that can be reused
            val liveIds: Set<Int> = if (positiveIds.isEmpty()) {
                emptySet()
            } else {
                val placeholders = List(positiveIds.size) { "?" }.joinToString()
                val args = Array<Any>(positiveIds.size) { positiveIds[it] }

                context.database.openHelper().writableDatabase().query(
                    SimpleQuery("SELECT id FROM streams WHERE id IN ($placeholders)",
                        args),
                ).use { cursor ->
                    buildSet {
                        while (cursor.moveToNext()) {
                            add(cursor.getInt(0))
                        }
                    }
                }
            }

            // Starts with the ids already stored, so a backup id is kept only if it is positive,
            // not stored, and not taken by an earlier channel in this batch. Example: with stored
            // {3}, backup ids 3, 5, 5, 0 and a counter at 10, the inserted ids are 10, 5, 11, 12.
            val assignedIds = HashSet(liveIds) // ids reserved for this restore

            val remappedChannels = ArrayList<ChannelEntity>(sink.size) // channels with collision-free ids

            for (backup in sink) {
                val restoredId = backup.id

                if (restoredId > 0 && assignedIds.add(restoredId)) {
                    remappedChannels += backup
                } else {
                    val nextId = idCounter.value

                    // A counter past the Int range stops the restore through fail before anything
                    // is inserted, and the list is left uncleared.
                    if (nextId > Int.MAX_VALUE.toLong()) {
                        ConcurrentModificationGuard.fail("Restored ordinary channel id is outside the supported range")
                        return
                    }

                    idCounter.value = nextId + 1L
                    remappedChannels += backup.copy(id = nextId.toInt())
                }
            }

            context.channelDao.insert(
                *remappedChannels.toTypedArray(),
            )

            // Cleared only after a successful insert, so the caller's list is empty only when
            // every channel was written.
            sink.clear()
        }

        @JvmStatic
        suspend fun restoreProviderChannels(
            sink: MutableList<ProviderChannelEntry>,
            context: FileRepository,
            mapping: MutableMap<Int, Int>,
        ) {
            if (sink.isEmpty()) {
                return
            }

            val dao = context.channelDao as ChannelDaoImpl
            // Ids are zeroed so the database assigns new ones; the returned ids are matched back
            // to sink entries by position.
            val summaries = sink.map { item ->
                item.channel.copy(id = 0)
            }

            @Suppress("UNCHECKED_CAST")
            val restoredIds = DatabaseCalls.runSuspending(
                ChannelDaoBlock(dao, summaries.toTypedArray(), null, 1),
                dao.database,
            ) as List<Long>
            // A count mismatch stops before any mapping is written, because pairing by position
            // would be wrong.
            if (restoredIds.size != sink.size) {
                ConcurrentModificationGuard.fail("Room returned an unexpected provider channel id count")
                return
            }

            for ((backup, inserted) in sink zip restoredIds) {
                // Each new id must fit in the positive Int range, because the mapping stores Int
                // values.
                if (inserted !in 1L..Int.MAX_VALUE.toLong()) {
                    ConcurrentModificationGuard.fail("Restored provider channel id is outside the supported range")
                    return
                }
                // A repeated backup id stops the loop; mappings added before the duplicate stay in
                // the map, and the sink is not cleared.
                if (mapping.put(backup.backupId, inserted.toInt()) != null) {
                    ConcurrentModificationGuard.fail("Backup contains duplicate provider channel identifiers")
                    return
                }
            }

            sink.clear()
        }
    }
}
