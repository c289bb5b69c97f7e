/*
 * Pairs an M3UDatabase with a CacheRepository. The constructor throws NullPointerException if
 * either argument is null.
 */
package unnamed;

import com.m3u.data.database.M3UDatabase;

public final class DatabaseBundle {
    public final M3UDatabase database;
    public final CacheRepository repository;

    public DatabaseBundle(M3UDatabase m3UDatabase, CacheRepository cacheRepository) {
        m3UDatabase.getClass();
        cacheRepository.getClass();
        this.database = m3UDatabase;
        this.repository = cacheRepository;
    }
}
