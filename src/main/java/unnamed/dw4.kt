package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Thin class under R8's name dw4 (a merged class) for the one member Kotlin callers use here
 * (StreamRepository, PlaylistMerger): J = Room's DBUtil.performSuspending. Its other members are
 * not here.
 */
object dw4 {
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> J(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): R =
        performSuspending(db, readOnly, inTransaction, block) as R
}
