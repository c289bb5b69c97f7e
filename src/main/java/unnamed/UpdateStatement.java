package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's generated update adapters (R8 merged them into one class; kind picks the entity).
 * Kind 3 updates a playlist by its url, the update half of the playlists DAO's upsert.
 */
public final class UpdateStatement extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public UpdateStatement(int kind) {
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind != 3) throw new IllegalStateException("no adapter of kind " + kind);
        return "UPDATE `playlists` SET `title` = ?,`url` = ?,`pinned_groups` = ?,`hidden_groups` = ?,`source` = ?,`user_agent` = ?,`epg_urls` = ?,`auto_refresh_programmes` = ? WHERE `url` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        Playlist playlist = (Playlist) entity;
        InsertStatement.bindPlaylist(statement, playlist);
        statement.bindText(9, playlist.url);
    }
}
