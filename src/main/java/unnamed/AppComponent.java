/*
 * Builds the application's object graph as a set of lazy providers. Each Provider field wraps
 * either a ServiceProvider, given this component and a slot number, or a lambda that builds one
 * class from other fields. Dagger's DoubleCheck wraps each one, so an object is created on its
 * first get() and the same instance is returned after that. Fields that alias one provider, or
 * read another field's provider, therefore share one instance. Worker creators are gathered in
 * workerFactories under each worker's class name, and injectM3UApplication hands that map to the
 * application inside a MapWorkerFactory.
 */
package unnamed;

import com.m3u.smartphone.M3UApplication;

import dagger.internal.DoubleCheck;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application's DI component. Each shared dependency is a provider over one ServiceProvider
 * slot, kept for the life of the component; each worker's factory is a provider over the slot
 * that builds its WorkerCreator.
 */
public final class AppComponent {
    /**
     * Holds the application context. The plugin manager lambda reads its context field only when
     * that provider is first asked, not during construction.
     */
    public final ContextHolder appFontLoader;
    /**
     * The final providers from here through apiBuilder are each set once in the constructor. The
     * int passed to ServiceProvider is the only thing that tells them apart.
     */
    public final Provider playlistSource;
    public final Provider database;
    public final Provider syncOptions;
    public final Provider coroutineCalls;
    public final Provider channelDao;
    public final Provider providerRepository;
    public final Provider entryDao;
    public final Provider configuredHttpClient;
    public final Provider httpClient;
    public final Provider workScheduler;
    public final Provider settingsStore;
    public final Provider mediaSyncService;
    public final Provider playerManager;
    public final Provider streamLoader;
    public final Provider deviceInfo;
    public final Provider playerHttpClient;
    public final Provider cacheRegistry;
    public final Provider bufferPolicy;
    public final Provider playbackConfig;
    public final Provider playbackPreferences;
    public final Provider playbackCoordinator;
    public final Provider sessionRegistry;
    public final Provider sessionStore;
    public final Provider contentIndexer;
    public final Provider workCoordinator;
    public final Provider eventDispatcher;
    public final Provider backupHelper;
    public final Provider imageCache;
    public final Provider audioFocusController;
    public final Provider systemAudio;
    public final Provider extensionHost;
    public final Provider extensionDownloader;
    public final Provider extensionPolicy;
    public final Provider channelSearch;
    public final Provider providerLinker;
    public final Provider downloadScheduler;
    public final Provider catalogRepository;
    public final Provider catalogCache;
    public final Provider downloadCache;
    public final Provider cacheDatabaseProvider;
    public final Provider networkDiscovery;
    public final Provider nsdManager;
    public final Provider wifiManager;
    public final Provider remoteServer;
    public final Provider deviceIdentity;
    public final Provider remoteCommandHandler;
    public final Provider pairingManager;
    public final Provider pairingCodes;
    public final Provider remoteClient;
    public final Provider apiBuilder;
    // Read by WorkerCreator; set below.
    public Provider repositoryHolderProvider;
    /**
     * These fields are mutable, and two of them, streamSyncManagerProvider and throttleProvider,
     * hold the very same provider objects as contentIndexer and entryDao rather than new ones.
     */
    public Provider providerSupportProvider;
    public Provider userCallableProvider;
    public Provider notificationManagerProvider;
    public Provider workerNotifierProvider;
    public Provider throttleProvider;
    public Provider extensionRegistryProvider;
    public Provider extensionRepositoryProvider;
    public Provider streamSyncManagerProvider;
    public Provider streamLockManagerProvider;
    public Provider reminderSchedulerProvider;
    // Read by the widget (GlanceWidgetCleaner.showContent) through its entry point.
    public Provider repositoryProvider;
    public Provider settingsProvider;
    /**
     * The LinkedHashMap keeps the worker entries in insertion order. Each key is put once, so no
     * entry below replaces another.
     */
    public final Map<String, Provider> workerFactories = new LinkedHashMap<>();

    /**
     * DoubleCheck does not call the wrapped provider until its first get(), and the lambdas read
     * other fields only when they run, so every field is set before any of them can be reached.
     */
    public AppComponent(ContextHolder appFontLoader) {
        this.appFontLoader = appFontLoader;
        // Within one component every get() on a given field returns the same object, while a
        // second component would hold instances of its own.
        this.playlistSource = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.database = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.syncOptions = DoubleCheck.provider(new ServiceProvider(this, 5));
        this.coroutineCalls = DoubleCheck.provider(new ServiceProvider(this, 6));
        this.channelDao = DoubleCheck.provider(new ServiceProvider(this, 7));
        this.providerRepository = DoubleCheck.provider(new ServiceProvider(this, 8));
        this.entryDao = DoubleCheck.provider(new ServiceProvider(this, 9));
        this.configuredHttpClient = DoubleCheck.provider(new ServiceProvider(this, 10));
        this.httpClient = DoubleCheck.provider(new ServiceProvider(this, 11));
        this.workScheduler = DoubleCheck.provider(new ServiceProvider(this, 12));
        this.settingsStore = DoubleCheck.provider(new ServiceProvider(this, 13));
        this.mediaSyncService = DoubleCheck.provider(new ServiceProvider(this, 14));
        this.playerManager = DoubleCheck.provider(new ServiceProvider(this, 15));
        this.streamLoader = DoubleCheck.provider(new ServiceProvider(this, 16));
        this.deviceInfo = DoubleCheck.provider(new ServiceProvider(this, 17));
        this.playerHttpClient = DoubleCheck.provider(new ServiceProvider(this, 18));
        this.cacheRegistry = DoubleCheck.provider(new ServiceProvider(this, 19));
        this.bufferPolicy = DoubleCheck.provider(new ServiceProvider(this, 20));
        this.playbackConfig = DoubleCheck.provider(new ServiceProvider(this, 21));
        this.playbackPreferences = DoubleCheck.provider(new ServiceProvider(this, 22));
        this.playbackCoordinator = DoubleCheck.provider(new ServiceProvider(this, 23));
        this.sessionRegistry = DoubleCheck.provider(new ServiceProvider(this, 24));
        this.sessionStore = DoubleCheck.provider(new ServiceProvider(this, 25));
        this.contentIndexer = DoubleCheck.provider(new ServiceProvider(this, 26));
        this.workCoordinator = DoubleCheck.provider(new ServiceProvider(this, 27));
        this.eventDispatcher = DoubleCheck.provider(new ServiceProvider(this, 28));
        this.backupHelper = DoubleCheck.provider(new ServiceProvider(this, 29));
        this.imageCache = DoubleCheck.provider(new ServiceProvider(this, 30));
        // Slot numbers are not contiguous here. Slots 31, 33, 34 and 35 are used by the worker
        // factories below rather than by shared fields.
        this.audioFocusController = DoubleCheck.provider(new ServiceProvider(this, 37));
        this.systemAudio = DoubleCheck.provider(new ServiceProvider(this, 38));
        this.extensionHost = DoubleCheck.provider(new ServiceProvider(this, 39));
        this.extensionDownloader = DoubleCheck.provider(new ServiceProvider(this, 40));
        this.extensionPolicy = DoubleCheck.provider(new ServiceProvider(this, 41));
        this.channelSearch = DoubleCheck.provider(new ServiceProvider(this, 42));
        this.providerLinker = DoubleCheck.provider(new ServiceProvider(this, 43));
        this.downloadScheduler = DoubleCheck.provider(new ServiceProvider(this, 44));
        // Likewise, slots 45, 47 to 49 and 51 to 55 belong to worker factories.
        this.catalogRepository = DoubleCheck.provider(new ServiceProvider(this, 56));
        this.catalogCache = DoubleCheck.provider(new ServiceProvider(this, 57));
        this.downloadCache = DoubleCheck.provider(new ServiceProvider(this, 59));
        this.cacheDatabaseProvider = DoubleCheck.provider(new ServiceProvider(this, 60));
        this.networkDiscovery = DoubleCheck.provider(new ServiceProvider(this, 62));
        this.nsdManager = DoubleCheck.provider(new ServiceProvider(this, 63));
        this.wifiManager = DoubleCheck.provider(new ServiceProvider(this, 64));
        this.remoteServer = DoubleCheck.provider(new ServiceProvider(this, 65));
        this.deviceIdentity = DoubleCheck.provider(new ServiceProvider(this, 66));
        this.remoteCommandHandler = DoubleCheck.provider(new ServiceProvider(this, 67));
        this.pairingManager = DoubleCheck.provider(new ServiceProvider(this, 68));
        this.pairingCodes = DoubleCheck.provider(new ServiceProvider(this, 69));
        this.remoteClient = DoubleCheck.provider(new ServiceProvider(this, 70));
        this.apiBuilder = DoubleCheck.provider(new ServiceProvider(this, 71));
        // Slot 2 builds the playlist repository that the backup, restore, subscription and Xtream
        // catalog workers take as their UserCallable.
        this.userCallableProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        // Slot 73 calls AppModule.provideNotificationManager.
        this.notificationManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 73));
        // Slot 26 builds the StreamSyncManager and slot 9 the programmes DAO (ServiceProvider's
        // ContentIndexer and EntryDao; build/names/data_names.md gives the evidence).
        this.streamSyncManagerProvider = this.contentIndexer;
        // Reusing the existing providers, instead of wrapping slots 26 and 9 again, keeps one
        // StreamSyncManager and one programmes DAO. A second DoubleCheck over the same slot would
        // build a second instance.
        this.throttleProvider = this.entryDao;
        // Slot 74 builds the ExtensionRuntime that the extension background task worker takes.
        this.extensionRegistryProvider = DoubleCheck.provider(new ServiceProvider(this, 74));
        // The four below have no slot; each is the tree's class, built as its tests build it
        // (build/names/data_names.md): the programme guide, the plugins, the contributed
        // playlists and the stream locks.
        this.workerNotifierProvider = DoubleCheck.provider((Provider<Object>) () -> new ProgrammeRepositoryImpl(
                (PlaylistSource) playlistSource.get(), (ProgrammeDaoImpl) entryDao.get(), new HttpClientHolder()));
        // This calls extensionRegistryProvider.get(), the same DoubleCheck the extension
        // repository below reads, so the plugin manager and the repository share one
        // ExtensionRuntime.
        this.providerSupportProvider = DoubleCheck.provider((Provider<Object>) () -> new PluginManager(
                appFontLoader.context, (ExtensionRuntime) extensionRegistryProvider.get()));
        // contentIndexer.get() returns the same object streamSyncManagerProvider gives, since the
        // two fields are one provider, and channelDao.get() is the same instance
        // repositoryHolderProvider passes on. Each cast throws ClassCastException on the first
        // get() if its slot builds another type.
        this.extensionRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new ExtensionRepository(
                (ExtensionRuntime) extensionRegistryProvider.get(), (StreamSyncManager) contentIndexer.get(), (CacheRepository) channelDao.get()));
        // The programme repository above gets a new HttpClientHolder of its own rather than
        // playerHttpClient's slot 18 instance. The stream lock manager needs a no-argument
        // constructor and, like the others, is built once.
        this.streamLockManagerProvider = DoubleCheck.provider((Provider<Object>) StreamLockManager::new);
        // No slot builds these two either: the provider accounts over the provider DAO (slot 7) and
        // the reminder scheduler, which has no members.
        this.repositoryHolderProvider = DoubleCheck.provider((Provider<Object>) () -> new RepositoryHolderImpl((CacheRepository) channelDao.get()));
        // This is built with no arguments on its first get() and then kept for the life of the
        // component.
        this.reminderSchedulerProvider = DoubleCheck.provider((Provider<Object>) ReminderSchedulerImpl::new);
        // Keyed by worker class name, as WorkManager passes it to the worker factory.
        workerFactories.put("com.m3u.data.worker.ProviderCredentialRecoveryWorker", SafeLazy.create(new ServiceProvider(this, 51)));
        // Each value is a SafeLazy over a ServiceProvider slot rather than a DoubleCheck, so the
        // map pairs every worker class name with a lazy holder of its creator.
        workerFactories.put("com.m3u.data.worker.ProviderRefreshWorker", SafeLazy.create(new ServiceProvider(this, 52)));
        workerFactories.put("com.m3u.data.worker.ProviderSessionCleanupWorker", SafeLazy.create(new ServiceProvider(this, 53)));
        workerFactories.put("com.m3u.data.worker.RestoreWorker", SafeLazy.create(new ServiceProvider(this, 54)));
        workerFactories.put("com.m3u.data.worker.SubscriptionWorker", SafeLazy.create(new ServiceProvider(this, 55)));
        // The keys are plain strings, so renaming or moving a worker class means changing its key
        // here to the new fully qualified name.
        workerFactories.put("com.m3u.data.worker.BackupWorker", SafeLazy.create(new ServiceProvider(this, 1)));
        workerFactories.put("com.m3u.data.worker.CheeseEpgWorker", SafeLazy.create(new ServiceProvider(this, 31)));
        // This worker sits in the com.m3u.data.cheese.dvr package, so its key has a different
        // prefix from the others.
        workerFactories.put("com.m3u.data.cheese.dvr.CheeseScheduleSyncWorker", SafeLazy.create(new ServiceProvider(this, 33)));
        workerFactories.put("com.m3u.data.worker.CheeseXtreamCatalogWorker", SafeLazy.create(new ServiceProvider(this, 34)));
        workerFactories.put("com.m3u.data.worker.ExtensionBackgroundTaskWorker", SafeLazy.create(new ServiceProvider(this, 35)));
        workerFactories.put("com.m3u.data.worker.ExtensionContributionRefreshWorker", SafeLazy.create(new ServiceProvider(this, 45)));
        workerFactories.put("com.m3u.data.worker.ExtensionPluginBootstrapWorker", SafeLazy.create(new ServiceProvider(this, 47)));
        workerFactories.put("com.m3u.data.worker.PersistedUriPermissionCleanupWorker", SafeLazy.create(new ServiceProvider(this, 48)));
        workerFactories.put("com.m3u.data.worker.ProgrammeReminder", SafeLazy.create(new ServiceProvider(this, 49)));
    }

    /** Gives the application the worker factory that WorkManager's configuration uses. */
    public void injectM3UApplication(M3UApplication application) {
        // Every call makes a new MapWorkerFactory, each over this component's single
        // workerFactories map.
        application.workerFactory = new MapWorkerFactory(workerFactories);
    }
}
