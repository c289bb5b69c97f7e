package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's EntityUpsertAdapter (final in Room, so held here): an insert that falls back to the
 * update on a primary-key conflict. The DAO lambdas read the two halves (DispatchFunction kind 1
 * inlines the upsert); kind 11 is the value R8 gave this adapter.
 */
public final class UpsertAdapter {
    public final int kind;
    public final EntityInsertAdapter<Object> insertAdapter;
    public final EntityDeleteOrUpdateAdapter<Object> updateAdapter;
    private final EntityUpsertAdapter<Object> adapter;

    public UpsertAdapter(int kind, EntityInsertAdapter<Object> insertAdapter, EntityDeleteOrUpdateAdapter<Object> updateAdapter) {
        this.kind = kind;
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
        this.adapter = new EntityUpsertAdapter<>(insertAdapter, updateAdapter);
    }

    /** The upsert with no result (the provider DAO's save, DispatchFunction kinds 9-12). */
    public void save(SQLiteConnection connection, Object entity) {
        adapter.upsert(connection, entity);
    }

    public long upsertAndReturnId(SQLiteConnection connection, Object entity) {
        return adapter.upsertAndReturnId(connection, entity);
    }
}
