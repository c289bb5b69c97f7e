package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An R8-merged helper class. Its database members hand on to Room: [perform] and [runInDatabase]
 * to performSuspending (the latter in the form compiled Java calls it, continuation first),
 * [execute] to withTransaction.
 */
object RoundingUtils {
    @JvmStatic
    suspend fun <R> perform(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, readOnly, inTransaction, block)

    @JvmStatic
    fun runInDatabase(
        continuation: Continuation<Any?>,
        db: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: Function1<SQLiteConnection, Any?>,
    ): Any? {
        val call: suspend () -> Any? = { performSuspending(db, readOnly, inTransaction, block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(block: Function1<Continuation<Any?>, Any?>, db: RoomDatabase): Any? =
        db.withTransaction(block as suspend () -> Any?)
}
