package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's generated delete/update adapters (R8 merged them into one class; kind picks the entity).
 * Kind 1 is the playlists DAO's delete by primary key (the SQL DispatchFunction kind 0 runs).
 */
public final class EntityAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public EntityAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind != 1) throw new IllegalStateException("no adapter of kind " + kind);
        return "DELETE FROM `playlists` WHERE `url` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        statement.bindText(1, ((Playlist) entity).url);
    }
}
