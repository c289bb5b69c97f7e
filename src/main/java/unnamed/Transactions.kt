package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlin.coroutines.Continuation

/**
 * Room's withTransaction under the names the DAO code uses: the block is a suspend lambda (a
 * Function1 over its Continuation) run in one transaction of [db]; its result is returned.
 */
object Transactions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun withTransaction(db: RoomDatabase, block: Function1<Continuation<Any?>, Any?>): Any? =
        db.withTransaction(block as suspend () -> Any?)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun run(block: Function1<Continuation<Any?>, Any?>, db: RoomDatabase): Any? =
        db.withTransaction(block as suspend () -> Any?)
}
