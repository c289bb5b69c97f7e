/*
 * Packs many unrelated coroutine bodies into one Kotlin SuspendLambda, and the integer kind fixed
 * at construction picks the body. A caller invokes the object as a two-argument function: invoke
 * passes its first argument and continuation to create, which builds a fresh instance of the same
 * kind, then runs invokeSuspend on that copy. create either carries the current payload over or
 * replaces it with the invoke argument, so each body reads its per-run input from payload and its
 * fixed input from extra. invokeSuspend dispatches on kind, and every error thrown there is passed
 * on unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.window.SurfaceSyncGroup;

import androidx.work.impl.WorkDatabase;

import com.m3u.data.worker.ProgrammeReminder;
import com.m3u.smartphone.ui.business.channel.PlayerActivity;

import io.ktor.server.application.Application;
import io.ktor.server.application.ApplicationPluginKt;
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.server.plugins.cors.routing.CORSKt;
import io.ktor.server.routing.RoutingRootKt;
import io.ktor.server.websocket.WebSockets;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

// Its library kinds 18, 19, 20 are in TaskLambdaLibraryParts (same numbers).
public final class TaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in create, invoke and invokeSuspend. It is final, so a copy built by
     * create runs the same branch, except that create turns any kind it does not list into 29.
     */
    public final int kind;
    /**
     * Fixed second input of a body, such as a view model, a device key or a state holder; its type
     * depends on kind and shows only in the casts inside invokeSuspend.
     */
    public final Object extra;

    /**
     * Per-run input. For kinds whose input comes through invoke, create writes the argument here;
     * other kinds keep the value given to the constructor. The second constructor leaves it null
     * until create assigns it.
     */
    public Object payload;

    /**
     * Used where a copy carries the existing payload over, as create does for kinds 0, 4 to 8, 11,
     * 21 to 23, 25, 26 and 29.
     */
    public TaskLambda(int kind, Continuation continuation, Object payload, Object extra) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Leaves payload null; create uses this form for kinds whose payload is the argument passed to
     * invoke, and assigns it right after construction.
     */
    public TaskLambda(Object extra, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.extra = extra;
    }

    /**
     * Like the first constructor but with extra typed as String; kinds 9 and 12 use it, and their
     * bodies read extra as a String (the device key for 9, the first argument of
     * SyncApi.callRpcData for 12).
     */
    public TaskLambda(String extra, Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Builds a new instance that actually runs, so repeated invocations don't share payload. Kinds
     * 1 to 3, 10, 13 to 20, 24, 27 and 28 take object as their payload; the remaining kinds ignore
     * object and copy payload.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (kind) {

        case 0:
            return new TaskLambda(0, continuation, payload, extra);

        case 1:
            TaskLambda lambda1 = new TaskLambda(extra, continuation, 1);
            lambda1.payload = object;
            return lambda1;

        case 2:
            TaskLambda lambda2 = new TaskLambda(extra, continuation, 2);
            lambda2.payload = object;
            return lambda2;

        case 3:
            TaskLambda lambda3 = new TaskLambda(extra, continuation, 3);
            lambda3.payload = object;
            return lambda3;

        case 4:
            return new TaskLambda(4, continuation, payload, extra);

        case 5:
            return new TaskLambda(5, continuation, payload, extra);

        case 6:
            return new TaskLambda(6, continuation, payload, extra);

        case 7:
            return new TaskLambda(7, continuation, payload, extra);

        case 8:
            return new TaskLambda(8, continuation, payload, extra);

        case 9:
            return new TaskLambda((String) extra, payload, continuation, 9);

        case 10:
            TaskLambda lambda10 = new TaskLambda(extra, continuation, 10);
            lambda10.payload = object;
            return lambda10;

        case 11:
            return new TaskLambda(11, continuation, payload, extra);

        case 12:
            return new TaskLambda((String) extra, payload, continuation, 12);

        case 13:
            TaskLambda lambda13 = new TaskLambda(extra, continuation, 13);
            lambda13.payload = object;
            return lambda13;

        case 14:
            TaskLambda lambda14 = new TaskLambda(extra, continuation, 14);
            lambda14.payload = object;
            return lambda14;

        case 15:
            TaskLambda lambda15 = new TaskLambda(extra, continuation, 15);
            lambda15.payload = object;
            return lambda15;

        case 16:
            TaskLambda lambda16 = new TaskLambda(extra, continuation, 16);
            lambda16.payload = object;
            return lambda16;

        case 17:
            TaskLambda lambda17 = new TaskLambda(extra, continuation, 17);
            lambda17.payload = object;
            return lambda17;

        case 18:
            TaskLambda lambda18 = new TaskLambda(extra, continuation, 18);
            lambda18.payload = object;
            return lambda18;

        case 19:
            TaskLambda lambda19 = new TaskLambda(extra, continuation, 19);
            lambda19.payload = object;
            return lambda19;

        case 20:
            TaskLambda lambda20 = new TaskLambda(extra, continuation, 20);
            lambda20.payload = object;
            return lambda20;

        case 21:
            return new TaskLambda(21, continuation, payload, extra);

        case 22:
            return new TaskLambda(22, continuation, payload, extra);

        case 23:
            return new TaskLambda(23, continuation, payload, extra);

        case 24:
            TaskLambda lambda24 = new TaskLambda(extra, continuation, 24);
            lambda24.payload = object;
            return lambda24;

        case 25:
            return new TaskLambda(25, continuation, payload, extra);

        case 26:
            return new TaskLambda(26, continuation, payload, extra);

        case 27:
            TaskLambda lambda27 = new TaskLambda(extra, continuation, 27);
            lambda27.payload = object;
            return lambda27;

        case 28:
            TaskLambda lambda28 = new TaskLambda(extra, continuation, 28);
            lambda28.payload = object;
            return lambda28;

        default:
            // Any kind not listed above becomes kind 29, whose body is the default branch of
            // invokeSuspend.
            return new TaskLambda(29, continuation, payload, extra);
        }
    }

    /**
     * Casts object1 to the type its kind expects, so a wrong argument fails with
     * ClassCastException before any body runs. It then runs the new copy at once with Unit as the
     * resume value. Kinds 1, 10, 12, 13, 15, 16, 18, 19, 26 and 27 return the body's result; the
     * others discard it and return Unit.
     */
    @Override
    public final Object invoke(Object object1, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {

        case 0:
            TaskLambda lambda0 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda0.invokeSuspend(unit);
            return unit;

        case 1:
            TaskLambda lambda1 = (TaskLambda) create((SetMembership) object1, (Continuation) object2);
            // The body's Boolean, which is true when the channel id is not in the set, becomes the
            // result of the call, so this kind works as a filter predicate.
            return lambda1.invokeSuspend(unit);

        case 2:
            TaskLambda lambda2 = (TaskLambda) create((ViewModelScope) object1, (Continuation) object2);
            lambda2.invokeSuspend(unit);
            return unit;

        case 3:
            TaskLambda lambda3 = (TaskLambda) create((List) object1, (Continuation) object2);
            lambda3.invokeSuspend(unit);
            return unit;

        case 4:
            TaskLambda lambda4 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda4.invokeSuspend(unit);
            return unit;

        case 5:
            TaskLambda lambda5 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda5.invokeSuspend(unit);
            return unit;

        case 6:
            TaskLambda lambda6 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda6.invokeSuspend(unit);
            return unit;

        case 7:
            TaskLambda lambda7 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda7.invokeSuspend(unit);
            return unit;

        case 8:
            TaskLambda lambda8 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda8.invokeSuspend(unit);
            return unit;

        case 9:
            TaskLambda lambda9 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda9.invokeSuspend(unit);
            return unit;

        case 10:
            TaskLambda lambda10 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            return lambda10.invokeSuspend(unit);

        case 11:
            TaskLambda lambda11 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda11.invokeSuspend(unit);
            return unit;

        case 12:
            TaskLambda lambda12 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            return lambda12.invokeSuspend(unit);

        case 13:
            TaskLambda lambda13 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            return lambda13.invokeSuspend(unit);

        case 14:
            TaskLambda lambda14 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda14.invokeSuspend(unit);
            return unit;

        case 15:
            TaskLambda lambda15 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            return lambda15.invokeSuspend(unit);

        case 16:
            TaskLambda lambda16 = (TaskLambda) create((k95) object1, (Continuation) object2);
            return lambda16.invokeSuspend(unit);

        case 17:
            TaskLambda lambda17 = (TaskLambda) create((Application) object1, (Continuation) object2);
            lambda17.invokeSuspend(unit);
            return unit;

        case 18:
            TaskLambda lambda18 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            return lambda18.invokeSuspend(unit);

        case 19:
            TaskLambda lambda19 = (TaskLambda) create((SelectionMessage) object1, (Continuation) object2);
            return lambda19.invokeSuspend(unit);

        case 20:
            TaskLambda lambda20 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda20.invokeSuspend(unit);
            return unit;

        case 21:
            TaskLambda lambda21 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda21.invokeSuspend(unit);
            return unit;

        case 22:
            TaskLambda lambda22 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda22.invokeSuspend(unit);
            return unit;

        case 23:
            TaskLambda lambda23 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda23.invokeSuspend(unit);
            return unit;

        case 24:
            TaskLambda lambda24 = (TaskLambda) create((Labeled2) object1, (Continuation) object2);
            lambda24.invokeSuspend(unit);
            return unit;

        case 25:
            TaskLambda lambda25 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda25.invokeSuspend(unit);
            return unit;

        case 26:
            TaskLambda lambda26 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            return lambda26.invokeSuspend(unit);

        case 27:
            TaskLambda lambda27 = (TaskLambda) create((ChannelEntity) object1, (Continuation) object2);
            return lambda27.invokeSuspend(unit);

        case 28:
            TaskLambda lambda28 = (TaskLambda) create((k95) object1, (Continuation) object2);
            lambda28.invokeSuspend(unit);
            return unit;

        default:
            TaskLambda lambda29 = (TaskLambda) create((CoroutineScope) object1, (Continuation) object2);
            lambda29.invokeSuspend(unit);
            return unit;
        }
    }

    /**
     * Runs the body chosen by kind against payload and extra; invoke passes Unit as the argument.
     * Any Throwable raised in a branch leaves through the catch at the end.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        try {
            switch (kind) {

            case 0: {
                // Throws if the resume value carries a failure, before any state is read or
                // changed; each branch starts its work with this check.
                ResultKt.throwOnFailure(object);
                ChannelViewModel channelViewModel = (ChannelViewModel) payload;
                String str = (String) extra;
                str = v58.G0(str).toString();
                // An empty result after the conversion becomes null, so a blank entry means no
                // chosen language rather than an empty tag.
                if (str.length() <= 0) {
                    str = null;
                }
                // Must be computed before the field is overwritten on the next line; with the two
                // lines swapped, the comparison would always see the new value.
                boolean sameLanguage = l44.w(channelViewModel.languageTag, str);
                channelViewModel.languageTag = str;

                // Locale.forLanguageTag never returns null, so the fallback to the device default
                // below applies only when str is null.
                Locale locale = (str != null) ? Locale.forLanguageTag(str) : null;
                if (locale == null) {
                    locale = Locale.getDefault();
                }

                // The UI state is rebuilt only when the resolved locale differs from the stored
                // one, so a new tag that resolves to the current locale leaves uiState alone but
                // still reaches the refresh below.
                if (!l44.w(locale, channelViewModel.locale)) {
                    channelViewModel.locale = locale;
                    w38 uiState = channelViewModel.uiState;
                    Object current;
                    LocaleUiState localeUiState;
                    LocaleUiState newUiState;
                    // Each pass reads the latest value and rebuilds the copy from it, with the
                    // locales and names lists updated through p71.d1 for the new locale. The loop
                    // repeats while uiState.j(current, newUiState) returns false.
                    do {
                        current = uiState.getValue();
                        localeUiState = (LocaleUiState) current;
                        newUiState = LocaleUiState.copy(
                                localeUiState,
                                p71.d1(localeUiState.locales, LocaleResolver.resolve(LocaleDefaults.DEFAULT, null, locale)),
                                null,
                                null,
                                p71.d1(localeUiState.names, LocaleResolver.resolve(LocaleNames.DEFAULT, LocaleFallback.DEFAULT, locale)),
                                null,
                                null,
                                false,
                                false,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                false,
                                null,
                                524278
                        );
                    } while (!uiState.j(current, newUiState));
                }

                // A refresh, and a repeat of the stored query, run only when the tag itself
                // changed; with no stored query the search is skipped.
                if (!sameLanguage) {
                    channelViewModel.startRefresh(str);
                    String q = channelViewModel.query;
                    if (q != null) {
                        channelViewModel.search(q, str);
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                SetMembership entry = (SetMembership) payload;
                ResultKt.throwOnFailure(object);
                LinkedHashSet linkedHashSet = (LinkedHashSet) extra;
                ChannelEntity channel = entry.channel;
                int resId = channel.id;
                Integer id = resId;
                // The id is boxed to Integer so contains can match the set's Integer elements. For
                // example, with {3, 5} in the set, channel 5 gives false and channel 7 gives true.
                return !linkedHashSet.contains(id);
            }

            case 2: {
                ViewModelScope viewModelScope = (ViewModelScope) payload;
                ResultKt.throwOnFailure(object);
                RemoteControlViewModel remoteControlViewModel = (RemoteControlViewModel) extra;
                oi6 logger = remoteControlViewModel.logger;
                Class clazz = viewModelScope.getClass();
                hz6.a.getOrCreateKotlinClass(clazz).getSimpleName();
                viewModelScope.toString();
                Object[] args = new Object[0];
                oi6.s(args);
                // Publishes the value received through invoke as the new UI state.
                remoteControlViewModel.uiState.setValue(viewModelScope);
                return Unit.INSTANCE;
            }

            case 3: {
                List list = (List) payload;
                ResultKt.throwOnFailure(object);
                ((fl6) extra).setValue(p71.L0(list));
                return Unit.INSTANCE;
            }

            case 4: {
                ResultKt.throwOnFailure(object);
                PlayerState playerState = (PlayerState) payload;
                // Clears the holder only for this one state value; any other state leaves it as it
                // is.
                if (playerState.state == 3) {
                    ((MutableState) extra).setValue(null);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                ResultKt.throwOnFailure(object);
                // Unboxing requires the holder to contain a non-null Boolean; null throws
                // NullPointerException, which the outer catch rethrows.
                Boolean holding = (Boolean) ((MutableState) extra).getValue();
                if (holding) {
                    ((PipController) payload).context.setRequestedOrientation(-1);
                }
                return Unit.INSTANCE;
            }

            case 6: {
                ResultKt.throwOnFailure(object);
                // The handle is released only when the player reports an error; otherwise it stays
                // in place.
                if (((PlayerState) payload).error != null) {
                    ResourceHandle handle = (ResourceHandle) extra;
                    ResourceHandle.release(handle);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                ResultKt.throwOnFailure(object);
                Boolean holding = (Boolean) ((MutableState) extra).getValue();
                OrientationLock lock = null;
                // The lock is replaced on every run, with a new lock while the flag is true and
                // null otherwise, so turning the flag off clears it.
                if (holding) {
                    lock = new OrientationLock(2);
                }
                ((ResourceHandle) payload).orientationLock = lock;
                return Unit.INSTANCE;
            }

            case 8: {
                ResultKt.throwOnFailure(object);
                PlayerViewModel playerViewModel = (PlayerViewModel) payload;
                ll9 manager = playerViewModel.workManager;
                // Only work in the ENQUEUED state is listed; work in any other state is not
                // considered.
                jl9[] states = {jl9.ENQUEUED};
                Object queryCompanion = ci0.y;
                List stateList = kv.j1(states);
                yg2 empty = yg2.c;
                ci0 query = new ci0(empty, empty, empty, stateList);
                xl9 managerImpl = (xl9) manager;
                WorkDatabase database = managerImpl.c;
                bm9 taskExecutor = managerImpl.d;
                QueryLambda spec = new QueryLambda(query, 18);
                hk7 executor = taskExecutor.a;
                Object stage = ma4.y(executor, "loadStatusFuture", new DatabaseQueryLambda(0, spec, database)).f.get();
                ArrayList filtered = new ArrayList<>();
                // First pass keeps only entries whose c collection contains "reminder_channel".
                for (Object item : (Iterable) stage) {
                    if (((kl9) item).c.contains("reminder_channel")) {
                        filtered.add(item);
                    }
                }
                ProgramEntry2 current = (ProgramEntry2) extra;
                ArrayList retained = new ArrayList<>();
                // Second pass keeps entries whose id, parsed by Hosts.extractId from the same c
                // value, equals the current programme's id, and skips a null id. For programme 42,
                // entries parsing to 42 stay, while those parsing to 7 or to null are dropped.
                for (Object item : filtered) {
                    kl9 info = (kl9) item;
                    AtomicInteger counter = ProgrammeReminder.counter;
                    Integer id = Hosts.extractId(info.c);
                    int epgId = current.id;
                    if (id == null || id.intValue() != epgId) {
                        continue;
                    }
                    retained.add(item);
                }
                // Each remaining entry's UUID goes to eg0.z together with the manager, one call
                // per entry; with no match, no call is made.
                for (kl9 workEntry : (ArrayList<kl9>) retained) {
                    ll9 helper = playerViewModel.workManager;
                    UUID workId = workEntry.a;
                    xl9 helperImpl = (xl9) helper;
                    eg0.z(workId, helperImpl);
                }
                return Unit.INSTANCE;
            }

            case 9: {
                ResultKt.throwOnFailure(object);
                o05 send = SyncApi.JSON_MEDIA_TYPE;
                JSONObject json = new JSONObject();
                String deviceKey = (String) extra;
                // JSONObject.NULL keeps p_device_id in the body as an explicit JSON null; put with
                // a Java null would remove the key instead.
                JSONObject body = json.put("p_key", deviceKey).put("p_job_id", (String) payload)
                        .put("p_device_id", JSONObject.NULL).put("p_status", "cancelled");
                // The RPC result is not read, so the device-key update below runs whatever the
                // status call returned.
                SyncApi.callRpc("sync_update_remote", body);
                RemoteRecordingSync sync = RemoteRecordingSync.INSTANCE;
                RemoteRecordingSync.launchDeviceKeyUpdate(deviceKey);
                return Unit.INSTANCE;
            }

            case 10: {
                ResultKt.throwOnFailure(object);
                o05 send = SyncApi.JSON_MEDIA_TYPE;
                String deviceKey = (String) extra;
                JSONObject jsonObject = new JSONObject().put("p_key", deviceKey);
                // A null response is the failure path. It reports an error and returns null
                // instead of a list, so callers must treat null apart from an empty list.
                JSONObject response = SyncApi.callRpc("sync_get_remote", jsonObject);
                if (response != null) {
                    JSONArray devices = response.optJSONArray("devices");
                    Object result;
                    try {
                        // A missing or unparsable server_time is wrapped in q47 and becomes null;
                        // that only removes the minutes value below and doesn't fail the whole
                        // load.
                        result = Long.valueOf(SyncApi.parseIsoTime(response.optString("server_time")));
                    } catch (Throwable e) {
                        result = new q47(e);
                    }
                    Long server = (Long) (result instanceof q47 ? null : result);
                    u24 range = ei5.T(0, devices != null ? devices.length() : 0);
                    ArrayList destination = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        int nextIndex = ((o24) iterator).nextInt();
                        DeviceInfo info = null;
                        if (devices != null) {
                            JSONObject device = devices.optJSONObject(nextIndex);
                            if (device != null) {
                                String deviceId = device.optString("device_id");
                                // The text "null" counts as no id, so a device whose JSON id is
                                // null and comes back from optString as that text is dropped.
                                if (v58.a0(deviceId) || deviceId.equals("null")) {
                                    deviceId = null;
                                }
                                // A device is listed only if all five tests pass, checked in this
                                // order and stopping at the first failure: an id, kind "tv",
                                // record_protocol exactly 2, receiver_build 51 or more, and online
                                // true.
                                if (deviceId != null && l44.w(device.optString("kind"), "tv")
                                        && device.optInt("record_protocol") == 2
                                        && device.optInt("receiver_build") >= 51
                                        && device.optBoolean("online")) {
                                    Object result2;
                                    try {
                                        o05 seenSend = SyncApi.JSON_MEDIA_TYPE;
                                        result2 = Long.valueOf(SyncApi.parseIsoTime(device.optString("last_seen")));
                                    } catch (Throwable e) {
                                        result2 = new q47(e);
                                    }
                                    // A last_seen that fails to parse also becomes null, which
                                    // again only removes the minutes value.
                                    if (result2 instanceof q47) {
                                        result2 = null;
                                    }
                                    Long lastSeen = (Long) result2;
                                    String str2 = device.optString("name");
                                    if (v58.a0(str2) || str2.equals("null")) {
                                        str2 = null;
                                    }
                                    // A missing name falls back to the fixed label, so every
                                    // listed device has a non-null name.
                                    if (str2 == null) {
                                        str2 = "Unnamed TV";
                                    }
                                    boolean bool = device.optBoolean("online");
                                    // Minutes since last contact, computed only when both times
                                    // are present and positive. For example, server 1,000,000 ms
                                    // and lastSeen 820,000 ms give 180,000 / 60 / 1000 = 3.
                                    // Integer division rounds down (119,999 ms gives 1), and a
                                    // lastSeen later than the server time is clamped to 0.
                                    Long mins = (server != null && lastSeen != null && server.longValue() > 0L && lastSeen.longValue() > 0L) ? Long.valueOf(Math.max(0L, (server.longValue() - lastSeen.longValue()) / 60L / 1000L)) : null;
                                    info = new DeviceInfo(deviceId, str2, bool, mins);
                                }
                            }
                        }
                        if (info != null) {
                            destination.add(info);
                        }
                    }
                    // Keeps the first device for each deviceId and drops later ones, in array
                    // order; for example, ids a, b, a give a, b.
                    HashSet identityFilter = new HashSet<>();
                    ArrayList deduped = new ArrayList<>();
                    for (Object item : destination) {
                        if (identityFilter.add(((DeviceInfo) item).deviceId)) {
                            deduped.add(item);
                        }
                    }
                    return deduped;
                } else {
                    ErrorReporter2.report("Couldn't load recording devices. Check your connection and retry.");
                    return null;
                }
            }

            case 11: {
                ResultKt.throwOnFailure(object);
                ChannelType type = (ChannelType) payload;
                // Any type other than LIVE triggers the settings call and catalog.update(false);
                // LIVE leaves both untouched.
                if (type != ChannelType.LIVE) {
                    GuideViewModel guideViewModel = (GuideViewModel) extra;
                    eb4.Q(guideViewModel.settings);
                    guideViewModel.catalog.update(false);
                }
                return Unit.INSTANCE;
            }

            case 12: {
                ResultKt.throwOnFailure(object);
                o05 send = SyncApi.JSON_MEDIA_TYPE;
                // The RPC result is the body's result, and invoke returns it to the caller.
                return SyncApi.callRpcData((String) extra, (JSONObject) payload);
            }

            case 13: {
                ResultKt.throwOnFailure(object);
                Context context = (Context) extra;
                Object result3;
                try {
                    // Appending the current time makes each request URL distinct, which together
                    // with setUseCaches(false) below keeps a cached copy from being served.
                    String urlObj = "https://updates.example/version.json?t=" + System.currentTimeMillis();
                    URLConnection connection = new URL(urlObj).openConnection();
                    // For a non-HTTP connection this cast throws ClassCastException; like every
                    // other error in this block, it ends in the q47 path and a null result.
                    URLConnection http = (HttpURLConnection) connection;
                    // Connect and read each time out after 10,000 ms, so a stalled server ends
                    // this body with a null result instead of blocking indefinitely.
                    http.setConnectTimeout(10000);
                    http.setReadTimeout(10000);
                    http.setUseCaches(false);
                    InputStream input = http.getInputStream();
                    Charset charset = yr0.b;
                    InputStreamReader reader = new InputStreamReader(input, charset);
                    BufferedReader buffered = new BufferedReader(reader, 8192);
                    String jsonData;
                    try {
                        jsonData = te5.m(buffered);
                    } catch (Throwable e) {
                        // close the reader, keeping the read failure as the cause
                        l44.z(buffered, e);
                        throw e;
                    }
                    // Closed here only on success; the catch above handles the reader when the
                    // read fails.
                    buffered.close();
                    JSONObject json = new JSONObject(jsonData);
                    // optLong gives 0 when the key is absent or not numeric, so such a response
                    // counts as version code 0.
                    long versionCode = json.optLong("android_versionCode");
                    String name = json.optString("android_versionName");
                    String url = json.optString("apk_url", "https://updates.example/tv.apk");
                    AppInfo result5 = new AppInfo(name, url, versionCode);
                    // The check time is saved before the versions are compared, so it is recorded
                    // whether or not a newer version exists, but not when the download or parsing
                    // threw.
                    context.getSharedPreferences("cheese_update", 0).edit()
                            .putLong("last", System.currentTimeMillis()).apply();
                    // Returns the info only for a strictly higher version code; an equal or lower
                    // code gives null.
                    result3 = versionCode > UpdateHelper.getVersionCode(context) ? result5 : null;
                } catch (Throwable e) {
                    result3 = new q47(e);
                }
                // Failures are also returned as null, so a caller can't tell an error apart from
                // "no update".
                return (result3 instanceof q47) ? null : result3;
            }

            case 14: {
                ResultKt.throwOnFailure(object);
                File partialFile = (File) extra;
                try {
                    RecordReceiverTools.repairTsFileIfNeeded(partialFile);
                } catch (Throwable e) {
                    // repair is best effort
                }
                return Unit.INSTANCE;
            }

            case 15: {
                ResultKt.throwOnFailure(object);
                CoroutineScope scope = (CoroutineScope) payload;
                JobHolder holder = (JobHolder) extra;
                AtomicReference slot = holder.slot;
                // Takes the previous job out of the slot in one atomic step, so when two runs
                // race, at most one of them receives it and passes it on.
                Job pending = (Job) slot.getAndSet(null);
                // The new task gets the previous job and the holder. It is launched before the
                // slot is written, so it runs even if the commit below fails.
                Job task = BuildersKt.launch(
                        scope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new TaskRunner(
                                1,
                                null,
                                pending,
                                holder
                        ));
                boolean committed = true;
                // Retries while the slot is still null; if another run stored its job first, the
                // loop stops with committed false. The Boolean is what invoke returns.
                while (!slot.compareAndSet(null, task)) {
                    if (slot.get() != null) {
                        committed = false;
                        break;
                    }
                }
                return committed;
            }

            case 16: {
                ResultKt.throwOnFailure(object);
                k95 request = (k95) payload;
                // When no set is stored under PROVIDERS_KEY, the request is returned unchanged.
                Set inManifest = (Set) request.c(HeaderKeys.PROVIDERS_KEY);
                if (inManifest != null) {
                    Set providers = (Set) extra;
                    // Collects the listed providers that are missing from extra, in the set's
                    // iteration order; for example, listed {a, b} with known {a} gives [b].
                    ArrayList unknown = new ArrayList<>();
                    for (Object element : (Iterable) inManifest) {
                        if (!providers.contains((String) element)) {
                            unknown.add(element);
                        }
                    }
                    if (!unknown.isEmpty()) {
                        Map map = request.a();
                        LinkedHashMap copy = new LinkedHashMap<>(map);
                        // Works on a copy of the map from request.a(), wrapped with false, so the
                        // incoming request object is not modified.
                        k95 pruned = new k95(copy, false);
                        // Stores tp5.t of the listed set and the unknown names under
                        // PROVIDERS_KEY, then removes the "provider:<name>" key of each unknown
                        // name, such as "provider:b".
                        pruned.d(HeaderKeys.PROVIDERS_KEY, tp5.t(inManifest, unknown));
                        for (String providerName : (ArrayList<String>) unknown) {
                            pi6 providerKey = new pi6("provider:" + providerName);
                            pruned.b();
                            pruned.a.remove(providerKey);
                        }
                        Map updated = pruned.a();
                        LinkedHashMap frozenCopy = new LinkedHashMap<>(updated);
                        // The result is wrapped again from a fresh copy with true; when no name is
                        // unknown, the original request object is returned as is.
                        request = new k95(frozenCopy, true);
                    }
                }
                return request;
            }

            case 17: {
                Application application = (Application) payload;
                ResultKt.throwOnFailure(object);
                ServerRoutes setup = (ServerRoutes) extra;
                // The three plugins are installed before routing is set up, in the order content
                // negotiation, WebSockets, CORS, and each plugin gets its own config lambda.
                ApplicationPluginKt.install(application, ContentNegotiationKt.getContentNegotiation(), new KtorConfigLambda(19));
                ApplicationPluginKt.install(application, WebSockets.Plugin, new KtorConfigLambda(17));
                ApplicationPluginKt.install(application, CORSKt.getCORS(), new KtorConfigLambda(18));
                RoutingRootKt.routing(application, new DispatchLambda2(setup, 7));
                return Unit.INSTANCE;
            }

            case 21: {
                PlayerActivity activity = (PlayerActivity) payload;
                ResultKt.throwOnFailure(object);
                MutableState startedHolder = (MutableState) extra;
                boolean exoPlayer = PlayerActivity.enabled;
                // The activity is finished only when startedHolder holds null and it is in
                // picture-in-picture mode; in every other case it stays open.
                if ((a46) startedHolder.getValue() == null && activity.isInPictureInPictureMode()) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }

            case 22: {
                ResultKt.throwOnFailure(object);
                SurfaceView surfaceView = (SurfaceView) payload;
                AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
                // A null root surface control means nothing is synced, and the branch returns Unit
                // without touching the holder.
                if (rootSurfaceControl != null) {
                    MutableState holder = (MutableState) extra;
                    SurfaceSyncGroup group = SurfaceSyncs.createGroup();
                    // If the root cannot be added, this returns null instead of Unit.INSTANCE, and the
                    // holder is left unchanged.
                    if (!group.add(rootSurfaceControl, new SyncCallback(2))) {
                        ConcurrentModificationGuard.log("Failed to add rootSurfaceControl to SurfaceSyncGroup");
                        return null;
                    }
                    // The group is stored only after the root was added. The view is then
                    // invalidated, and the transaction from Transactions.create() is applied to
                    // the root.
                    holder.setValue(group);
                    surfaceView.invalidate();
                    SurfaceSupport.applyTransaction(rootSurfaceControl, Transactions.create());
                }
                return Unit.INSTANCE;
            }

            case 23: {
                ResultKt.throwOnFailure(object);
                View view = (View) payload;
                Object object1 = view.getTag();
                // Only a tag holding an a46 is handled; any other tag, or none, leaves the view
                // unchanged.
                a46 player = (object1 instanceof a46) ? (a46) object1 : null;
                if (player != null) {
                    Function2 callback = (Function2) extra;
                    if (((a40) player).T(27)) {
                        callback.invoke(player, view);
                    }
                    // The tag is cleared whenever a player was found, even when T(27) is false and
                    // the callback is skipped, so a later run finds nothing to handle.
                    view.setTag(null);
                }
                return Unit.INSTANCE;
            }

            case 24: {
                Unit unit = Unit.INSTANCE;
                PlaylistConfigurationViewModel playlistConfigurationViewModel = (PlaylistConfigurationViewModel) extra;
                Labeled2 labeled2 = (Labeled2) payload;
                ResultKt.throwOnFailure(object);
                PlaylistHolder holder = null;
                if ((labeled2 instanceof PlaylistHolder)) {
                    holder = (PlaylistHolder) labeled2;
                }
                // Only a PlaylistHolder with a non-null playlist is handled; other Labeled2 values
                // leave the store alone.
                if (holder != null) {
                    Playlist playlist = holder.playlist;
                    if (playlist != null) {
                        String url = UrlNormalizer.normalize(playlist.url);
                        // The normalized URL is written under "playlist_url" only when it differs
                        // from the current urlState value, so an unchanged URL is not stored
                        // again.
                        if (!l44.w(playlistConfigurationViewModel.urlState.state.getValue(), url)) {
                            playlistConfigurationViewModel.store.put(url, "playlist_url");
                        }
                    }
                }
                return unit;
            }

            case 25: {
                ResultKt.throwOnFailure(object);
                FileRepository repository = (FileRepository) payload;
                File file = (File) extra;
                FileRepository.processFile(repository, file);
                return Unit.INSTANCE;
            }

            case 26: {
                ResultKt.throwOnFailure(object);
                FileRepository repository = (FileRepository) payload;
                Context context = repository.context;
                File parent = context.getFilesDir();
                // Only File objects are built here; no file or directory is created on disk.
                File filesDir = new File(parent, "playlists");
                String hashed = Hosts.hashed("local-m3u-file", ((Uri) extra).toString());
                // The file name comes from Hosts.hashed of the URI text with "local-m3u-file",
                // passed through v58.w0 with ':', and ends in ".m3u".
                File child = new File(filesDir, v58.w0(':', hashed, hashed) + ".m3u");
                // Uri.fromFile gives a file-scheme URI for the path, and it is returned together
                // with the File in a LocalSource.
                String localUrl = Uri.fromFile(child).toString();
                return new LocalSource(child, localUrl);
            }

            case 27: {
                ChannelEntity channel = (ChannelEntity) payload;
                ResultKt.throwOnFailure(object);
                String playlistUrl = channel.playlistUrl;
                ProgramEntry2 program = null;
                // A channel with no playlistUrl, or with a URL that is not a key in the map, is
                // paired with a null program.
                if (playlistUrl != null) {
                    Map<String, ProgramEntry2> programs = (Map<String, ProgramEntry2>) extra;
                    program = programs.get(playlistUrl);
                }
                return new SetMembership(channel, program);
            }

            case 28: {
                k95 settings = (k95) payload;
                ResultKt.throwOnFailure(object);
                // Writes five settings into the given k95: KEY_ENABLED is forced to false, and
                // port, host, version and name are copied from the config.
                settings.d(SettingKeys.KEY_ENABLED, Boolean.FALSE);
                pi6 portKey = SettingKeys.KEY_PORT;
                ReceiverConfig config = (ReceiverConfig) extra;
                int portValue = config.port;
                settings.d(portKey, Integer.valueOf(portValue));
                settings.d(SettingKeys.KEY_HOST, config.host);
                pi6 versionKey = SettingKeys.KEY_VERSION;
                int versionValue = config.version;
                settings.d(versionKey, Integer.valueOf(versionValue));
                settings.d(SettingKeys.KEY_NAME, config.name);
                return Unit.INSTANCE;
            }

            default: {
                ResultKt.throwOnFailure(object);
                // Used by kind 29: when the state read from payload is Collapsed, the callback in
                // extra runs, and a null callback is skipped.
                if (((ge7) payload).d() == he7.Collapsed) {
                    dz7 callback = (dz7) extra;
                    if (callback != null) {
                        ((j32) callback).a();
                    }
                }
                return Unit.INSTANCE;
            }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, so callers see the real
            // exception type rather than a wrapper. The throw keyword only satisfies the compiler,
            // since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so no type check happens and the
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
