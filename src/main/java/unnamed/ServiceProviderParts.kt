package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.work.WorkManager
import com.m3u.data.database.M3UDatabase
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Authenticator
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.net.InetAddress
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.X509TrustManager

// The classes that ServiceProvider's slots build and that no other file of the first commit
// names (build/names/data_names.md, "ServiceProvider's slots"). Each has only what ServiceProvider
// hands it: the slot's constructor. Their bodies are not in the first commit. A member that
// ServiceProvider itself needs a value from, and whose body is not in the first commit, throws
// NotInFirstCommit when it is called.

/** Thrown by a member whose body is not in the first commit. */
class NotInFirstCommit(what: String) : UnsupportedOperationException("$what: its body is not in the first commit")

/** Built only by ServiceProvider's slot 8 (no arguments); its body is not in the first commit. */
class ProviderRepository

/**
 * Slot 2's eighth argument, new on every call: a class of R8-merged lambdas, variant 14. Built only
 * by ServiceProvider; the variant's body is not in the first commit.
 */
class ParseStrategy(val variant: Int)

/**
 * Built only by ServiceProvider: slot 2 wraps the configured HTTP client in it; slot 71 gives it the
 * JSON format and variant 5 (retrofit's kotlinx-serialization converter takes such a serializer).
 * Its body is not in the first commit.
 */
class ConverterAdapter private constructor(val client: HttpClientHolder?, val format: Json?, val variant: Int) {
    constructor(client: HttpClientHolder) : this(client, null, -1)
    constructor(format: Json, variant: Int) : this(null, format, variant)
}

/** The type of ServiceProvider's slot 14; nothing calls a member of it in the first commit. */
interface MediaSyncService

/** Built only by ServiceProvider's slot 14; its body is not in the first commit. */
class MediaSyncServiceImpl(
    context: Context, extensionHost: tx2, channelDao: CacheRepository, playlistSource: PlaylistSource,
    streamSyncManager: StreamSyncManager, syncOptions: SyncOptions, workCoordinator: WorkCoordinator,
    eventDispatcher: ServiceEventDispatcher, sessionRegistry: SessionRegistry, sessionStore: SessionStore,
    providerRepository: ProviderRepository,
) : MediaSyncService

/** Built only by ServiceProvider's slot 27; its body is not in the first commit. */
class WorkCoordinator(workManager: WorkManager, extensionHost: tx2, pluginPrefs: PluginPrefs)

/**
 * Built only by ServiceProvider's slot 28 (no arguments). The name
 * EventDispatcher is media3's MediaSourceEventListener.EventDispatcher in TaggedCallback
 * and ForwardingEventListener, so this one has a name of its own. Its body is not in the first
 * commit.
 */
class ServiceEventDispatcher

/** Built only by ServiceProvider's slot 29; its body is not in the first commit. */
class BackupHelper(context: Context, coroutineCalls: CoroutineCalls)

/** Room's open callback that slot 4 adds to the database builder; its steps are not in the first commit. */
class DatabaseCallback : RoomDatabase.Callback()

/**
 * Slot 4's settings migration, registered between MIGRATION_4 and MIGRATION_5 (so from version 5 to
 * 6, as AppUtils reads the versions). Its SQL and the settings it moves are not in the first commit:
 * the step does nothing.
 */
class SettingsMigration(val syncOptions: SyncOptions) : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
    }
}

/**
 * Slot 4's migrations. Their SQL is not in the first commit, so each step does nothing; they are
 * here only so that slot 4 compiles. Versions: seven migrations registered in order (these six and
 * SettingsMigration between the fourth and the fifth) up to M3UDatabase_Impl.VERSION 8, one version
 * each. This is a reading of the order, not of the first commit.
 */
object AppUtils {
    @JvmField val MIGRATION_1: Migration = EmptyMigration(1, 2)
    @JvmField val MIGRATION_2: Migration = EmptyMigration(2, 3)
    @JvmField val MIGRATION_3: Migration = EmptyMigration(3, 4)
    @JvmField val MIGRATION_4: Migration = EmptyMigration(4, 5)
    @JvmField val MIGRATION_5: Migration = EmptyMigration(6, 7)
    @JvmField val MIGRATION_6: Migration = EmptyMigration(7, 8)

    /** kotlinx's `Json { config() }` (slot 71). */
    @JvmStatic
    fun buildJson(config: (JsonBuilder) -> Unit): Json = Json { config(this) }

    private class EmptyMigration(start: Int, end: Int) : Migration(start, end) {
        override fun migrate(connection: SQLiteConnection) {
        }
    }
}

/**
 * The builder block of slot 71's Json (a class of R8-merged lambdas, variant 2; not
 * JsonConfig, which is the holder of another shared Json). The settings it makes are not in
 * the first commit.
 */
class JsonSetup(val variant: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) = throw NotInFirstCommit("JsonSetup($variant)")
}

/** okhttp's MediaType.get (slot 71). */
object MediaTypeParser {
    @JvmStatic
    fun parse(value: String): MediaType = value.toMediaType()
}

/**
 * The client of slot 71: retrofit's Retrofit.Builder, whose converter list and client R8 turned
 * into field writes. Retrofit is not in the build; nothing builds a Retrofit from it in the first
 * commit, so it only holds what slot 71 gives it.
 */
class ApiBuilder {
    @JvmField val converterFactories: MutableList<Any> = ArrayList()
    @JvmField var client: HttpClientHolder? = null
}

/** Retrofit's kotlinx-serialization converter factory (slot 71): its media type and serializer. */
class JsonConverterFactory(val mediaType: MediaType, val serializer: ConverterAdapter)

/**
 * The okhttp interceptors of slots 10 (variant 1) and 11 (variant 0). The name
 * RequestInterceptor is the interface ActionWrapper implements (intercept(RequestScope)),
 * so this one has a name of its own. What each variant adds to a request is not in the first commit.
 */
class HttpInterceptor(val variant: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = throw NotInFirstCommit("HttpInterceptor($variant)")
}

/**
 * A class of R8-merged lambdas: variant 10 is slot 11's Dns, HttpDefaults.authenticator its
 * Authenticator, variant 19 slot 32's fifth argument. Their bodies are not in the first commit.
 */
class FactoryLambda(val variant: Int) : Dns, Authenticator {
    constructor(variant: Int, marker: Byte) : this(variant)

    override fun lookup(hostname: String): List<InetAddress> = throw NotInFirstCommit("FactoryLambda($variant).lookup")

    override fun authenticate(route: Route?, response: Response): Request? = throw NotInFirstCommit("FactoryLambda($variant).authenticate")
}

/** Slot 11's shared authenticator. */
object HttpDefaults {
    @JvmField val authenticator = FactoryLambda(0)
}

/**
 * The SSL context that slots 10 and 11 share (a lazy). How it is made is not in the first commit.
 * Reading: a TLS context over the shared trust manager below.
 */
object SslContexts {
    @JvmField val sslContext: Lazy<SSLContext> = lazy {
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(TrustManagers.trustManager.value), null) }
    }
}

/**
 * The trust manager that slots 10 and 11 share (a lazy). How it is made is not in the first commit.
 * Reading: the platform's own X509 trust manager (its default trust store), the plainest one.
 */
object TrustManagers {
    @JvmField val trustManager: Lazy<X509TrustManager> = lazy {
        val factory = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as java.security.KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}

/** The hostname check that slots 10 and 11 install in place of okhttp's; not in the first commit. */
class HostVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean = throw NotInFirstCommit("HostVerifier.verify")
}

/**
 * Slot 13's settings store: android SharedPreferences, as the view models that take the same
 * store read it (SortViewModel, RemoteControlViewModel: SettingsStore = SharedPreferences). How
 * the store is opened is not in the first commit; the file is the one ComponentManager opens.
 */
object SettingsStores {
    @JvmStatic
    fun create(context: Context): SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
}

/** Hilt's Contexts.getApplication (slot 17): the Application under a context's wrappers. */
object UiHelpers {
    @JvmStatic
    fun toApplication(context: Context): Application {
        if (context is Application) return context
        var current: Context = context
        while (current is ContextWrapper) {
            if (current is Application) return current
            current = current.baseContext
        }
        return context.applicationContext as Application
    }
}

/** Built only by ServiceProvider's slot 16; its body is not in the first commit. */
class StreamLoader(context: Context, deviceInfo: DeviceInfo, httpClient: HttpClientHolder, cacheRegistry: CacheRegistry)

/** Built only by ServiceProvider's slot 19 (no arguments); its body is not in the first commit. */
class CacheRegistry

/** Built only by ServiceProvider's slot 15, for the built-in provider; its body is not in the first commit. */
class ChannelPreferences(channelDao: CacheRepository, syncOptions: SyncOptions)

/**
 * Built only by ServiceProvider's slot 24 (no arguments). HiddenChannelsCoroutine reads a
 * `.sessions` map of another SessionRegistry (Glance's session manager); not this class. Its
 * body is not in the first commit.
 */
class SessionRegistry

/** Built only by ServiceProvider's slot 25; its body is not in the first commit. */
class SessionStore(syncOptions: SyncOptions, sessionRegistry: SessionRegistry)

/** Built only by ServiceProvider's slot 32; its body is not in the first commit. */
class ImportManager(
    database: M3UDatabase, playlistSource: PlaylistSource, coroutineCalls: CoroutineCalls, programmes: Throttle,
    step: FactoryLambda, httpClient: HttpClientHolder, context: Context,
)

/**
 * Built only by ServiceProvider's slot 36. UserInputEmitter takes a PlayerController and reads its
 * `gestureHandler`, which is not written here. Its body is not in the first commit.
 */
class PlayerController(
    audioFocusController: AudioFocusController, pluginPrefs: PluginPrefs, extensionHostManager: ExtensionHostManager,
    extensionHost: tx2, channelSearch: ChannelSearch, services: xy2, streamSyncManager: StreamSyncManager,
    sessionRegistry: SessionRegistry, providerLinker: ProviderLinker, sessionStore: SessionStore,
    settings: SharedPreferences, downloadScheduler: DownloadScheduler, playlistSource: PlaylistSource,
    workCoordinator: WorkCoordinator, context: Context,
)

/** Built only by ServiceProvider's slot 37 over the audio manager; its body is not in the first commit. */
class AudioFocusController(audioManager: android.media.AudioManager)

/**
 * Built only by ServiceProvider's slot 39. The name ExtensionHost
 * is ExtensionRequests.kt's request host (session, json, baseUrl, timeout), so this one has a name of
 * its own. Its body is not in the first commit.
 */
class ExtensionHostManager(context: Context, downloader: ExtensionDownloader, policy: ExtensionPolicy)

/** Built only by ServiceProvider's slot 40; its body is not in the first commit. */
class ExtensionDownloader(httpClient: HttpClientHolder, sessionStore: SessionStore)

/** Built only by ServiceProvider's slot 41; its body is not in the first commit. */
class ExtensionPolicy(settings: SharedPreferences, pluginPrefs: PluginPrefs, sessionRegistry: SessionRegistry)

/** The type of ServiceProvider's slot 42; nothing calls a member of it in the first commit. */
interface ChannelSearch

/** Built only by ServiceProvider's slot 42; its body is not in the first commit. */
class ChannelSearchImpl(extensionHost: tx2, services: xy2, syncOptions: SyncOptions) : ChannelSearch

/** Built only by ServiceProvider's slot 43; its body is not in the first commit. */
class ProviderLinker(database: M3UDatabase, channelDao: CacheRepository)

/** Built only by ServiceProvider's slot 44; its body is not in the first commit. */
class DownloadScheduler(workManager: WorkManager)

/** Built only by ServiceProvider's slot 46; its body is not in the first commit. */
class ChannelNavigator(extensionHost: tx2, channelDao: CacheRepository, coroutineCalls: CoroutineCalls)

/** Built only by ServiceProvider's slot 50; its body is not in the first commit. */
class LocaleHelper(context: Context)

/**
 * Built by ServiceProvider's slot 56. Its shape is StreamRepository's (streams DAO, playlists DAO,
 * settings, VideoWatcher, PvSource), but BackupHelper and CatalogCache, which would be that
 * VideoWatcher and PvSource, have no bodies in the first commit, so it is not pointed there.
 * WorkerCoroutine reads searchIndex, recordStore and loadRecord of a CatalogRepository; not
 * written. Its body is not in the first commit.
 */
class CatalogRepository(
    coroutineCalls: CoroutineCalls, playlistSource: PlaylistSource, settings: SharedPreferences,
    backupHelper: BackupHelper, catalogCache: CatalogCache,
)

/** Built only by ServiceProvider's slot 57; its body is not in the first commit. */
class CatalogCache(context: Context, coroutineCalls: CoroutineCalls, playlistSource: PlaylistSource)

/** Built only by ServiceProvider's slot 58; its body is not in the first commit. */
class OfflineManager(
    context: Context, httpClient: HttpClientHolder, playerHttpClient: HttpClientHolder, prefs: ye,
    catalogRepository: CatalogRepository, mediaSyncService: MediaSyncService, downloadCache: DownloadCache,
    settings: SharedPreferences, deviceInfo: DeviceInfo, catalogCache: CatalogCache,
)

/**
 * Built only by ServiceProvider's slot 61. TvInfoFetcherParts reads that the TV connection may be
 * this class; its body is not in the first commit.
 */
class RemoteDeviceManager(discovery: NetworkDiscovery, server: RemoteServer, client: RemoteClient, context: Context)

/** The type of ServiceProvider's slot 65; nothing calls a member of it in the first commit. */
interface RemoteServer

/** Built only by ServiceProvider's slot 65; its body is not in the first commit. */
class RemoteServerImpl(identity: DeviceIdentity, commandHandler: RemoteCommandHandler, pairingManager: PairingManager) : RemoteServer

/** Built only by ServiceProvider's slot 66; its body is not in the first commit. */
class DeviceIdentity(deviceInfo: DeviceInfo)

/** Built only by ServiceProvider's slot 67; its body is not in the first commit. */
class RemoteCommandHandler(workManager: WorkManager, prefs: ye)

/** Built only by ServiceProvider's slot 68; its body is not in the first commit. */
class PairingManager(codes: PairingCodes)

/** Built only by ServiceProvider's slot 69 (no arguments); its body is not in the first commit. */
class PairingCodes

