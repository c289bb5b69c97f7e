/*
 * Static provider methods that build shared objects: a store, preferences, Android system services
 * looked up from a Context, the database DAO, an HTTP client holder and an extension host. The two
 * DAO providers make the same call, m3UDatabase.w(), so both return a CacheRepository from one
 * source. The extension-host provider builds a tx2 host and registers the built-in extension
 * described by liveTvConstants into it. Its checks run in a fixed order, and each failure produces
 * an lw2 outcome that skips every later check. Only a kw2 success outcome returns the host; any
 * failure passes a generic message to ConcurrentModificationGuard.r and returns null.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;

import com.m3u.data.database.M3UDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

import okhttp3.OkHttpClient;

public abstract class AppModule implements np6 {
    public static u47 createStore() {
        u47 store = new u47();
        return store;
    }

    public static ye provideSharedPrefs(Context context) {
        ye prefs = new ye(context);
        return prefs;
    }

    public static AudioManager provideAudioManager(Context context) {
        // getSystemService returns a plain Object, so calling getClass() on it throws
        // NullPointerException if the lookup gave null, before the cast runs.
        Object systemService = context.getSystemService("audio");
        systemService.getClass();
        AudioManager audioManager = (AudioManager) systemService;
        return audioManager;
    }

    // The provider DAO (ServiceProvider slot 7): the
    // database has one such DAO, CacheRepository, through w() (build/names/data_names.md).
    public static CacheRepository provideChannelDao(M3UDatabase m3UDatabase) {
        // The getClass() call works as a null check on the database argument.
        m3UDatabase.getClass();
        CacheRepository channelStore = m3UDatabase.w();
        fk5.d(channelStore);
        return channelStore;
    }

    public static j54 createRegistry() {
        return new j54();
    }

    /**
     * Registration checks run in order, and the first failure decides the outcome. Even on success
     * the extension is added to host.j only after every check passes.
     */
    // ServiceProvider slot 15. The classes it reads and builds are in AppModuleParts.kt.
    public static tx2 provideExtensionHost(LiveTvConstants liveTvConstants, PluginPrefs pluginPrefs, xy2 services, qp2 policy, j54 registry) {
        // These getClass() calls null-check four of the five arguments; liveTvConstants is
        // dereferenced only when its manifest is read.
        pluginPrefs.getClass();
        services.getClass();
        policy.getClass();
        registry.getClass();
        Object obj = tx2.n;
        Object settings = tx2.defaultSettings();
        InputPair inputPair = new InputPair(pluginPrefs);
        tx2 host = new tx2(settings, inputPair, services, policy, registry);
        ExtensionManifest extensionManifest = liveTvConstants.f;
        Object outcome;
        // First check: host.s validates the manifest itself, and a non-null error ends
        // registration here.
        ExtensionError validationError = host.s(extensionManifest);
        if (validationError != null) {
            outcome = new lw2(validationError);
        } else {
            // The binding list built by p71.l1 is walked several times below, once for each later
            // check.
            Iterable iterable = p71.l1(liveTvConstants.g);
            // Counts bindings per hook id in first-seen order; for example, bindings for hooks a,
            // b, a give a→2 and b→1.
            Map linkedHashMap = new LinkedHashMap();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                String str = ((ue2) it.next()).a.a;
                HookId hookId = new HookId(str);
                Object counter = linkedHashMap.get(hookId);
                // A vy6 counter is made only the first time a hook id is seen; the containsKey
                // test keeps an existing key whose value is null from being treated as new.
                if (counter == null && !linkedHashMap.containsKey(hookId)) {
                    counter = new vy6();
                }
                ((vy6) counter).c++;
                linkedHashMap.put(hookId, counter);
            }
            Iterator it2 = ((Set) linkedHashMap.entrySet()).iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                entry.getClass();
                if ((entry instanceof KMappedMarker) && !(entry instanceof KMutableMap.Entry)) {
                    j59.S(entry, "kotlin.collections.MutableMap.MutableEntry");
                    throw null;
                }
                // Replaces each vy6 counter with its Integer count in place, so the same map then
                // holds plain counts.
                entry.setValue(Integer.valueOf(((vy6) entry.getValue()).c));
            }
            Map counts = j59.i(linkedHashMap);
            Map linkedHashMap2 = new LinkedHashMap();
            Iterator it3 = ((Set) counts.entrySet()).iterator();
            while (it3.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it3.next();
                // Only hook ids counted more than once are kept. With a→2 and b→1, only a remains,
                // and it is reported under "hooks".
                if (((Number) entry2.getValue()).intValue() > 1) {
                    linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                }
            }
            Set keySet = linkedHashMap2.keySet();
            String str2;
            if (!((Collection) keySet).isEmpty()) {
                ExtensionError.Companion.getClass();
                String str3 = ExtensionErrorCodes.REGISTRATION_INVALID;
                Map details = MapsKt.mapOf(new Pair("extensionId", extensionManifest.id), new Pair("hooks", p71.I0(keySet, null, null, null, gx2.c, 31)));
                outcome = new lw2(new ExtensionError(str3, "Extension binds a hook more than once", false, details));
            } else {
                List linkedList = new ArrayList();
                for (Object next : iterable) {
                    // Keep bindings whose contract is not the one registered for its id and schema.
                    gr3 contract = ((ue2) next).a;
                    rp2 registered = host.i.c(contract.b, contract.a);
                    // Compared by reference, so an equal but separate contract object is still
                    // flagged, and so is a binding with no registered contract (registered is
                    // null).
                    if ((registered != null ? registered.a : null) != contract) {
                        linkedList.add(next);
                    }
                }
                // Collapses the flagged bindings to distinct hook ids for the error details.
                Collection linkedHashSet = new LinkedHashSet();
                Iterator it4 = linkedList.iterator();
                while (it4.hasNext()) {
                    linkedHashSet.add(new HookId(((ue2) it4.next()).a.a));
                }
                if (!linkedHashSet.isEmpty()) {
                    ExtensionError.Companion.getClass();
                    str2 = ExtensionErrorCodes.HOOK_SCHEMA_INCOMPATIBLE;
                    Map singletonMap = Collections.singletonMap(
                            "hooks", p71.I0(linkedHashSet, null, null, null, IdProperty2.INSTANCE, 31));
                    singletonMap.getClass();
                    outcome = new lw2(new ExtensionError(str2, "Extension binds a non-canonical Hook contract", false, singletonMap));
                } else {
                    // Third check: the manifest's declared hooks are compared with the bound hook
                    // ids.
                    Iterable iterable2 = (Iterable) extensionManifest.hooks;
                    int defaultCapacity = 16;
                    // The map capacity comes from cu4.X over r71.h0(10, hooks) and is never less
                    // than 16.
                    int capacity = cu4.X(r71.h0(10, iterable2));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map linkedHashMap3 = new LinkedHashMap(capacity);
                    for (Object next2 : iterable2) {
                        String str4 = ((ExtensionHookDeclaration) next2).hook;
                        // If the manifest declares one hook twice, the later declaration replaces
                        // the earlier one in this map.
                        linkedHashMap3.put(new HookId(str4), next2);
                    }
                    Set linkedHashSet2 = new LinkedHashSet();
                    for (ue2 ue : (Iterable<ue2>) iterable) {
                        linkedHashSet2.add(new HookId(ue.a.a));
                    }
                    // tp5.t is called with declared keys and bound ids in one order for missing
                    // and in the swapped order for undeclared.
                    Set missing = tp5.t(linkedHashMap3.keySet(), linkedHashSet2);
                    Set undeclared = tp5.t(linkedHashSet2, (Iterable) linkedHashMap3.keySet());
                    List arrayList = new ArrayList();
                    for (Object next3 : iterable) {
                        ExtensionHookDeclaration declaration = (ExtensionHookDeclaration) linkedHashMap3.get(new HookId(((ue2) next3).a.a));
                        // A binding mismatches when its hook has no declaration or the declared
                        // schemaVersion differs from contract.b; for example, declared 2 and bound
                        // 1 is a mismatch.
                        if (declaration == null || declaration.schemaVersion != ((ue2) next3).a.b) {
                            arrayList.add(next3);
                        }
                    }
                    Collection linkedHashSet3 = new LinkedHashSet();
                    for (ue2 ue : (Iterable<ue2>) arrayList) {
                        linkedHashSet3.add(new HookId(ue.a.a));
                    }
                    // Only when all three sets are empty is the extension built and registered.
                    if (((Collection) missing).isEmpty() && ((Collection) undeclared).isEmpty() && linkedHashSet3.isEmpty()) {
                        // defaultCapacity is read only here, so this map also gets a capacity of
                        // at least 16.
                        int bindingCapacity = cu4.X(r71.h0(10, iterable));
                        if (bindingCapacity >= 16) {
                            defaultCapacity = bindingCapacity;
                        }
                        Map linkedHashMap4 = new LinkedHashMap(defaultCapacity);
                        for (ue2 binding : (Iterable<ue2>) iterable) {
                            // The duplicate check has already passed, so each hook id maps to
                            // exactly one ExtensionRequestProcessor.
                            linkedHashMap4.put(new HookId(binding.a.a), new ExtensionRequestProcessor(binding));
                        }
                        fj7 options = new fj7(4);
                        // The caller starts with a counter of 0 and health HEALTHY.
                        ExtensionCaller extensionCaller = new ExtensionCaller(extensionManifest, linkedHashMap4, null, options, 3, null, null, new AtomicInteger(0), new AtomicReference(HealthState.HEALTHY));
                        Object failure = null;
                        // Holding host.l makes the containsKey test and the put one step for other
                        // code that also locks host.l. Without the lock, two registrations of the
                        // same id could both pass the test.
                        synchronized (host.l) {
                            if (host.j.containsKey(new ExtensionId(extensionManifest.id))) {
                                ExtensionError.Companion.getClass();
                                failure = new lw2(new ExtensionError(ExtensionErrorCodes.EXTENSION_ALREADY_REGISTERED,
                                        "Extension " + extensionManifest.id + " is already registered", false, Collections.emptyMap()));
                            } else {
                                host.j.put(new ExtensionId(extensionManifest.id), extensionCaller);
                            }
                        }
                        // On success, the outcome carries the caller's current state.
                        outcome = failure != null ? failure : new kw2(extensionCaller.currentState(), null);
                    } else {
                        String str5 = ExtensionErrorCodes.REGISTRATION_INVALID;
                        // Only the non-empty categories are added, so the details hold one to
                        // three of missingHooks, undeclaredHooks and schemaMismatch.
                        et4 details = new et4();
                        if (!((Collection) missing).isEmpty()) {
                            details.put("missingHooks", p71.I0((Iterable) missing, null, null, null, nx2.c, 31));
                        }
                        if (!((Collection) undeclared).isEmpty()) {
                            details.put("undeclaredHooks", p71.I0((Iterable) undeclared, null, null, null, ox2.c, 31));
                        }
                        if (!linkedHashSet3.isEmpty()) {
                            details.put("schemaMismatch", p71.I0(linkedHashSet3, null, null, null, IdPropertyAccessor.ID, 31));
                        }
                        outcome = new lw2(new ExtensionError(str5, "Extension hook bindings do not match its manifest", false,
                                details.b()));
                    }
                }
            }
        }
        // The specific ExtensionError inside an lw2 outcome is not passed on; callers see only the
        // generic message below.
        if (outcome instanceof kw2) {
            return host;
        }
        ConcurrentModificationGuard.r("Failed to register built-in Emby-compatible provider");
        return null;
    }

    public static PluginPrefs providePluginPrefs(Context context) {
        PluginPrefs pluginPrefs = new PluginPrefs(context);
        return pluginPrefs;
    }

    /**
     * Same null check before the cast as in the audio service lookup.
     */
    public static NotificationManager provideNotificationManager(Context context) {
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;
        return notificationManager;
    }

    public static CacheRepository provideWatchDao(M3UDatabase m3UDatabase) {
        m3UDatabase.getClass();
        CacheRepository cacheRepository = m3UDatabase.w();
        fk5.d(cacheRepository);
        return cacheRepository;
    }

    public static HttpClientHolder provideHttpClientHolder() {
        // The builder is passed to HttpClientHolder without calling build().
        OkHttpClient.Builder options = new OkHttpClient.Builder();
        return new HttpClientHolder(options);
    }
}
