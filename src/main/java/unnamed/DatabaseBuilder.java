package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.room.RoomDatabase.Builder as the compiled program uses it: R8 turned the setters into
 * writes of the builder's fields, so those fields stand here and {@link #build} hands them to
 * Room's builder, migrations in the order they were added.
 */
public final class DatabaseBuilder<T extends RoomDatabase> {
    private final Context context;
    private final Class<T> klass;
    private final String name;
    private final List<Migration> migrations = new ArrayList<>();
    public final List<RoomDatabase.Callback> callbacks = new ArrayList<>();
    public boolean allowMainThreadQueries;
    /** fallbackToDestructiveMigration() (it drops the tables that Room knows). */
    public boolean destructiveFallback;

    DatabaseBuilder(Context context, Class<T> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBuilder<T> add(Migration migration) {
        migrations.add(migration);
        return this;
    }

    public T build() {
        RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, name);
        if (allowMainThreadQueries) {
            builder.allowMainThreadQueries();
        }
        if (destructiveFallback) {
            builder.fallbackToDestructiveMigration(false);
        }
        for (RoomDatabase.Callback callback : callbacks) {
            builder.addCallback(callback);
        }
        builder.addMigrations(migrations.toArray(new Migration[0]));
        return builder.build();
    }
}
