package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The database a DatabaseMigration step writes to: hands on to Room's SupportSQLiteDatabase. */
public final class DatabaseWriter {
    public final SupportSQLiteDatabase db;

    public DatabaseWriter(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
