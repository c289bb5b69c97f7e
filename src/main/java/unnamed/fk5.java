package unnamed;

import androidx.room.util.SQLiteConnectionUtil;

/**
 * Thin class for R8's merged class fk5. Only the member whose meaning the call sites show is here.
 */
public final class fk5 {
    private fk5() {
    }

    /** SQLiteConnectionUtil.getTotalChangedRows: read right after an UPDATE's step. */
    public static int l(f97 connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection.connection);
    }
}
