package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Thin class for R8's name f97, androidx.sqlite's SQLiteConnection, as the merged DAO lambdas
 * (WorkDatabaseOperation, DatabaseQueryAction) call it: it wraps the connection that Room hands
 * to the lambda, and each member hands on to the real one.
 */
public final class f97 {
    public final SQLiteConnection connection;

    public f97(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** prepare(sql). */
    public final h97 c0(String sql) {
        return new h97(this.connection.prepare(sql));
    }
}
