package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

/** Room.databaseBuilder as the compiled program calls it; see {@link DatabaseBuilder}. */
public final class RoomHelper {
    private RoomHelper() {
    }

    public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new DatabaseBuilder<>(context, klass, name);
    }
}
