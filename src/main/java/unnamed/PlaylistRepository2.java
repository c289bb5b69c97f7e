/*
 * Room-backed playlist access. Each read or write runs on the database through
 * RoundingUtils.runInDatabase; the two boolean flags are true,false for both reads and false,true
 * for update. observePlaylists passes the single table name playlists, with a key-bound
 * DatabaseAction, to CoroutineUtils.observeTables. fetchAll's rows come from selectAll, which maps
 * every row of playlists, ordered by title, to a Playlist.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class PlaylistRepository2 implements PlaylistSource {
    public final RoomDatabase database;
    public final EntityAdapter lock;
    /**
     * Upsert adapter built from one insert statement and one update statement; every update call
     * goes through this shared instance.
     */
    public final UpsertAdapter cache;
    /** ScopeLauncherAction's other kind reads catalogSource.catalog; neither is in the first commit. */
    public final CatalogSource catalogSource = new CatalogSource();

    public static final class CatalogSource {
        public final Flow catalog = GuideViewModelPartsKt.notInFirstCommitFlow("PlaylistRepository2.catalogSource.catalog");
    }

    /**
     * The adapters are built once per repository, so all calls on it share the same statement
     * objects.
     */
    public PlaylistRepository2(RoomDatabase database) {
        this.database = database;
        this.lock = new EntityAdapter(1);
        this.cache = new UpsertAdapter(11, new InsertStatement(1), new UpdateStatement(3));
    }

    /**
     * Runs a DatabaseAction bound to the given key, using the same read flags as fetchAll.
     */
    public final Object fetchByKey(String str, Continuation continuation) {
        return RoundingUtils.runInDatabase(continuation, this.database, true, false, new DatabaseAction(str, 17));
    }

    /**
     * Hands selectAll over as the block, so the result is the list that query builds from the
     * connection it is given.
     */
    public final Object fetchAll(Continuation continuation) {
        return RoundingUtils.runInDatabase(continuation, this.database, true, false, PlaylistRepository2::selectAll);
    }

    /**
     * Writes one playlist through the shared upsert adapter inside runInDatabase, using the write
     * flags false,true.
     */
    public final Object update(Playlist playlist, Continuation continuation) {
        // DispatchFunction kind 1 inlines Room's upsert of this adapter (insert, and on a key
        // conflict the update, which gives -1); that merged class stays out, so the adapter runs it.
        return RoundingUtils.runInDatabase(continuation, this.database, false, true, connection -> this.cache.upsertAndReturnId(connection, playlist));
    }

    public final Flow observePlaylists(String str) {
        // getClass() rejects a null key with a NullPointerException before any flow is built.
        str.getClass();
        // Only the playlists table is named here, so only that table is tied to this flow.
        return CoroutineUtils.observeTables(this.database, false, new String[]{"playlists"}, new DatabaseAction(str, 18));
    }

    /**
     * The query of fetchAll: ActionDispatcher kind 13 (the same as kind 10) holds it as R8 left it;
     * that merged class stays out, so the DAO runs the same SQL and mapping here.
     */
    static List<Playlist> selectAll(SQLiteConnection connection) {
        // Rows come back sorted by the title column.
        SQLiteStatement statement = connection.prepare("SELECT * FROM playlists ORDER BY title");
        try {
            // Every column index is looked up by name once, before stepping. A column missing from
            // the result makes getColumnIndexOrThrow throw instead of reading the wrong slot.
            int title = CursorUtil.getColumnIndexOrThrow(statement, "title");
            int url = CursorUtil.getColumnIndexOrThrow(statement, "url");
            int pinnedGroups = CursorUtil.getColumnIndexOrThrow(statement, "pinned_groups");
            int hiddenGroups = CursorUtil.getColumnIndexOrThrow(statement, "hidden_groups");
            int source = CursorUtil.getColumnIndexOrThrow(statement, "source");
            int userAgent = CursorUtil.getColumnIndexOrThrow(statement, "user_agent");
            int epgUrls = CursorUtil.getColumnIndexOrThrow(statement, "epg_urls");
            int autoRefreshProgrammes = CursorUtil.getColumnIndexOrThrow(statement, "auto_refresh_programmes");
            List<Playlist> result = new ArrayList<>();
            // step() advances one row at a time and returns false after the last one, so an empty
            // table gives an empty list and never null.
            while (statement.step()) {
                // pinned_groups, hidden_groups and epg_urls are turned into string lists and
                // source into a PlaylistSource. Only user_agent is checked for SQL NULL and may
                // come back null. auto_refresh_programmes is read as a long and any non-zero value
                // becomes true, for example 1 gives true and 0 gives false.
                result.add(new Playlist(statement.getText(title), statement.getText(url),
                        BuiltinSerializersKt.toStringList(statement.getText(pinnedGroups)),
                        BuiltinSerializersKt.toStringList(statement.getText(hiddenGroups)),
                        BuiltinSerializersKt.toPlaylistSource(statement.getText(source)),
                        statement.isNull(userAgent) ? null : statement.getText(userAgent),
                        BuiltinSerializersKt.toStringList(statement.getText(epgUrls)),
                        (int) statement.getLong(autoRefreshProgrammes) != 0));
            }
            return result;
        } finally {
            // The finally block closes the statement both on a normal return and when a lookup or
            // row mapping throws.
            statement.close();
        }
    }
}
