package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * An R8-merged helper class. The DAO code reads its column lookups here: both names hand on to
 * Room's SQLiteStatementUtil.getColumnIndexOrThrow.
 */
public final class lk5 {
    private lk5() {
    }

    public static int i(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
