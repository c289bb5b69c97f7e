package unnamed;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class PlaylistRepository2 implements PlaylistSource {
    public final RoomDatabase database;
    public final EntityAdapter lock;
    public final UpsertAdapter cache;

    public PlaylistRepository2(RoomDatabase database) {
        this.database = database;
        this.lock = new EntityAdapter(1);
        this.cache = new UpsertAdapter(11, new InsertStatement(1), new UpdateStatement(3));
    }

    /**
     * Reads pass true, false to runInDatabase and the update passes false, true; each kind of call
     * keeps its own flag pair.
     */
    public final Object fetchByKey(String str, Continuation continuation) {
        return RoundingUtils.runInDatabase(continuation, this.database, true, false, new DatabaseAction(str, 17));
    }

    public final Object fetchAll(Continuation continuation) {
        return RoundingUtils.runInDatabase(continuation, this.database, true, false, new ActionDispatcher(13));
    }

    public final Object update(Playlist playlist, Continuation continuation) {
        return RoundingUtils.runInDatabase(continuation, this.database, false, true, new DispatchFunction(1, this, playlist));
    }

    public final Flow observePlaylists(String str) {
        // A null key throws here, before any observation is set up.
        str.getClass();
        // Only the playlists table is listed, so changes to other tables are not watched.
        return CoroutineUtils.observeTables(this.database, false, new String[]{"playlists"}, new DatabaseAction(str, 18));
    }
}
