/*
 * Two database jobs driven by a playlist URL. PlaylistRefreshJob reads the refresh threshold from
 * preferences and runs an import transaction that returns programmes and channels. It schedules a
 * remote sync of the programmes after a delay of 500 on the runner, saves the channels in a second
 * transaction, and then syncs the sources. StreamUrlUpdateJob looks up the entries for the URL,
 * runs a bulk update and then one update for each pair mapped from those entries.
 */
package unnamed

import com.m3u.data.database.M3UDatabase
import unnamed.StreamRepository as StreamStore

class PlaylistRefreshJob(
    private val host: PageService,
    private val main: DelayedRunner,
    private val sources: List<Any?>,
    private val playlistUrl: String
) {

    suspend fun run() {
        val threshold = (PreferenceReader.read(host.preferences, PreferenceKeys.refreshThreshold) as Number).toInt()
        val db: M3UDatabase = host.database

        val sync = PlaylistImportTransaction(threshold, sources, host, playlistUrl, null)
        // The transaction result must be a Pair with programmes first and channels second,
        // otherwise the destructuring cast throws.
        val (programmes, channels) = Transactions.withTransaction(db, sync) as Pair<*, *>
        main.runAfter(500, RemoteSyncTask(host, threshold, programmes as Map<*, *>, null, 1))
        Transactions.withTransaction(host.database, ChannelSaveLambda(3, null, channels as List<*>, host))
        host.syncSources(sources, sources)
    }
}

class StreamUrlUpdateJob(
    private val store: StreamStore,
    private val playlistUrl: String
) {

    suspend fun run(): Int {
        val dao = store.dao
        val entries = DatabaseCalls.perform(
            (dao as StreamDaoImpl).database,
            true,
            false,
            StreamQueryLambda(playlistUrl, 6)
        ) as List<*>
        // With no entries nothing is written and the job reports 0 updates.
        if (entries.isEmpty()) {
            return 0
        }
        val updated = (DatabaseCalls.perform(
            dao.database,
            false,
            true,
            StreamQueryLambda(playlistUrl, 7)
        ) as Number).toInt()
        val pairs = SequenceOps.compact(
            SequenceOps.mapEach(CollectionOps.toSequence(entries), PairMappingLambda(9))
        )
        for (pair in pairs) {
            val (first, second) = pair as Pair<*, *>
            DatabaseCalls.perform(
                (store.dao as StreamDaoImpl).database,
                false,
                true,
                StreamUpdateLambda(first as String, second as String, 8)
            )
        }
        // The count comes from the bulk update only; the per-pair updates above are not added to
        // it.
        return updated
    }
}
