package unnamed

import androidx.room.RoomDatabase

class CacheRepository(val store: RoomDatabase) {

    // Room's upsert adapters (kind 11 = UpsertAdapter), each from an insert and an update half.
    // cache6 (channel_playback_references) and cache4 (provider_accounts) are DispatchFunction
    // cases 9 and 10; the halves of cache7 and cache5 (cases 11 and 12, entities CacheEntry and
    // ProviderAccount, not called from here) are not in the first commit and throw if used.
    val cache7 = UpsertAdapter(11, InsertStatement(11), UpdateStatement(11))
    val cache5 = UpsertAdapter(11, InsertStatement(12), UpdateStatement(12))
    val cache6 = UpsertAdapter(11, InsertStatement(9), UpdateStatement(9))
    val cache4 = UpsertAdapter(11, InsertStatement(10), UpdateStatement(10))

    /**
     * These single-key calls pass true, false to perform; every multi-step method below passes
     * false, true.
     */
    suspend fun touchEntry(key: String) = DatabaseRunner.perform(store, true, false, WorkDatabaseOperation(key,4))
    suspend fun lookupEntry(key: String) = DatabaseRunner.perform(store, true, false, WorkDatabaseOperation(key,9))
    suspend fun deleteEntry(key: String) = DatabaseRunner.perform(store, true, false, WorkDatabaseOperation(key,8))
    suspend fun clearEntry(key: String) = DatabaseRunner.perform(store, true, false, DatabaseAction(key,27))

    suspend fun saveRecord(id: Long?, name: String?, count: Int): Any? {
        // Runs before either branch, so it happens even when id or name is null.
        DatabaseRunner.perform(store, false, true, DatabaseTask(21))
        return when {
            // A null id or name drops both and saves by count alone.
            id == null || name == null -> DatabaseRunner.perform(store, true, false, StreamIndexArgs(count,4))
            else -> DatabaseRunner.perform(store, true, false, SaveRecordAction(id, name, count))
        }
    }

    /**
     * Each step is awaited before the next, in this fixed order.
     */
    suspend fun fetchPage(key: String) {
        DatabaseRunner.perform(store, false, true, DatabaseAction(key,25))
        DatabaseRunner.perform(store, false, true, WorkDatabaseOperation(key,1))
        DatabaseRunner.perform(store, false, true, DatabaseAction(key,29))
    }

    suspend fun updateRecord(request: PlaylistRequest) {
        DatabaseRunner.perform(store, false, true, WorkDatabaseOperation(request.key,3))
        DatabaseRunner.perform(store, false, true, WorkDatabaseOperation(request.key,6))
        // Stores a copy of the request with the flag set
        // DispatchFunction case 10 (merged with Ktor lambdas, stays out): cache4's upsert.
        DatabaseRunner.perform(store, false, true) { cache4.save(it, request.markedForReauthentication()) }
    }

    suspend fun flushBatch(record: ChannelRecord) {
        // DispatchFunction case 9 (merged with Ktor lambdas, stays out): cache6's upsert.
        DatabaseRunner.perform(store, false, true) { cache6.save(it, record) }
    }

    suspend fun removePage(key: String) {
        // Same first two steps as updateRecord; only the last step differs.
        DatabaseRunner.perform(store, false, true, WorkDatabaseOperation(key,3))
        DatabaseRunner.perform(store, false, true, WorkDatabaseOperation(key,6))
        DatabaseRunner.perform(store, false, true, DatabaseAction(key,26))
    }

}
