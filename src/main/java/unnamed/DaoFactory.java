/*
 * Builds one of five objects over a shared M3UDatabase_Impl, picked by the index fixed at
 * construction. Every invoke call creates a new instance and never caches it.
 */
package unnamed;

import com.m3u.data.database.M3UDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int index;
    public final M3UDatabase_Impl database;
    public DaoFactory(M3UDatabase_Impl m3UDatabase_Impl,int i) {
        this.index = i;
        this.database = m3UDatabase_Impl;
    }
    @Override
    public final Object invoke() {
        M3UDatabase_Impl m3UDatabase_Impl = this.database;
        int i = this.index;
        switch (i) {
            case 0:
                return new MediaRepositoryImpl(m3UDatabase_Impl);
            case 1:
                return new MediaRepository(m3UDatabase_Impl);
            case 2:
                return new AppDatabase_Impl(m3UDatabase_Impl);
            case 3:
                return new BroadcastStore(m3UDatabase_Impl);
            // Any index other than 0 to 3, including a negative one, falls through to a ChannelDao
            // instead of failing.
            default:
                return new ChannelDao(m3UDatabase_Impl);
        }
    }
}
