package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.database.StandaloneDatabaseProvider;

/**
 * Media3's StandaloneDatabaseProvider, whose SQLiteOpenHelper constructor call R8 inlined into the
 * caller: the name ("exoplayer_internal.db") and version (1) it passes are the library's own.
 */
public final class CacheDatabaseProvider extends StandaloneDatabaseProvider {
    public CacheDatabaseProvider(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context);
    }
}
