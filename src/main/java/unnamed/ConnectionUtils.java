package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/** Room's connection helpers under the name the DAO code calls them by. */
public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    /** The number of rows the last statement on the connection changed (SQLite's changes()). */
    public static int l(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
