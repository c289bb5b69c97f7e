package unnamed

import androidx.sqlite.SQLiteConnection

/*
 * The three query blocks CacheRepository.saveRecord runs. R8 merged them into classes whose bodies
 * are not in the first commit, and no file says what they store; like CacheRepository's cache7 and
 * cache5 halves, they fail if used.
 */

/** saveRecord's first step (kind 21). */
class DatabaseTask(val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        throw UnsupportedOperationException("DatabaseTask($kind): its body is not in the first commit")
}

/** saveRecord's step by count alone (kind 4). */
class StreamIndexArgs(val count: Int, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        throw UnsupportedOperationException("StreamIndexArgs($kind): its body is not in the first commit")
}

/** saveRecord's step by id, name and count. */
class SaveRecordAction(val id: Long, val name: String, val count: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        throw UnsupportedOperationException("SaveRecordAction: its body is not in the first commit")
}
