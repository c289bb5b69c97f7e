/*
 * Loads favourite streams whose seen value plus an offset is below a threshold, as ChannelEntity
 * objects ordered from the lowest seen value. invoke prepares the query on the given
 * SQLiteConnection, binds the two longs, resolves each column by name once and maps every row. The
 * statement is closed in a finally block, even when reading fails.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class StreamsSeenQuery implements Function1 {
    public final long seenOffset;
    public final long threshold;

    public StreamsSeenQuery(long seenOffset, long threshold) {
        this.seenOffset = seenOffset;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj) {
        long seenOffset = this.seenOffset;
        long threshold = this.threshold;
        SQLiteConnection sqliteConnection = (SQLiteConnection) obj;
        // Example: an offset of 1000 and a threshold of 5000 keep favourites with seen below 4000;
        // when no rows match, the result is an empty list.
        SQLiteStatement statement = sqliteConnection.prepare("SELECT * FROM streams WHERE favourite = 1 AND seen + ? < ? ORDER BY seen");
        try {
            statement.bindLong(1, seenOffset);
            statement.bindLong(2, threshold);
            int urlIndex = CursorUtil.getColumnIndex(statement, "url");
            int groupIndex = CursorUtil.getColumnIndex(statement, "group");
            int titleIndex = CursorUtil.getColumnIndex(statement, "title");
            int coverIndex = CursorUtil.getColumnIndex(statement, "cover");
            int playlistUrlIndex = CursorUtil.getColumnIndex(statement, "playlist_url");
            int licenseTypeIndex = CursorUtil.getColumnIndex(statement, "license_type");
            int licenseKeyIndex = CursorUtil.getColumnIndex(statement, "license_key");
            int idIndex = CursorUtil.getColumnIndex(statement, "id");
            int favouriteIndex = CursorUtil.getColumnIndex(statement, "favourite");
            int hiddenIndex = CursorUtil.getColumnIndex(statement, "hidden");
            int seenIndex = CursorUtil.getColumnIndex(statement, "seen");
            int relationIdIndex = CursorUtil.getColumnIndex(statement, "relation_id");
            ArrayList streams = new ArrayList();
            while (statement.step()) {
                String url = statement.getText(urlIndex);
                String group = statement.getText(groupIndex);
                String title = statement.getText(titleIndex);
                // cover, the two license columns and relation_id may be SQL NULL, which gives
                // null; the other text columns are read directly.
                String cover = statement.isNull(coverIndex) ? null : statement.getText(coverIndex);
                String playlistUrl = statement.getText(playlistUrlIndex);
                String licenseType = statement.isNull(licenseTypeIndex) ? null : statement.getText(licenseTypeIndex);
                String licenseKey = statement.isNull(licenseKeyIndex) ? null : statement.getText(licenseKeyIndex);
                int id = (int) statement.getLong(idIndex);
                // favourite and hidden are stored as integers, and any nonzero value means true.
                boolean favourite = ((int) statement.getLong(favouriteIndex)) != 0;
                boolean hidden = ((int) statement.getLong(hiddenIndex)) != 0;
                long seen = statement.getLong(seenIndex);
                String relationId = statement.isNull(relationIdIndex) ? null : statement.getText(relationIdIndex);
                streams.add(new ChannelEntity(url, group, title, cover, playlistUrl, licenseType, licenseKey, id, favourite, hidden, seen, relationId));
            }
            return streams;
        } finally {
            statement.close();
        }
    }
}
