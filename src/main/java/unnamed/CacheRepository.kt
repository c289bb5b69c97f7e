package unnamed

class CacheRepository(val store: AppDatabase) {

    val cache7 = ErrorReporter2(11, { it.w }, { it.g })
    val cache5 = ErrorReporter2(11, { it.x }, { it.i })
    val cache6 = ErrorReporter2(11, { it.y }, { it.k })
    val cache4 = ErrorReporter2(11, { it.z }, { it.m })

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
        DatabaseRunner.perform(store, false, true, DispatchFunction(10, this, request.copy(marked = true)))
    }

    suspend fun flushBatch(record: ChannelRecord) {
        DatabaseRunner.perform(store, false, true, DispatchFunction(9, this, record))
    }

    suspend fun removePage(key: String) {
        // Same first two steps as updateRecord; only the last step differs.
        DatabaseRunner.perform(store, false, true, WorkDatabaseOperation(key,3))
        DatabaseRunner.perform(store, false, true, WorkDatabaseOperation(key,6))
        DatabaseRunner.perform(store, false, true, DatabaseAction(key,26))
    }

}
