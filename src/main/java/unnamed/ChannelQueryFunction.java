/*
 * Puts two unrelated callbacks behind one Function1, selected by kind. Kind 0 runs against a
 * SQLite connection and finds the ids of the streams next to stream index by title, within one
 * playlist url (arg0) and group (arg1). Any other kind is a predicate over a StreamEntry that
 * checks membership in one of two sets. Both constructors fill the same four fields, only with the
 * parameters in a different order.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChannelQueryFunction implements Function1 {
    public final int kind;
    public final int index;
    public final Object arg0;
    public final Object arg1;

    public ChannelQueryFunction(int index, Object arg0, Object arg1, int kind) {
        this.kind = kind;
        this.index = index;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    public ChannelQueryFunction(Object arg0, Object arg1, int index, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.index = index;
    }

    public final Object invoke(Object object) {
        int kind = this.kind;
        Object type = this.arg1;
        Object arg = this.arg0;
        switch (kind) {
            case 0: {
                SQLiteConnection conn = (SQLiteConnection) object;
                String query = (String) arg;
                String altQuery = (String) type;

                // next_id is the id with the greatest title below the target's title, and prev_id
                // is the id with the smallest title above it. A subquery with no match yields
                // NULL, and both yield NULL when no stream matches the id, url and group.
                String sql = "\n            WITH TargetChannel AS (\n                SELECT *\n                FROM streams\n                WHERE id = ?\n                AND playlist_url = ?\n                AND `group` = ?\n            )\n            SELECT\n                (SELECT id FROM streams\n                 WHERE playlist_url = ?\n                   AND `group` = ?\n                   AND title < (SELECT title FROM TargetChannel)\n                   ORDER BY title DESC LIMIT 1) AS next_id,\n                (SELECT id FROM streams\n                 WHERE playlist_url = ?\n                   AND `group` = ?\n                   AND title > (SELECT title FROM TargetChannel)\n                   ORDER BY title ASC LIMIT 1) AS prev_id\n        ";

                SQLiteStatement statement = conn.prepare(sql);
                try {
                    // Placeholders are numbered from 1. Slot 1 is the id, and the url and group
                    // pair repeats for the CTE and for each subquery, so slots 2, 4 and 6 take
                    // arg0 and slots 3, 5 and 7 take arg1.
                    statement.bindLong(1, this.index);
                    statement.bindText(2, query);
                    statement.bindText(3, altQuery);
                    statement.bindText(4, query);
                    statement.bindText(5, altQuery);
                    statement.bindText(6, query);
                    statement.bindText(7, altQuery);

                    int nextIdCol = CursorUtil.columnIndex(statement, "next_id");
                    int prevIdCol = CursorUtil.columnIndex(statement, "prev_id");

                    if (statement.step()) {
                        // getLong is narrowed to int, so ids outside the int range wrap.
                        Integer nextId = statement.isNull(nextIdCol) ? null : (int) statement.getLong(nextIdCol);
                        Integer prevId = statement.isNull(prevIdCol) ? null : (int) statement.getLong(prevIdCol);
                        return new AdjacentChannels(prevId, nextId);
                    } else {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.m3u.`data`.database.model.AdjacentChannels'.");
                    }
                } finally {
                    // Closing in finally also releases the statement when an exception is thrown.
                    statement.close();
                }
            }

            default: {
                Set leftSet = (Set) arg;
                Set rightSet = (Set) type;
                StreamEntry item = (StreamEntry) object;
                String group = item.group;
                boolean exists;
                // Only index 1 can match. An entry with no group is tested by its source key
                // against the first set; otherwise its group is tested against the second set.
                if (index != 1) {
                    exists = false;
                } else {
                    if (group == null) {
                        exists = leftSet.contains(item.source.key);
                    } else {
                        exists = rightSet.contains(group);
                    }
                }
                return exists;
            }

        }
    }
}
