package unnamed

import android.content.Context
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

// The classes AppModule's providers return or read that the first commit does not hold. AppModule's
// providers are the ones ServiceProvider's slots call under other names (build/names/data_names.md,
// "AppModule's providers"): provideExtensionHost is slot 15, createRegistry slot 20,
// providePluginPrefs slot 21, provideSharedPrefs slot 30, provideAudioManager slot 38,
// provideNotificationManager slot 73, provideWatchDao slot 75, provideHttpClientHolder slot 18.
// Each class has only what its callers use; a member whose body is not in the first commit throws
// NotInFirstCommit when it is called.

/** An interface R8 merged into AppModule's supertypes (SharedStateHolder holds one); no member is called here. */
interface np6

/** Returned by AppModule.createStore, which no slot of ServiceProvider calls; its body is not in the first commit. */
class u47

/** AppModule.provideSharedPrefs (slot 30); its body is not in the first commit. */
class ye(context: Context)

/**
 * The built-in provider's hook contract registry: AppModule.createRegistry (slot 20), the
 * extension host's `i`. [c] gives the contract registered
 * for a schema version and hook id; how the registry is filled is not in the first commit.
 */
class j54 {
    fun c(schemaVersion: Int, hookId: String): rp2? = throw NotInFirstCommit("j54.c")
}

/** A registered hook contract ([a]) and the capabilities it requires ([b]), as j54.c gives it. */
class rp2(@JvmField val a: gr3, @JvmField val b: Set<Any?> = emptySet())

/**
 * A hook contract: hook id [a], schema version [b], and the serializers of its request and reply
 * (ExtensionRequestProcessor decodes and encodes with them; hook payloads are JSON).
 */
class gr3(
    @JvmField val a: String, @JvmField val b: Int,
    @JvmField val requestSchema: KSerializer<JsonElement> = JsonElement.serializer(),
    @JvmField val responseSchema: KSerializer<JsonElement> = JsonElement.serializer(),
)

/** One hook binding of the built-in provider: its contract [a] and the [handler] that answers it in process. */
class ue2(@JvmField val a: gr3, @JvmField val handler: suspend (HookRequestContext, JsonElement) -> ExtensionOutcome)

/**
 * The plugin preferences: AppModule.providePluginPrefs (slot 21).
 * PluginInfoLoader reads keyFor, approvedCapabilities, preferences and
 * isInstalled of it; not written here. Its body is not in the first commit.
 */
class PluginPrefs(context: Context)

/** The host's request sink over the plugin preferences (DispatchingFunction posts to it); its body is not in the first commit. */
class InputPair(pluginPrefs: PluginPrefs)

/**
 * The built-in Emby-compatible provider (slot 15's first argument):
 * its manifest [f] and hook bindings [g], in their plainest form. Its hook ids (the
 * requests DispatchingFunction 7-11 answer, which nothing constructs) are not in the first commit,
 * so the manifest declares no hook and [g] binds none: the host registers the provider under its
 * id ([PROVIDER_ID], the "emby" server kind, a reading), its name the Emby data source's label.
 */
class LiveTvConstants(
    @JvmField val context: Context, loader: StreamLoader, preferences: ChannelPreferences, registry: j54, cacheRegistry: CacheRegistry,
) {
    @JvmField val f: ExtensionManifest = ExtensionManifest(63, PROVIDER_ID,
        context.getString(net.watchcheesetv.player.R.string.feat_setting_data_source_emby), ExtensionVersion(null, 7, 1, 0, 0),
        ApiRange(ExtensionRuntime.API_VERSION, ExtensionRuntime.API_VERSION), emptySet<Any>(), emptySet<Any>(), null, null, null, null)
    @JvmField val g: List<ue2> = emptyList()

    companion object {
        @JvmField val PROVIDER_ID: String = ServerTypes.emby
    }
}

/** The extension host's services (slot 22): nothing reads a member of it. */
class xy2(context: Context, syncOptions: SyncOptions)

/** The extension host's policy (slot 23): nothing reads a member of it. */
class qp2(
    sessionRegistry: SessionRegistry, channelDao: CacheRepository, sessionStore: SessionStore, services: xy2, pluginPrefs: PluginPrefs,
)

/**
 * The extension host that AppModule.provideExtensionHost builds and registers the built-in provider
 * in (slot 15): its contract registry [i], the
 * registered callers by extension id [j] and the lock [l] that guards them. [s] checks a manifest
 * before its bindings are checked. The checks of [s] are not in the first commit (the tree has no
 * manifest validation), so it finds none; nothing reads the host's settings.
 */
class tx2(settings: Any, input: InputPair, services: xy2, policy: qp2, @JvmField val i: j54) {
    @JvmField val j: MutableMap<ExtensionId, ExtensionCaller> = LinkedHashMap()
    @JvmField val l: Any = Any()

    fun s(manifest: ExtensionManifest): ExtensionError? = null

    companion object {
        /** A static R8 kept; provideExtensionHost reads it only to load the class. */
        @JvmField val n: Any = Any()

        /** The settings provideExtensionHost gives the host (an R8 constant): empty extension settings, as ExtensionBroker's. */
        @JvmStatic
        fun defaultSettings(): Any = ExtensionSettings(emptyMap())
    }
}

/** The registration outcome when it failed: the error. */
class lw2(@JvmField val a: ExtensionError)

/** The registration outcome when it succeeded: the caller's state. */
class kw2(@JvmField val a: RegisteredExtension, @JvmField val b: Any?)

/** ExtensionCaller's scheduler (a class of R8-merged lambdas, variant 4); its body is not in the first commit. */
class fj7(val variant: Int) : HookCallScheduler

/** kotlin.jvm.internal.Ref.IntRef ([c] = element): provideExtensionHost's per-hook counter. */
class vy6 {
    @JvmField var c: Int = 0
}

/** kotlin stdlib's CollectionsKt (R8-merged): only the two members AppModule calls. */
object p71 {
    /** toList. */
    @JvmStatic
    fun l1(items: Iterable<*>): List<*> = items.toList()

    /** joinToString with R8's default mask: bits 0 to 2 take ", ", "" and "" for the null arguments. */
    @JvmStatic
    fun I0(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
           transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(
            if (mask and 1 != 0) ", " else separator!!,
            if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!,
            transform = transform,
        )
}

/** kotlin stdlib's SetsKt.minus(Set, Iterable). */
object tp5 {
    @JvmStatic
    fun t(set: Set<*>, other: Iterable<*>): Set<*> = set - other.toSet()
}

/** kotlin.jvm.internal.TypeIntrinsics (R8-merged): throwCce and asMutableMap. */
object j59 {
    @JvmStatic
    fun S(value: Any?, type: String): Nothing {
        kotlin.jvm.internal.TypeIntrinsics.throwCce(value, type)
        throw ClassCastException(type)
    }

    @JvmStatic
    fun i(map: Any?): MutableMap<Any?, Any?> = kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map)
}

/** kotlin's MapBuilder (buildMap): put, then [b] = build. */
class et4 : LinkedHashMap<String, String>() {
    fun b(): Map<String, String> = toMap()
}

/** The property reference HookId::id that provideExtensionHost joins the repeated hooks with (as IdProperty2). */
object gx2 {
    @JvmField val c: (Any?) -> CharSequence = { (it as HookId).value }
}

/** The property reference HookId::id that provideExtensionHost joins the missing hooks with (as IdProperty2). */
object nx2 {
    @JvmField val c: (Any?) -> CharSequence = { (it as HookId).value }
}

/** The property reference HookId::id that provideExtensionHost joins the undeclared hooks with (as IdProperty2). */
object ox2 {
    @JvmField val c: (Any?) -> CharSequence = { (it as HookId).value }
}
