package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * Room's suspending database calls under the names the DAO code uses: [perform] (and its other
 * names) runs [block] on a connection of [db], read-only or not, inside a transaction or not;
 * the two-argument [runSuspending] runs a suspending block in one transaction.
 */
object DatabaseCalls {
    @JvmStatic
    suspend fun <R> perform(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, readOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> performSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, readOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> runSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, readOnly, inTransaction, block)

    /** [task] is a suspend lambda (a Function1 over its Continuation), run in one transaction. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runSuspending(task: Function1<Continuation<Any?>, Any?>, db: RoomDatabase): Any? =
        db.withTransaction(task as suspend () -> Any?)
}
