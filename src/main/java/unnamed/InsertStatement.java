package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Room's generated insert adapters (R8 merged them into one class; kind picks the entity).
 * Kind 1 inserts a playlist, the insert half of the playlists DAO's upsert.
 */
public final class InsertStatement extends EntityInsertAdapter<Object> {
    public final int kind;

    public InsertStatement(int kind) {
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind != 1) throw new IllegalStateException("no adapter of kind " + kind);
        return "INSERT INTO `playlists` (`title`,`url`,`pinned_groups`,`hidden_groups`,`source`,`user_agent`,`epg_urls`,`auto_refresh_programmes`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        bindPlaylist(statement, (Playlist) entity);
    }

    /** The playlist's eight columns in table order; lists as JSON text, the source as its key (jf0 reads them back). */
    static void bindPlaylist(SQLiteStatement statement, Playlist playlist) {
        KSerializer list = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        statement.bindText(1, playlist.title);
        statement.bindText(2, playlist.url);
        statement.bindText(3, Json.Default.encodeToString(list, playlist.pinnedCategories));
        statement.bindText(4, Json.Default.encodeToString(list, playlist.hiddenCategories));
        statement.bindText(5, playlist.source.key);
        if (playlist.userAgent == null) statement.bindNull(6);
        else statement.bindText(6, playlist.userAgent);
        statement.bindText(7, Json.Default.encodeToString(list, playlist.epgUrls));
        statement.bindLong(8, playlist.autoRefreshProgrammes ? 1L : 0L);
    }
}
