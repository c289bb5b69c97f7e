/*
 * A javax.inject Provider that builds one dependency of the app graph per index, using a switch on
 * the index fixed at construction. Each get call builds a new object and does no caching.
 * Dependencies are read from the providers held as AppComponent fields, and the Android context
 * comes from component.appFontLoader. Indices outside 0 to 75 throw AssertionError.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;

import androidx.work.WorkManager;

import com.m3u.data.database.M3UDatabase;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import timber.log.Timber;

public final class ServiceProvider implements Provider {
    public final AppComponent component;
    /**
     * Fixed at construction, so a given instance always builds the same kind of object.
     */
    public final int index;

    public ServiceProvider(AppComponent appComponent, int i) {
        this.component = appComponent;
        this.index = i;
    }

    @Override
    public final Object get() {
        // Component fields are read only when get runs, not when the provider is constructed.
        AppComponent component = this.component;
        int index = this.index;

        switch (index) {
            case 0:
                // EmptyHolder, a name once read here, is the timber copy; the tree it can build
                // with no arguments is DebugTree (a reading: nothing reads this slot).
                return new Timber.DebugTree();

            case 1:
                // WorkerCreator variants 0 to 13 are spread over cases 1, 31, 33–35, 45, 47–49 and
                // 51–55, with each number used once. Every factory receives this provider.
                return new WorkerCreator(this, 5);

            case 2:
                // The playlist repository: FileRepository.
                // The configured HTTP client is passed twice, once as is and once wrapped in a
                // ConverterAdapter. The ParseStrategy is new on every call.
                return new FileRepository((PlaylistSource) component.playlistSource.get(),
                        (CoroutineCalls) component.coroutineCalls.get(), (CacheRepository) component.channelDao.get(),
                        (M3UDatabase) component.database.get(), (ProviderRepository) component.providerRepository.get(),
                        (Throttle) component.entryDao.get(), (HttpClientHolder) component.configuredHttpClient.get(),
                        new ParseStrategy(14), new ConverterAdapter((HttpClientHolder) component.configuredHttpClient.get()),
                        (WorkManager) component.workScheduler.get(), component.appFontLoader.context,
                        (SharedPreferences) component.settingsStore.get(), (MediaSyncService) component.mediaSyncService.get(),
                        (WorkCoordinator) component.workCoordinator.get(),
                        (ServiceEventDispatcher) component.eventDispatcher.get(), (BackupHelper) component.backupHelper.get());

            case 3:
                {
                    // Takes the DAO from the database entry. checkNotNull keeps a null accessor
                    // result out of the graph.
                    M3UDatabase database = (M3UDatabase) component.database.get();
                    database.getClass();
                    PlaylistSource playlistSource = database.playlistSource();
                    ProvisionChecks.checkNotNull(playlistSource);
                    return playlistSource;
                }

            case 4:
                {
                    Context context = component.appFontLoader.context;
                    SyncOptions syncOptions = (SyncOptions) component.syncOptions.get();
                    syncOptions.getClass();

                    // Builds the Room database named m3u-database. Main-thread queries stay
                    // disallowed and destructiveFallback is set, so under Room's destructive
                    // fallback a version with no registered migration path is recreated rather
                    // than migrated.
                    DatabaseBuilder databaseBuilder = RoomHelper.databaseBuilder(context, M3UDatabase.class, "m3u-database");
                    databaseBuilder.allowMainThreadQueries = false;
                    databaseBuilder.destructiveFallback = true;
                    DatabaseCallback callback = new DatabaseCallback();

                    databaseBuilder.callbacks.add(callback);
                    // Migrations are added in this order. SettingsMigration sits between
                    // MIGRATION_4 and MIGRATION_5 and is the only one built with an argument: the
                    // SyncOptions fetched and null-checked above.
                    databaseBuilder.add(AppUtils.MIGRATION_1);
                    databaseBuilder.add(AppUtils.MIGRATION_2);
                    databaseBuilder.add(AppUtils.MIGRATION_3);
                    databaseBuilder.add(AppUtils.MIGRATION_4);
                    databaseBuilder.add(new SettingsMigration(syncOptions));
                    databaseBuilder.add(AppUtils.MIGRATION_5);
                    databaseBuilder.add(AppUtils.MIGRATION_6);
                    return (M3UDatabase) databaseBuilder.build();
                }

            case 5:
                return new SyncOptions(component.appFontLoader.context);

            case 6:
                {
                    M3UDatabase database = (M3UDatabase) component.database.get();
                    database.getClass();
                    CoroutineCalls coroutineCalls = database.coroutineCalls();
                    ProvisionChecks.checkNotNull(coroutineCalls);
                    return coroutineCalls;
                }

            case 7:
                // The provider DAO, CacheRepository (slot 26 takes it as such).
                return AppModule.provideChannelDao((M3UDatabase) component.database.get());

            case 8:
                return new ProviderRepository();

            case 9:
                // The programmes DAO: M3UDatabase has no accessor for it, so
                // the DAO is made over the database here, once for the component.
                {
                    M3UDatabase database = (M3UDatabase) component.database.get();
                    database.getClass();
                    Throttle entryDao = new ProgrammeDaoImpl(database);
                    ProvisionChecks.checkNotNull(entryDao);
                    return entryDao;
                }

            case 10:
                {
                    // Starts from the builder that component.httpClient's newBuilder returns, then
                    // adds HttpInterceptor(1) and its own SSL socket factory, trust manager and
                    // HostVerifier.
                    ContextHolder contextHolder = component.appFontLoader;
                    HttpClientHolder httpClient = (HttpClientHolder) component.httpClient.get();
                    httpClient.getClass();
                    OkHttpClient.Builder builder = httpClient.newBuilder();
                    HttpInterceptor interceptor = new HttpInterceptor(1);
                    // OkHttp runs application interceptors in list order, so this one runs after
                    // any interceptor the base builder already holds.
                    builder.interceptors().add(interceptor);
                    // The SSL context and trust manager are read through getValue on the same two
                    // holders that case 11 uses. The socket factory comes from that context.
                    Object value = SslContexts.sslContext.getValue();
                    value.getClass();
                    SSLSocketFactory socketFactory = ((SSLContext) value).getSocketFactory();
                    socketFactory.getClass();
                    builder.sslSocketFactory(socketFactory, (X509TrustManager) TrustManagers.trustManager.getValue());
                    builder.hostnameVerifier(new HostVerifier());
                    return new HttpClientHolder(builder);
                }

            case 11:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // A fresh builder with no base client. DNS comes from FactoryLambda(10), and
                    // retry on connection failure and redirect following are both on, including
                    // redirects between HTTP and HTTPS.
                    builder.dns(new FactoryLambda(10));
                    TimeUnit unit = TimeUnit.SECONDS;
                    unit.getClass();
                    // Timeouts are 10 s to connect, 20 s to read and 15 s to write.
                    builder.connectTimeout(10L, unit);
                    builder.readTimeout(20L, unit);
                    builder.writeTimeout(15L, unit);
                    builder.retryOnConnectionFailure(true);
                    builder.followRedirects(true);
                    builder.followSslRedirects(true);
                    // The shared HttpDefaults.authenticator is null-checked before use. This
                    // client adds HttpInterceptor(0), where case 10 adds HttpInterceptor(1).
                    FactoryLambda authenticator = HttpDefaults.authenticator;
                    authenticator.getClass();
                    builder.authenticator(authenticator);
                    HttpInterceptor interceptor = new HttpInterceptor(0);
                    builder.interceptors().add(interceptor);
                    Object value = SslContexts.sslContext.getValue();
                    value.getClass();
                    SSLSocketFactory socketFactory = ((SSLContext) value).getSocketFactory();
                    socketFactory.getClass();
                    // The socket factory, trust manager and host name verifier are set together,
                    // as in case 10, so both clients check server certificates the same way.
                    builder.sslSocketFactory(socketFactory, (X509TrustManager) TrustManagers.trustManager.getValue());
                    builder.hostnameVerifier(new HostVerifier());
                    return new HttpClientHolder(builder);
                }

            case 12:
                {
                    // WorkManager.getInstance returns the process-wide instance, so repeated get
                    // calls yield the same object even though nothing is cached here.
                    WorkManager workScheduler = WorkManager.getInstance(component.appFontLoader.context);
                    workScheduler.getClass();
                    return workScheduler;
                }

            case 13:
                // A settings store is created from the context on every get.
                return SettingsStores.create(component.appFontLoader.context);

            case 14:
                // Java evaluates arguments left to right, so each component field's get runs, and
                // may build its own dependencies, before this constructor is called.
                return new MediaSyncServiceImpl(component.appFontLoader.context, (tx2) component.playerManager.get(),
                        (CacheRepository) component.channelDao.get(), (PlaylistSource) component.playlistSource.get(),
                        (StreamSyncManager) component.contentIndexer.get(), (SyncOptions) component.syncOptions.get(),
                        (WorkCoordinator) component.workCoordinator.get(), (ServiceEventDispatcher) component.eventDispatcher.get(),
                        (SessionRegistry) component.sessionRegistry.get(), (SessionStore) component.sessionStore.get(),
                        (ProviderRepository) component.providerRepository.get());

            case 15:
                // AppModule.provideExtensionHost, which slot 15 calls with its five dependencies in
                // the same order: the built-in
                // provider (LiveTvConstants), the plugin preferences (21), the host's services (22),
                // its policy (23) and the contract registry (20). Every slot that read a PlayerManager
                // here takes this extension host (tx2).
                {
                    component.getClass();
                    return AppModule.provideExtensionHost(new LiveTvConstants(component.appFontLoader.context,
                            (StreamLoader) component.streamLoader.get(),
                            new ChannelPreferences((CacheRepository) component.channelDao.get(), (SyncOptions) component.syncOptions.get()),
                            (j54) component.bufferPolicy.get(), (CacheRegistry) component.cacheRegistry.get()),
                            (PluginPrefs) component.playbackConfig.get(), (xy2) component.playbackPreferences.get(),
                            (qp2) component.playbackCoordinator.get(), (j54) component.bufferPolicy.get());
                }

            case 16:
                // playerHttpClient is a component field separate from httpClient and
                // configuredHttpClient. Keep the three apart when editing.
                return new StreamLoader(component.appFontLoader.context, (DeviceInfo) component.deviceInfo.get(),
                        (HttpClientHolder) component.playerHttpClient.get(), (CacheRegistry) component.cacheRegistry.get());

            case 17:
                // DeviceInfo needs an Application, so the context is first converted by
                // UiHelpers.toApplication.
                return new DeviceInfo(UiHelpers.toApplication(component.appFontLoader.context));

            case 18:
                // AppModule's one provider with no arguments that gives an HTTP client.
                return AppModule.provideHttpClientHolder();

            case 19:
                // Needs no dependencies and is new on each get. Any single shared instance depends
                // on how component.cacheRegistry wraps this provider.
                return new CacheRegistry();

            case 20:
                // AppModule.createRegistry.
                return AppModule.createRegistry();

            case 21:
                // AppModule.providePluginPrefs.
                return AppModule.providePluginPrefs(component.appFontLoader.context);

            case 22:
                return new xy2(component.appFontLoader.context, (SyncOptions) component.syncOptions.get());

            case 23:
                return new qp2((SessionRegistry) component.sessionRegistry.get(),
                        (CacheRepository) component.channelDao.get(), (SessionStore) component.sessionStore.get(),
                        (xy2) component.playbackPreferences.get(), (PluginPrefs) component.playbackConfig.get());

            case 24:
                return new SessionRegistry();

            case 25:
                // Getting a SessionStore also resolves component.sessionRegistry, which it
                // receives second.
                return new SessionStore((SyncOptions) component.syncOptions.get(), (SessionRegistry) component.sessionRegistry.get());

            case 26:
                // Receives the database together with the four DAOs it also reads from their own
                // entries: playlistSource, coroutineCalls, channelDao and entryDao.
                return new StreamSyncManager((M3UDatabase) component.database.get(), (PlaylistSource) component.playlistSource.get(),
                        (CoroutineCalls) component.coroutineCalls.get(), (CacheRepository) component.channelDao.get(),
                        (Throttle) component.entryDao.get(), (SyncOptions) component.syncOptions.get());

            case 27:
                return new WorkCoordinator((WorkManager) component.workScheduler.get(),
                        (tx2) component.playerManager.get(), (PluginPrefs) component.playbackConfig.get());

            case 28:
                return new ServiceEventDispatcher();

            case 29:
                // Takes the context and coroutineCalls only.
                return new BackupHelper(component.appFontLoader.context, (CoroutineCalls) component.coroutineCalls.get());

            case 30:
                // AppModule.provideSharedPrefs: the one context
                // provider left once the others are matched (a reading).
                return AppModule.provideSharedPrefs(component.appFontLoader.context);

            case 31:
                return new WorkerCreator(this, 6);

            case 32:
                // FactoryLambda(19) is created on each call, unlike the other arguments, which
                // come from component fields. The HTTP client is configuredHttpClient.
                return new ImportManager((M3UDatabase) component.database.get(), (PlaylistSource) component.playlistSource.get(),
                        (CoroutineCalls) component.coroutineCalls.get(), (Throttle) component.entryDao.get(),
                        new FactoryLambda(19, (byte) 0), (HttpClientHolder) component.configuredHttpClient.get(),
                        component.appFontLoader.context);

            case 33:
                return new WorkerCreator(this, 7);

            case 34:
                return new WorkerCreator(this, 8);

            case 35:
                return new WorkerCreator(this, 9);

            case 36:
                // Resolving this entry calls get on fourteen component fields, each possibly
                // building further objects, before the context is passed as the last argument.
                return new PlayerController((AudioFocusController) component.audioFocusController.get(),
                        (PluginPrefs) component.playbackConfig.get(), (ExtensionHostManager) component.extensionHost.get(),
                        (tx2) component.playerManager.get(), (ChannelSearch) component.channelSearch.get(),
                        (xy2) component.playbackPreferences.get(), (StreamSyncManager) component.contentIndexer.get(),
                        (SessionRegistry) component.sessionRegistry.get(), (ProviderLinker) component.providerLinker.get(),
                        (SessionStore) component.sessionStore.get(), (SharedPreferences) component.settingsStore.get(),
                        (DownloadScheduler) component.downloadScheduler.get(), (PlaylistSource) component.playlistSource.get(),
                        (WorkCoordinator) component.workCoordinator.get(), component.appFontLoader.context);

            case 37:
                // The AudioManager comes from component.systemAudio, not directly from the
                // context.
                return new AudioFocusController((AudioManager) component.systemAudio.get());

            case 38:
                // AppModule.provideAudioManager: the system audio service.
                return AppModule.provideAudioManager(component.appFontLoader.context);

            case 39:
                return new ExtensionHostManager(component.appFontLoader.context,
                        (ExtensionDownloader) component.extensionDownloader.get(), (ExtensionPolicy) component.extensionPolicy.get());

            case 40:
                // Downloads use playerHttpClient, the same field the stream loader takes.
                return new ExtensionDownloader((HttpClientHolder) component.playerHttpClient.get(), (SessionStore) component.sessionStore.get());

            case 41:
                // Policy reads the settings store, playbackConfig and sessionRegistry, in that
                // order.
                return new ExtensionPolicy((SharedPreferences) component.settingsStore.get(),
                        (PluginPrefs) component.playbackConfig.get(), (SessionRegistry) component.sessionRegistry.get());

            case 42:
                return new ChannelSearchImpl((tx2) component.playerManager.get(),
                        (xy2) component.playbackPreferences.get(), (SyncOptions) component.syncOptions.get());

            case 43:
                // Receives the database and the channelDao field together.
                return new ProviderLinker((M3UDatabase) component.database.get(), (CacheRepository) component.channelDao.get());

            case 44:
                // Scheduling goes through the WorkManager from component.workScheduler.
                return new DownloadScheduler((WorkManager) component.workScheduler.get());

            case 45:
                return new WorkerCreator(this, 10);

            case 46:
                return new ChannelNavigator((tx2) component.playerManager.get(),
                        (CacheRepository) component.channelDao.get(), (CoroutineCalls) component.coroutineCalls.get());

            case 47:
                return new WorkerCreator(this, 11);

            case 48:
                return new WorkerCreator(this, 12);

            case 49:
                return new WorkerCreator(this, 13);

            case 50:
                return new LocaleHelper(component.appFontLoader.context);

            case 51:
                return new WorkerCreator(this, 0);

            case 52:
                return new WorkerCreator(this, 1);

            case 53:
                return new WorkerCreator(this, 2);

            case 54:
                return new WorkerCreator(this, 3);

            case 55:
                return new WorkerCreator(this, 4);

            case 56:
                // Both CatalogRepository and CatalogCache take coroutineCalls and playlistSource.
                // The cache itself is passed in as the last argument.
                return new CatalogRepository((CoroutineCalls) component.coroutineCalls.get(),
                        (PlaylistSource) component.playlistSource.get(), (SharedPreferences) component.settingsStore.get(),
                        (BackupHelper) component.backupHelper.get(), (CatalogCache) component.catalogCache.get());

            case 57:
                return new CatalogCache(component.appFontLoader.context, (CoroutineCalls) component.coroutineCalls.get(),
                        (PlaylistSource) component.playlistSource.get());

            case 58:
                // httpClient comes before playerHttpClient. Both are HttpClientHolder, so swapping
                // them would still compile.
                return new OfflineManager(component.appFontLoader.context, (HttpClientHolder) component.httpClient.get(),
                        (HttpClientHolder) component.playerHttpClient.get(), (ye) component.imageCache.get(),
                        (CatalogRepository) component.catalogRepository.get(), (MediaSyncService) component.mediaSyncService.get(),
                        (DownloadCache) component.downloadCache.get(), (SharedPreferences) component.settingsStore.get(),
                        (DeviceInfo) component.deviceInfo.get(), (CatalogCache) component.catalogCache.get());

            case 59:
                {
                    Context context = component.appFontLoader.context;
                    // The cache database provider is null-checked before it is handed to
                    // DownloadCache below.
                    CacheDatabaseProvider databaseProvider = (CacheDatabaseProvider) component.cacheDatabaseProvider.get();
                    databaseProvider.getClass();
                    File externalFilesDir;
                    // Falls back to internal storage when no external files directory is available
                    File file = new File((externalFilesDir = context.getExternalFilesDir(null)) == null ? context.getFilesDir()
                            : externalFilesDir, "downloads");
                    // A new File, NoEvictor and DownloadCache are made on each get. The directory
                    // is downloads under whichever files directory was chosen.
                    return new DownloadCache(file, new NoEvictor(), databaseProvider);
                }

            case 60:
                {
                    Context context = component.appFontLoader.context;
                    // Opens exoplayer_internal.db on context.getApplicationContext() rather than
                    // on the context itself, with a null third argument and 1 as the last
                    // argument.
                    return new CacheDatabaseProvider(context.getApplicationContext(), "exoplayer_internal.db", null, 1);
                }

            case 61:
                // Each of the three remote services is resolved from its own component field, and
                // the context is passed last.
                return new RemoteDeviceManager((NetworkDiscovery) component.networkDiscovery.get(),
                        (RemoteServer) component.remoteServer.get(), (RemoteClient) component.remoteClient.get(),
                        component.appFontLoader.context);

            case 62:
                // Discovery needs both the NSD and Wi-Fi system services, each supplied by its own
                // entry.
                return new NetworkDiscovery((NsdManager) component.nsdManager.get(), (WifiManager) component.wifiManager.get());

            case 63:
                {
                    // servicediscovery is the value of Context.NSD_SERVICE. getClass throws
                    // NullPointerException if the system returns null, before the cast is reached.
                    Object systemService = component.appFontLoader.context.getSystemService("servicediscovery");
                    systemService.getClass();
                    return (NsdManager) systemService;
                }

            case 64:
                {
                    // Fetched from the application context under wifi, the value of
                    // Context.WIFI_SERVICE, and null-checked the same way.
                    Object systemService = component.appFontLoader.context.getApplicationContext().getSystemService("wifi");
                    systemService.getClass();
                    return (WifiManager) systemService;
                }

            case 65:
                // The server receives identity, command handling and pairing, each from its own
                // component field.
                return new RemoteServerImpl((DeviceIdentity) component.deviceIdentity.get(),
                        (RemoteCommandHandler) component.remoteCommandHandler.get(), (PairingManager) component.pairingManager.get());

            case 66:
                return new DeviceIdentity((DeviceInfo) component.deviceInfo.get());

            case 67:
                return new RemoteCommandHandler((WorkManager) component.workScheduler.get(), (ye) component.imageCache.get());

            case 68:
                return new PairingManager((PairingCodes) component.pairingCodes.get());

            case 69:
                return new PairingCodes();

            case 70:
                // The API builder and the HTTP client come from separate component fields.
                return new RemoteClientImpl((ApiBuilder) component.apiBuilder.get(),
                        (HttpClientHolder) component.configuredHttpClient.get(), (DeviceInfo) component.deviceInfo.get());

            case 71:
                {
                    // Sets up an API builder: a Json instance from JsonSetup(2), converted through
                    // a JsonConverterFactory for application/json, with configuredHttpClient as
                    // its client.
                    HttpClientHolder httpClient = (HttpClientHolder) component.configuredHttpClient.get();
                    httpClient.getClass();
                    Json json = AppUtils.buildJson(new JsonSetup(2));
                    MediaType.Companion companion = MediaType.Companion;
                    MediaType mediaType = MediaTypeParser.parse("application/json");
                    ApiBuilder apiBuilder = new ApiBuilder();
                    JsonConverterFactory converterFactory = new JsonConverterFactory(mediaType, new ConverterAdapter(json, 5));
                    // The factory is added to the builder's list and the client is set, but build
                    // is not called. The builder itself is returned.
                    apiBuilder.converterFactories.add(converterFactory);
                    apiBuilder.client = httpClient;
                    return apiBuilder;
                }

            case 72:
                // Takes the plain httpClient, not configuredHttpClient.
                return new PlaylistRepository((PlaylistSource) component.playlistSource.get(),
                        (CoroutineCalls) component.coroutineCalls.get(), (Throttle) component.entryDao.get(),
                        (HttpClientHolder) component.httpClient.get());

            case 73:
                // AppModule.provideNotificationManager.
                return AppModule.provideNotificationManager(component.appFontLoader.context);

            case 74:
                // ExtensionRuntime(Context, OkHttpClient): the same shape;
                // WorkerCreator variant 9 takes it.
                return new ExtensionRuntime(component.appFontLoader.context, (HttpClientHolder) component.httpClient.get());

            case 75:
                // AppModule.provideWatchDao, AppModule's one provider over the database left unmatched.
                return AppModule.provideWatchDao((M3UDatabase) component.database.get());

            default:
                // Reached for any index outside 0 to 75. The AssertionError carries the index as
                // its detail message.
                throw new AssertionError(index);
        }
    }
}
