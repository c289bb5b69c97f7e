package unnamed

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement

/** R8's name k67 = Room's RoomRawQuery(sql, onBindStatement) (final, so a function handing on). */
fun k67(sql: String, onBindStatement: (SQLiteStatement) -> Any?): RoomRawQuery =
    RoomRawQuery(sql) { onBindStatement(it) }
