package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * An R8-merged helper class. observeTables hands on to Room's createFlow: a Flow that runs the
 * query again each time one of the tables changes.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static <R> Flow<R> observeTables(RoomDatabase db, boolean inTransaction, String[] tables, Function1<? super SQLiteConnection, ? extends R> block) {
        return FlowUtil.createFlow(db, inTransaction, tables, block);
    }
}
