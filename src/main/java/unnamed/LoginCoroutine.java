/*
 * One coroutine body class that runs one of several unrelated tasks, selected by switchIndex.
 * Index 0 writes a Bounds record into a cache entry, 1 reports a deleted entry through
 * RemoteRecordingSync, 2 launches a worker and a collector in a scope, and 3 may start a playlist
 * configuration task. Index 4 disposes a view state when two flags are false, and any other index
 * runs an HTTP account check and decodes the reply. The constructors store the task's arguments in
 * arg1, arg2, arg3 and receiver. create copies them into a fresh instance for each run, and invoke
 * runs that instance through invokeSuspend.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Result.Failure;
import androidx.compose.runtime.MutableState;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed per instance and carried over by create; it decides both how create casts the
     * arguments and which branch invokeSuspend runs.
     */
    public final int switchIndex;
    /**
     * For tasks 1 and 3 this holds the Context or view model passed to the constructor. For every
     * other task, create sets it to the CoroutineScope passed in.
     */
    public Object receiver;
    /**
     * The meaning of arg1 to arg3 depends on the task, and the slot order differs between
     * constructors, so always check which constructor filled them.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LoginCoroutine(Context context, String string, File file, List list, Continuation continuation) {
        super(2, continuation);
        this.switchIndex = 1;
        this.receiver = context;
        this.arg1 = string;
        this.arg2 = file;
        this.arg3 = list;
    }

    public LoginCoroutine(String string, PlaylistConfigurationViewModel playlistConfigurationViewModel, String string2, MutableState writableState, Continuation continuation) {
        super(2, continuation);
        this.switchIndex = 3;
        this.arg1 = string;
        this.receiver = playlistConfigurationViewModel;
        this.arg2 = string2;
        this.arg3 = writableState;
    }

    /**
     * The first argument goes into arg2 and the second into arg1; receiver stays null until create
     * assigns it.
     */
    public LoginCoroutine(Object object, Object object2, Object object3, Continuation continuation, int n2) {
        super(2, continuation);
        this.switchIndex = n2;
        this.arg2 = object;
        this.arg1 = object2;
        this.arg3 = object3;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int n2 = this.switchIndex;
        Object object2 = this.arg3;
        Object object3 = this.arg1;
        Object object4 = this.arg2;
        switch (n2) {
            case 0: {
                LoginCoroutine loginCoroutine = new LoginCoroutine((CacheStore) object4, (String) object3, (Bounds) object2, continuation, 0);
                loginCoroutine.receiver = object;
                return loginCoroutine;
            }
            case 1:
                return new LoginCoroutine((Context) this.receiver, (String) object3, (File) object4, (List) object2, continuation);
            case 2: {
                LoginCoroutine loginCoroutine = new LoginCoroutine((FlowTarget) object4, (InputSource) object3, (SignalSource) object2, continuation, 2);
                loginCoroutine.receiver = object;
                return loginCoroutine;
            }
            case 3:
                return new LoginCoroutine((String) object3, (PlaylistConfigurationViewModel) this.receiver, (String) object4, (MutableState) object2, continuation);
            case 4: {
                LoginCoroutine loginCoroutine = new LoginCoroutine((MutableState) object4, (MutableState) object3, (ViewState2) object2, continuation, 4);
                loginCoroutine.receiver = object;
                return loginCoroutine;
            }
            default: {
                LoginCoroutine loginCoroutine = new LoginCoroutine((HttpClientHolder) object4, (String) object3, (Json) object2, continuation, 5);
                loginCoroutine.receiver = object;
                return loginCoroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (n2) {
            case 0: {
                ((LoginCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((LoginCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((LoginCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((LoginCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((LoginCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default:
                return ((LoginCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            int n4 = this.switchIndex;
            // Substituted wherever a nullable string must be written or trimmed.
            String fallback = "";
            Unit unit = Unit.INSTANCE;
            String text = null;
            Object arg3 = this.arg3;
            Object arg1 = this.arg1;
            Object arg2 = this.arg2;
            switch (n4) {
                case 0: {
                    // Rethrows if the value this coroutine resumed with is a failed Result.
                    ResultKt.throwOnFailure(object);
                    CacheStore store = (CacheStore) arg2;
                    String name = (String) arg1;
                    Bounds bounds = (Bounds) arg3;
                    try {
                        // Three string slots are written: 0 is the id, 1 is the label or "", and 2
                        // is the uri text or "". If editor.closed is set, the edit is completed as
                        // unsuccessful and the entry removed; otherwise it is committed. Any
                        // throwable here is swallowed, so a cache failure never fails this task.
                        String key = CacheStore.keyFor(store, name);
                        AudioSpatializerHolder editor = ((EntryCache) store.cache).edit(key);
                        if (editor != null) {
                            editor.writeString(0, String.valueOf(bounds.id));
                            String label = bounds.label;
                            editor.writeString(1, label == null ? "" : label);
                            Uri uri = bounds.uri;
                            if (uri != null) {
                                text = uri.toString();
                            }
                            editor.writeString(2, text != null ? text : fallback);
                            boolean closed = editor.closed;
                            EntryCache entryCache = (EntryCache) editor.cache;
                            if (closed) {
                                EntryCache.complete(entryCache, editor, false);
                                entryCache.remove(((CacheEntry) editor.owner).key);
                            } else {
                                EntryCache.complete(entryCache, editor, true);
                            }
                        }
                    } catch (Throwable e) {
                        // failures while writing the entry are ignored
                    }
                    return unit;
                }
                case 1: {
                    ResultKt.throwOnFailure(object);
                    Context context = (Context) this.receiver;
                    String name = (String) arg1;
                    File file = (File) arg2;
                    List list = (List) arg3;
                    // The final argument is the list's element at index 1, or null when no list is
                    // given, because text is still null here. A list shorter than two elements
                    // throws.
                    RemoteRecordingSync.syncDvrEntry(context, name, file, "", "", 0L, 0L, "deleted", 0L, list != null ? (String) list.get(1) : text);
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(object);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    FlowTarget target;
                    ScopedWorker worker = new ScopedWorker(target = (FlowTarget) arg2, (InputSource) arg1, null, 0);
                    // UNDISPATCHED runs each child at once on the current thread up to its first
                    // suspension, so the worker has already started when the collector is
                    // launched.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, worker);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new ScopedCollector(0, null, target, (SignalSource) arg3));
                    return unit;
                }
                case 3:
                    ResultKt.throwOnFailure(object);
                    // Runs only when arg1 is null and the account state holds a summary. lastUrl
                    // is updated before the launch. A repeat call with the same URL and a
                    // non-empty selectedPlaylist therefore starts nothing, while a new URL or an
                    // empty selection starts a ConfigurationTask in the view model's scope.
                    if ((String) arg1 == null && (ProviderAccountSummary) ((MutableState) arg3).getValue() != null) {
                        PlaylistConfigurationViewModel viewModel = (PlaylistConfigurationViewModel) this.receiver;
                        String url = (String) arg2;
                        if (!Intrinsics.areEqual(viewModel.lastUrl, url) || ((Collection) viewModel.selectedPlaylist.getValue()).isEmpty()) {
                            viewModel.lastUrl = url;
                            BuildersKt.launch(ViewModelUtils.scope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigurationTask(viewModel, url, null, 3));
                        }
                    }
                    return unit;
                case 4: {
                    ResultKt.throwOnFailure(object);
                    // Both MutableState flags must be false; errors from dispose are swallowed.
                    if (!(Boolean) ((MutableState) arg2).getValue() && !(Boolean) ((MutableState) arg1).getValue()) {
                        ViewState2 viewState = (ViewState2) arg3;
                        try {
                            ViewState2.dispose(viewState);
                        } catch (Throwable e) {
                            // failures while disposing are ignored
                        }
                    }
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(object);
                    HttpClientHolder client = (HttpClientHolder) arg2;
                    Request.Builder httpRequest = new Request.Builder();
                    httpRequest.url((String) arg1);
                    Request apiCall = httpRequest.build();
                    // execute() performs the call synchronously on the current thread.
                    Response response = client.newCall(apiCall).execute();
                    int code = response.code();
                    Json json = (Json) arg3;
                    XtreamInfo info;
                    try {
                        // Status checks run in order: 999 becomes an IOException carrying the
                        // response message, 401 or 403 an auth exception, and any other
                        // unsuccessful code a server exception with the code in its message.
                        if (code == 999) {
                            throw new IOException("Server unreachable: " + response.message());
                        }
                        if (code == 401 || code == 403) {
                            throw new XtreamAuthException(0);
                        }
                        if (!response.isSuccessful()) {
                            throw new XtreamServerException("Server error HTTP " + code);
                        }
                        ResponseBody body = response.body();
                        String bodyText;
                        if (body != null) {
                            bodyText = body.string();
                        } else {
                            bodyText = null;
                        }
                        // A missing body is treated as "". An empty, "[]" or "{}" body after
                        // trimming counts as failed authentication, not as a server error.
                        String trimmed = StringsKt.trim(bodyText != null ? bodyText : fallback).toString();
                        if (trimmed.length() == 0 || trimmed.equals("[]") || trimmed.equals("{}")) {
                            throw new XtreamAuthException(0);
                        }
                        Object parsed;
                        // Parse errors are captured as a Result failure, then reported as a server
                        // exception rather than propagated as they are.
                        try {
                            parsed = json.parseToJsonElement(trimmed);
                        } catch (Throwable e1) {
                            parsed = new Failure(e1);
                        }
                        if (ResultUtils.exceptionOrNull(parsed) != null) {
                            throw new XtreamServerException("Not an Xtream Codes server");
                        }
                        JsonElement element = (JsonElement) parsed;
                        JsonObject root;
                        if (element instanceof JsonObject) {
                            root = (JsonObject) element;
                        } else {
                            root = null;
                        }
                        // A top-level value that is not a JSON object means failed authentication.
                        // A missing or non-object user_info means the reply is not from the
                        // expected kind of server.
                        if (root == null) {
                            throw new XtreamAuthException(0);
                        }
                        Object userInfoNode = root.get("user_info");
                        JsonObject userInfo;
                        if (userInfoNode instanceof JsonObject) {
                            userInfo = (JsonObject) userInfoNode;
                        } else {
                            userInfo = null;
                        }
                        if (userInfo == null) {
                            throw new XtreamServerException("Not an Xtream Codes server");
                        }
                        Object authNode = userInfo.get("auth");
                        JsonPrimitive authValue;
                        if (authNode instanceof JsonPrimitive) {
                            authValue = (JsonPrimitive) authNode;
                        } else {
                            authValue = null;
                        }
                        String auth;
                        if (authValue != null) {
                            auth = authValue.getContent();
                        } else {
                            auth = null;
                        }
                        // A missing auth value passes. A present one must be "1" or "true" in any
                        // case, so "0" throws an auth exception.
                        if (auth != null && !auth.equals("1") && !auth.equalsIgnoreCase("true")) {
                            throw new XtreamAuthException(0);
                        }
                        Object statusNode = userInfo.get("status");
                        JsonPrimitive statusValue;
                        if (statusNode instanceof JsonPrimitive) {
                            statusValue = (JsonPrimitive) statusNode;
                        } else {
                            statusValue = null;
                        }
                        if (statusValue != null) {
                            text = statusValue.getContent();
                        }
                        // A missing or blank status passes. Any other value except "Active" in any
                        // case, such as "Expired", throws with that status in the message.
                        if (text != null && !StringsKt.isBlank(text) && !text.equalsIgnoreCase("Active")) {
                            throw new XtreamAuthException("Xtream account is ".concat(text));
                        }
                        // The whole root object is decoded, not just user_info.
                        info = (XtreamInfo) json.decodeFromJsonElement((DeserializationStrategy) XtreamInfo.Companion.serializer(), root);
                    } catch (Throwable e) {
                        // On any failure the response is closed through closeFinally with the
                        // error attached, and the same error then propagates. On success the
                        // response is closed just below, before the info is returned.
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(response, e);
                        }
                    }
                    response.close();
                    return info;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions such as IOException unchanged, even though invokeSuspend
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as is; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
