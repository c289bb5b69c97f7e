package unnamed;

import androidx.compose.runtime.Composer;
import androidx.room.util.SQLiteConnectionUtil;

/**
 * Thin class for R8's merged class fk5. Only the member whose meaning the call sites show is here.
 */
public final class fk5 {
    private fk5() {
    }

    /** dagger's Preconditions.checkNotNullFromProvides (AppModule's DAO providers). */
    public static <T> T d(T value) {
        return ProvisionChecks.checkNotNull(value);
    }

    /** SQLiteConnectionUtil.getTotalChangedRows: read right after an UPDATE's step. */
    public static int l(f97 connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection.connection);
    }

    /**
     * The step an inlined Layout runs after its key-hash set, with sd1.h: absent from the served
     * compose-ui 1.9.4 (see sd), so nothing is done.
     */
    public static void p(Composer composer, sd step) {
    }
}
