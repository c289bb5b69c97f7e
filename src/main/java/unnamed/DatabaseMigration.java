package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's RoomDatabase.Callback as ColorPackInsertMigration extends it (no-argument constructor, one
 * step over the database): the step runs when Room creates the database (onCreate).
 */
public abstract class DatabaseMigration extends RoomDatabase.Callback {
    public abstract void migrate(DatabaseWriter db);

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        migrate(new DatabaseWriter(db));
    }
}
