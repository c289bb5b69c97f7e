package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.AudioManager;
import androidx.activity.ComponentActivity;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;
import com.m3u.data.database.M3UDatabase;
import com.m3u.smartphone.M3UApplication;
import kotlin.Unit;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Hilt's ActivityComponentManager, with the component it builds: the program's real classes
 * (the app component's M3UDatabase "m3u-database", its DAOs, FileRepository, StreamRepository, PlayerManager,
 * PlayerViewModel, GuideViewModel2), built as the tests build them. The application-wide ones are kept once per
 * application, as the app component would keep them.
 */
public final class ComponentManager {
    private static Application application;
    private static M3UDatabase database;
    private static PlayerManager playerManager;
    private static StreamRepository streams;

    public final ComponentActivity activity;
    public SavedStateHolder savedStateHolder;

    public ComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        return this;
    }

    public void initSavedState() {
        savedStateHolder = new SavedStateHolder(activity.getDefaultViewModelCreationExtras());
    }

    /** The program's database: the app component's (slot 4), so that the screens see what the workers store. */
    public static synchronized M3UDatabase database(Application app) {
        if (application != app) {
            application = app;
            database = (M3UDatabase) ((M3UApplication) app).component.database.get();
            playerManager = null;
            streams = null;
        }
        return database;
    }

    public FileRepository files() {
        return new FileRepository(activity.getApplication(), database(activity.getApplication()));
    }

    public synchronized StreamRepository streams() {
        Application app = activity.getApplication();
        M3UDatabase db = database(app);
        if (streams == null) {
            streams = new StreamRepository(db.coroutineCalls(), db.playlistSource(), settings(), Unbound.INSTANCE, Unbound.INSTANCE);
        }
        return streams;
    }

    public synchronized PlayerManager playerManager() {
        Application app = activity.getApplication();
        M3UDatabase db = database(app);
        if (playerManager == null) {
            playerManager = new PlayerManager(app, new DefaultHttpDataSource.Factory(), new DefaultHttpDataSource.Factory(),
                    files(), (RecordingService) db.coroutineCalls(), Unbound.INSTANCE, settings(), settings(),
                    TimeshiftManager.INSTANCE, new WatchLog(app));
        }
        return playerManager;
    }

    public PlayerViewModel playerViewModel() {
        Application app = activity.getApplication();
        return new PlayerViewModel(streams(), Unbound.INSTANCE, playerManager(), app.getSystemService(AudioManager.class),
                Unbound.INSTANCE, WorkManager.getInstance(app));
    }

    /**
     * The home screen's view model over the program's playlists DAO and programme guide (as
     * GuideProgrammeStoreTest builds it); no class implements the continue-watching Catalog yet.
     */
    public GuideViewModel2 guideViewModel2() {
        Application app = activity.getApplication();
        M3UDatabase db = database(app);
        PlaylistRepository2 playlists = (PlaylistRepository2) db.playlistSource();
        ProgrammeRepositoryImpl programmes = new ProgrammeRepositoryImpl(playlists, new ProgrammeDaoImpl(db), new HttpClientHolder());
        return new GuideViewModel2(playlists, playlists, programmes, programmes, playerManager(), WorkManager.getInstance(app),
                Unbound.INSTANCE);
    }

    /** The playlist screen's view model, over the saved state its navigation entry gives ("url"). */
    public PlaylistViewModel playlistViewModel(SavedStateHandle handle) {
        Application app = activity.getApplication();
        M3UDatabase db = database(app);
        ProgrammeRepositoryImpl programmes = new ProgrammeRepositoryImpl(db.playlistSource(), new ProgrammeDaoImpl(db), new HttpClientHolder());
        return new PlaylistViewModel(new SavedStateFlows(handle), streams(), files(), Unbound.INSTANCE, Unbound.INSTANCE, programmes,
                playerManager(), settings(), WorkManager.getInstance(app));
    }

    /** The playlist configuration's view model, over the saved state its owner gives ("playlist_url"). */
    public PlaylistConfigurationViewModel playlistConfigurationViewModel(SavedStateHandle handle) {
        Application app = activity.getApplication();
        M3UDatabase db = database(app);
        return new PlaylistConfigurationViewModel(files(), new PlayerStateHolderImpl(), null, WorkManager.getInstance(app),
                new RepositoryHolderImpl(db.w()), new SavedStateFlows(handle));
    }

    /** The channel browser's view model (StreamsViewModel). */
    public StreamsViewModel streamsViewModel() {
        Application app = activity.getApplication();
        return new StreamsViewModel(files(), streams(), new PlayerStateHolderImpl(), playerManager(), settings(), WorkManager.getInstance(app));
    }

    /** The channel list's view model (ChannelViewModel). */
    public ChannelViewModel channelViewModel() {
        Application app = activity.getApplication();
        M3UDatabase db = database(app);
        FileRepository files = files();
        return new ChannelViewModel(files, streams(), playerManager(), settings(), (PlaylistRepository2) db.playlistSource(),
                new RepositoryHolderImpl(db.w()), new Logger2(3), files, playerManager(), db);
    }

    /** The sort view model (SortViewModel) over the streams repository. */
    public SortViewModel sortViewModel() {
        return new SortViewModel(streams(), playerManager(), Unbound.INSTANCE, Unbound.INSTANCE, settings());
    }

    /** The guide's view model (GuideViewModel) over the playlists DAO and programme guide. */
    public GuideViewModel guideViewModel() {
        Application app = activity.getApplication();
        M3UDatabase db = database(app);
        ProgrammeRepositoryImpl programmes = new ProgrammeRepositoryImpl(db.playlistSource(), new ProgrammeDaoImpl(db), new HttpClientHolder());
        return new GuideViewModel((PlaylistRepository2) db.playlistSource(), streams(), files(), programmes, Unbound.INSTANCE,
                WorkManager.getInstance(app), Unbound.INSTANCE);
    }

    private SharedPreferences settings() {
        return activity.getApplication().getSharedPreferences("settings", 0);
    }

    /**
     * Stand-in for the bindings no program class implements yet (as in PlayerPlayTest): no
     * provider sessions, no watch log, nothing recorded or synced, no continue-watching catalog, no favourites,
     * no watch history, no library updates and no media catalog.
     */
    static final class Unbound implements VideoWatcher, PvSource, ChannelRepository, AppPreferences, PlaybackSessions, PlaybackLog, Catalog, FavouriteRepository,
            WatchHistoryStore, LibraryRepository, MediaCatalog {
        static final Unbound INSTANCE = new Unbound();

        @Override public Object recordSeen(ChannelEntity stream, boolean seen, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object cleanup(ChannelEntity stream, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object sync(ChannelEntity stream, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object openSession(int channelId, Continuation<? super OpenedPlayback> c) { return null; }
        @Override public Object closeSession(ProviderPlaybackSession session, StopReason reason, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public void endSession() { }
        @Override public Object logProgress(ChannelEntity channel, Episode episode, long position, long duration, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object markWatched(ChannelSourceValue channel, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object loggedPositionOf(ChannelEntity channel, Episode episode, Continuation<? super Long> c) { return -1L; }
        @Override public Flow<Set<String>> getHidden() { return FlowKt.emptyFlow(); }
        @Override public Flow<List<PlaybackPositionEntry>> getEntries() { return FlowKt.emptyFlow(); }
        @Override public void setVisible(boolean visible) { }
        @Override public Object favorite(ChannelEntity channel, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object findEntry(PlaybackPositionEntry entry, Continuation<? super ChannelEntity> c) { return null; }
        @Override public Flow<List<PlaybackPositionEntry>> getHistory() { return FlowKt.emptyFlow(); }
        @Override public Flow<Object> getUpdates() { return FlowKt.emptyFlow(); }
        @Override public Object nextCandidate(PlaybackPositionEntry entry, List<PlaybackPositionEntry> positions, Continuation<? super PlaybackPositionEntry> c) { return null; }
    }
}
