/*
 * Maps rows of a prepared program query into ProgramEntry2 objects, using the SQLiteConnection
 * passed to each invoke call. The constructor fixes the SQL, a list of text arguments, their
 * count, one string and one time value. invoke binds these to the statement's placeholders in a
 * fixed order, resolves each column index by name once, and then reads the rows. The categories
 * column holds a JSON array of strings, decoded with the default Json instance. The statement is
 * closed in a finally block, so it is released on success, on an empty result, and when binding,
 * stepping or decoding throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Runs a prepared playlist query on the given SQLiteConnection and maps rows to ProgramEntry2.
 * Variant 0 returns every row as a list; any other variant returns only the first row, or null.
 */
public final class PlaylistQueryMapper implements Function1 {
    /**
     * Also sets the placeholder layout: 0 expects 2 * bindArgCount + 5 placeholders, and any other
     * value expects bindArgCount + 3.
     */
    public final int variant;
    public final String sql;
    public final List bindArgs;
    /**
     * Must equal bindArgs.size(), because the fixed placeholders are numbered from it; a different
     * count makes bindings overlap or leave gaps.
     */
    public final int bindArgCount;
    public final String stringArg;
    /**
     * Bound as a long into several placeholders, with the same value in each.
     */
    public final long timeArg;

    public PlaylistQueryMapper(String sql, List bindArgs, int bindArgCount, String stringArg, long timeArg, int variant) {
        this.variant = variant;
        this.sql = sql;
        this.bindArgs = bindArgs;
        this.bindArgCount = bindArgCount;
        this.stringArg = stringArg;
        this.timeArg = timeArg;
    }

    @Override
    public final Object invoke(Object obj) {
        String sql = this.sql;
        List args = this.bindArgs;
        int count = this.bindArgCount;
        String text = this.stringArg;
        long time = this.timeArg;
        switch (this.variant) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    Iterator it = args.iterator();
                    // SQLite placeholders are numbered from 1, so the arguments fill positions 1
                    // to count.
                    int index = 1;
                    while (it.hasNext()) {
                        statement.bindText(index, (String) it.next());
                        index++;
                    }
                    statement.bindText(count + 1, text);
                    statement.bindLong(count + 2, time);
                    statement.bindLong(count + 3, time);
                    // the argument list is bound a second time after the string and time arguments
                    int secondStart = count + 4;
                    Iterator secondIt = args.iterator();
                    int secondIndex = secondStart;
                    while (secondIt.hasNext()) {
                        statement.bindText(secondIndex, (String) secondIt.next());
                        secondIndex++;
                    }
                    // Worked example with count 2: arguments at 1 and 2, text at 3, time at 4 and
                    // 5, arguments again at 6 and 7, then time at 8 (6 + 2) and 9 (2 + 5 + 2),
                    // nine placeholders in all.
                    statement.bindLong(secondStart + count, time);
                    statement.bindLong(count + 5 + count, time);
                    // Indexes are looked up by column name once, before stepping, and reused for
                    // every row.
                    int relationIdIndex = CursorUtil.getColumnIndex(statement, "relation_id");
                    int epgUrlIndex = CursorUtil.getColumnIndex(statement, "epg_url");
                    int startIndex = CursorUtil.getColumnIndex(statement, "start");
                    int endIndex = CursorUtil.getColumnIndex(statement, "end");
                    int titleIndex = CursorUtil.getColumnIndex(statement, "title");
                    int descriptionIndex = CursorUtil.getColumnIndex(statement, "description");
                    int iconIndex = CursorUtil.getColumnIndex(statement, "icon");
                    int categoriesIndex = CursorUtil.getColumnIndex(statement, "categories");
                    int idIndex = CursorUtil.getColumnIndex(statement, "id");
                    ArrayList entries = new ArrayList();
                    while (statement.step()) {
                        String relationId = statement.getText(relationIdIndex);
                        String epgUrl = statement.getText(epgUrlIndex);
                        long start = statement.getLong(startIndex);
                        long end = statement.getLong(endIndex);
                        String title = statement.getText(titleIndex);
                        String description = statement.getText(descriptionIndex);
                        // icon is the only column checked for SQL NULL, which gives a null field;
                        // the other text columns are read directly.
                        String icon = statement.isNull(iconIndex) ? null : statement.getText(iconIndex);
                        String categoriesJson = statement.getText(categoriesIndex);
                        Json json = Json.Default;
                        // A malformed categories value makes decodeFromString throw, which ends
                        // the loop; the exception propagates after the statement is closed.
                        List categories = (List) json.decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), categoriesJson);
                        // The id is read as a long and narrowed to int, which drops any high bits.
                        int id = (int) statement.getLong(idIndex);
                        entries.add(new ProgramEntry2(relationId, epgUrl, start, end, title, description, icon, categories, id));
                    }
                    return entries;
                } finally {
                    statement.close();
                }
            default:
                SQLiteConnection singleConnection = (SQLiteConnection) obj;
                SQLiteStatement singleStatement = singleConnection.prepare(sql);
                try {
                    Iterator argIt = args.iterator();
                    int argIndex = 1;
                    while (argIt.hasNext()) {
                        singleStatement.bindText(argIndex, (String) argIt.next());
                        argIndex++;
                    }
                    // Same layout as the first half of the list query: with count 2, arguments at
                    // 1 and 2, text at 3, and time at 4 and 5.
                    singleStatement.bindText(count + 1, text);
                    singleStatement.bindLong(count + 2, time);
                    singleStatement.bindLong(count + 3, time);
                    int relationIdColumn = CursorUtil.getColumnIndex(singleStatement, "relation_id");
                    int epgUrlColumn = CursorUtil.getColumnIndex(singleStatement, "epg_url");
                    int startColumn = CursorUtil.getColumnIndex(singleStatement, "start");
                    int endColumn = CursorUtil.getColumnIndex(singleStatement, "end");
                    int titleColumn = CursorUtil.getColumnIndex(singleStatement, "title");
                    int descriptionColumn = CursorUtil.getColumnIndex(singleStatement, "description");
                    int iconColumn = CursorUtil.getColumnIndex(singleStatement, "icon");
                    int categoriesColumn = CursorUtil.getColumnIndex(singleStatement, "categories");
                    int idColumn = CursorUtil.getColumnIndex(singleStatement, "id");
                    // Only one step is taken, so any further rows are ignored; with no rows the
                    // method returns null.
                    if (singleStatement.step()) {
                        String relationId = singleStatement.getText(relationIdColumn);
                        String epgUrl = singleStatement.getText(epgUrlColumn);
                        long start = singleStatement.getLong(startColumn);
                        long end = singleStatement.getLong(endColumn);
                        String title = singleStatement.getText(titleColumn);
                        String description = singleStatement.getText(descriptionColumn);
                        String icon = singleStatement.isNull(iconColumn) ? null : singleStatement.getText(iconColumn);
                        String categoriesJson = singleStatement.getText(categoriesColumn);
                        Json json = Json.Default;
                        List categories = (List) json.decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), categoriesJson);
                        int id = (int) singleStatement.getLong(idColumn);
                        return new ProgramEntry2(relationId, epgUrl, start, end, title, description, icon, categories, id);
                    }
                    return null;
                } finally {
                    singleStatement.close();
                }
        }
    }
}
