/*
 * Packs many small no-argument callbacks into one Function0: the constructor stores a case number
 * and two captured objects, and invoke switches on that number, casts the objects to the types
 * that case expects and runs its action. The actions include building a name-to-index map for a
 * descriptor, trimming a list of entries, releasing a persisted URI permission, updating player
 * and EPG state, validating and saving a playlist form, and unregistering a shared network
 * callback. Some cases return a computed value instead of Unit. Cases 7 and 21 have no branch of
 * their own and reach the default.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.m3u.data.worker.PersistedUriPermissionCleanupWorker;
import com.m3u.data.worker.SubscriptionWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class LambdaDispatcher2 implements Function0 {

    /**
     * Chooses the branch in invoke; capturedFirst and capturedSecond must have the types that
     * branch casts to, or invoke throws ClassCastException.
     */
    public final int caseIndex;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public LambdaDispatcher2(int caseIndex, Object capturedFirst, Object capturedSecond) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Shortcut for case 6 with the owner as capturedFirst and the entry as capturedSecond; the
     * boolean argument is not stored.
     */
    public LambdaDispatcher2(vb5 owner, mb5 entry, boolean ignored) {
        this(6, owner, entry);
    }

    @Override
    public final Object invoke() {
        // Cases with nothing to hand back return Unit.INSTANCE.
        switch (caseIndex) {
            case 0: {
                // Hands the source and the value in ref.c, cast to kp7, to source.c.c.
                tt3 source = (tt3) capturedFirst;
                xy6 ref = (xy6) capturedSecond;
                source.c.c(source, (kp7) ref.c);
                return Unit.INSTANCE;
            }

            case 1: {
                p64 decodersCache = (p64) capturedSecond;
                ek7 descriptor = (ek7) capturedFirst;

                // Maps each name listed by an element's n74 annotation to that element's index.
                // Example: element 0 lists {"a", "b"} and element 1 lists {"c"}, giving a→0, b→0,
                // c→1; if element 1 also listed "a", z64 is thrown.
                Map<String, Integer> indices = new LinkedHashMap<>();
                w64 internalIndices = decodersCache.a;
                qt7.J(decodersCache, descriptor);

                int elementsCount = descriptor.e();
                for (int i = 0; i < elementsCount; i++) {
                    Iterable annotationSequence = descriptor.g(i);
                    ArrayList filtered = new ArrayList();
                    for (Object element : annotationSequence) {
                        if (element instanceof n74) {
                            filtered.add(element);
                        }
                    }
                    // Only the n74 annotation chosen by p71.b1 from the filtered list is used; a
                    // null result, or null names, skips that element.
                    n74 serialNames = (n74) p71.b1(filtered);
                    if (serialNames == null) continue;
                    String[] names = ((n74) serialNames).names();
                    if (names == null) continue;
                    for (String name : names) {
                        // The word "enum value" or "property" is used only in the error text,
                        // picked by whether the descriptor's kind matches kk7.c.
                        String kind = l44.w(descriptor.getKind(), kk7.c) ? "enum value" : "property";
                        // The first index for a name is kept. A repeat throws even within one
                        // element: names {"a", "a"} on element 0 throw on the second "a".
                        if (!indices.containsKey(name)) {
                            indices.put(name, Integer.valueOf(i));
                            continue;
                        }
                        throw new z64("The suggested name '" + name + "' for " +
                                kind + " " + descriptor.f(i) + " is already one of the names for " +
                                kind + " " + descriptor.f(((Number) cu4.W(name, indices)).intValue()) +
                                " in " + descriptor);
                    }
                }
                // An empty map is replaced by zg2.c, so a descriptor with no such names yields
                // that shared value.
                return indices.isEmpty() ? zg2.c : indices;
            }

            case 2: {
                // Reads the lazily held state, then builds the result from the owner, that state
                // and a dy3 that pairs the state with the w24 read from owner.d.f.
                h42 lazyState = (h42) capturedFirst;
                at5 owner = (at5) capturedSecond;
                qs5 state = (qs5) lazyState.getValue();
                return new rs5(owner, state, new dy3((w24) ((kg4) owner.d.f).getValue(), state));
            }

            case 3: {
                // Same shape as case 2, but the w24 comes from owner.c.h_2 and the result is an
                // ni4.
                h42 lazyState = (h42) capturedFirst;
                cj4 owner = (cj4) capturedSecond;
                mi4 state = (mi4) lazyState.getValue();
                return new ni4(owner, state, new dy3((w24) ((kg4) owner.c.h_2).getValue(), state));
            }

            case 4: {
                ou3 owner = (ou3) capturedFirst;
                fu4 node = (fu4) capturedSecond;
                v32 properties = yu1.V(node).U;
                node.K.h();
                // The result is one third of node.L.h(); for 300 that is about 100 before dw4.M.
                // The values from properties and node.K.h() do not enter the result.
                int maxAxisSize = node.L.h();
                return dw4.M(0.33333334F * maxAxisSize);
            }

            case 5: {
                ur7 state = (ur7) capturedFirst;
                CoroutineScope scope = (CoroutineScope) capturedSecond;
                // The launch happens only when the predicate in state.d.d accepts
                // PartiallyExpanded; the case returns true either way, and the launch does not
                // wait for the coroutine.
                if (((Boolean) state.d.d.invoke(vr7.PartiallyExpanded)).booleanValue()) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new x72(state, null, 8));
                }
                return Boolean.TRUE;
            }

            case 6: {
                vb5 owner = (vb5) capturedFirst;
                mb5 entry = (mb5) capturedSecond;
                // Holding owner.a makes the read of owner.b and the write back one step for any
                // other code that locks owner.a.
                synchronized (owner.a) {
                    w38 entriesState = owner.b;
                    Iterable iterable = (Iterable) entriesState.getValue();
                    ArrayList list = new ArrayList();
                    // Keeps every entry that comes before the given one.
                    for (Object candidate : iterable) {
                        // The given entry and all entries after it are dropped: [A, B, C] with
                        // entry B becomes [A]. If the entry is absent, every entry is copied back.
                        if (l44.w((mb5) candidate, entry)) break;
                        list.add(candidate);
                    }
                    entriesState.l(null, list);
                }
                return Unit.INSTANCE;
            }

            case 8: {
                vy6 digitRun = (vy6) capturedFirst;
                vj5 field = (vj5) capturedSecond;
                // Builds the error text only; nothing is thrown here.
                return new StringBuilder().append("Only found ").append(digitRun.c).append(" digits in a row, but need to parse ").append(field.b()).toString();
            }

            case 9: {
                PersistedUriPermissionCleanupWorker worker = (PersistedUriPermissionCleanupWorker) capturedSecond;
                Uri uri = (Uri) capturedFirst;
                // A null uri releases nothing.
                if (uri != null) {
                    ContentResolver contentResolver = worker.g.getContentResolver();
                    Iterable persistedUriPermissions = contentResolver.getPersistedUriPermissions();
                    Iterator iterator = persistedUriPermissions.iterator();
                    UriPermission permission = null;
                    // Stops at the first persisted permission whose uri matches; later matches are
                    // ignored.
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (l44.w(((UriPermission) candidate).getUri(), uri)) {
                            permission = (UriPermission) candidate;
                            break;
                        }
                    }
                    if (permission != null) {
                        // The bits match Intent.FLAG_GRANT_READ_URI_PERMISSION (1) and
                        // FLAG_GRANT_WRITE_URI_PERMISSION (2); read and write together give 3.
                        // With neither, no release call is made.
                        int flags = (permission.isReadPermission() ? 1 : 0) | (permission.isWritePermission() ? 2 : 0);
                        if (flags != 0) {
                            contentResolver.releasePersistableUriPermission(uri, flags);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 10: {
                PlayerManager manager = (PlayerManager) capturedFirst;
                xy6 ref = (xy6) capturedSecond;
                // The string in ref.c is paired with the HLS playlist MIME type.
                manager.d0 = new NamedRenderEffect((String) ref.c, "application/x-mpegURL");
                return Unit.INSTANCE;
            }

            case 11: {
                PlayerManager manager = (PlayerManager) capturedFirst;
                manager.d0 = ((LifecycleOwner2) capturedSecond).h();
                return Unit.INSTANCE;
            }

            case 12: {
                PlayerManager manager = (PlayerManager) capturedFirst;
                le9 source = (le9) capturedSecond;
                // The first db4.N result and the oi6.s call with an empty array change no state
                // here; manager.t gets the Rect from the second db4.N call.
                db4.N(source).toString();
                Object[] args = new Object[0];
                oi6.s(args);
                w38 boundsState = manager.t;
                Rect bounds = db4.N(source);
                boundsState.l(null, bounds);
                return Unit.INSTANCE;
            }

            case 13: {
                PlayerManager manager = (PlayerManager) capturedFirst;
                CountProvider listener = (CountProvider) capturedSecond;
                // Hands the listener to manager.u.k.
                manager.u.k(listener);
                return Unit.INSTANCE;
            }

            case 14: {
                PlayerManager manager = (PlayerManager) capturedFirst;
                js6 info = (js6) capturedSecond;
                // A null info sets B to zg2.c and C and D to false; otherwise B is info.b, or
                // zg2.c when info.b is null, C is true and D copies info.d.
                manager.B = (info != null ? info.b : null) != null ? (info != null ? info.b : null) : zg2.c;
                manager.C = info != null;
                manager.D = (info != null) && info.d;
                return Unit.INSTANCE;
            }

            case 15: {
                EpgViewModel vm = (EpgViewModel) capturedSecond;
                yy5 permission = (yy5) capturedFirst;
                // A null permission skips the b() call, because a null status is never a zy5.
                Object status = (permission != null) ? permission.getStatus() : null;
                if (status instanceof zy5) {
                    permission.b();
                }
                EpgInfo epgInfo = vm.e();
                if (epgInfo != null) {
                    String channelId = epgInfo.b;
                    // Nothing is selected or loaded when there is no EPG info, no channel id, or
                    // the ib6 state's a() is true.
                    if (channelId != null && !((ib6) vm.x.c.getValue()).a()) {
                        w38 selectedState = vm.k;
                        lz6 selection = new lz6(channelId);
                        // vm.k is set to the new lz6 before the e86 coroutine is launched in the
                        // view model's scope.
                        selectedState.l(null, selection);
                        BuildersKt.launch(ef0.D(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new e86(vm, channelId, null));
                    }
                }
                return Unit.INSTANCE;
            }

            case 16: {
                qq callback = (qq) capturedFirst;
                EpgInfo epgInfo = (EpgInfo) capturedSecond;
                // Forwards the captured EpgInfo to the callback.
                callback.invoke(epgInfo);
                return Unit.INSTANCE;
            }

            case 17: {
                Function1 callback = (Function1) capturedFirst;
                ds1 param = (ds1) capturedSecond;
                // Forwards the captured ds1 to the callback.
                callback.invoke(param);
                return Unit.INSTANCE;
            }

            case 18: {
                CoroutineScope scope = (CoroutineScope) capturedFirst;
                MutableState state = (MutableState) capturedSecond;
                // Launches fm6 on the state in the given scope and returns without waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new fm6(state, null, 1));
                return Unit.INSTANCE;
            }

            case 19: {
                Function1 callback = (Function1) capturedFirst;
                ww6 param = (ww6) capturedSecond;
                // Forwards the captured ww6 to the callback.
                callback.invoke(param);
                return Unit.INSTANCE;
            }

            case 20: {
                tz6 regex = (tz6) capturedFirst;
                CharSequence input = (CharSequence) capturedSecond;
                // Runs the pattern in regex.c over the whole input, and cr5.c turns the matcher,
                // start index 0 and the input into the returned value.
                Matcher matcher = regex.c.matcher(input);
                return cr5.c(matcher, 0, input);
            }

            case 22: {
                String serialName = (String) capturedFirst;
                pd7 owner = (pd7) capturedSecond;
                // Builds a descriptor for serialName with kind pg6.d, no element descriptors and
                // an od7 bound to owner.
                return yb4.d(serialName, pg6.d, new ek7[0], new od7(owner, 0));
            }

            case 23: {
                ai7 manager = (ai7) capturedFirst;
                // The position is the packed long held in the b34 inside the MutableState.
                long position = ((b34) ((MutableState) capturedSecond).getValue()).a;

                ah7 selection = manager.g();
                // Two packed NaN floats, used when there is no offset.
                long offset = 9205357640488583168L;
                if (selection != null) {
                    xm3 handle = manager.f();
                    int index;
                    if (handle == null) {
                        index = -1;
                    } else {
                        // The generated switch map turns the handle's ordinal into 1, 2 or 3; with
                        // no selection or a null handle the default offset is kept.
                        index = bi7.$SwitchMap$unnamed$xm3[handle.ordinal()];
                    }
                    if (index != -1) {
                        if (index == 1) {
                            // Index 1 uses selection.a and index 2 uses selection.b, each turned
                            // into an offset by xu4.j0 from the position.
                            offset = xu4.j0(manager, position, selection.a);
                        } else if (index == 2) {
                            offset = xu4.j0(manager, position, selection.b);
                        } else {
                            if (index == 3) {
                                // Index 3 calls h.r with the cursor message and any other index
                                // calls rf0.f; both paths then return null instead of an sk5.
                                h.r("SelectionContainer does not support cursor");
                            } else {
                                rf0.f();
                            }
                            return null;
                        }
                    }
                }
                return new sk5(offset);
            }

            case 24: {
                // Checks the playlist form and either starts a remote save, adds the playlist
                // locally or starts pairing; each outcome is reported through push.a. It returns
                // result on every path except an unmatched pairing result.
                HeaderName urlField = HeaderName.URL;
                dz7 pending = (dz7) capturedFirst;
                PlaylistViewModel2 vm = (PlaylistViewModel2) capturedSecond;
                Unit result = Unit.INSTANCE;

                // A pending dz7 has j32.a called on it before any field is read.
                if (pending != null) {
                    ((j32) pending).a();
                }

                w38 offerState = vm.Q;
                ir7 editor = vm.K;
                w38 pairingState = vm.S;
                as1 linkSource = as1.g;
                as1 epgSource = as1.d;
                as1 serverSource = as1.i;
                String subscribeUrl = "";
                n25 push = vm.i;
                rn7 form = vm.d0;
                t38 titleState = form.a;
                MutableState typeState = form.j;
                MutableState epgState = form.i;
                MutableState passwordState = form.h;
                MutableState userState = form.g;
                MutableState baseUrlState = form.f;
                MutableState urlState = form.b;

                // Each field is passed through TextTruncation.a with its own header name; the base
                // URL is further split by pz7.t into a base, a user and a password.
                String title = TextTruncation.a((String) titleState.getValue(), HeaderName.TITLE);
                String url = TextTruncation.a((String) urlState.getValue(), urlField);
                Uri fileUri = (Uri) form.c.getValue();
                jp9 parsedBase = pz7.t(TextTruncation.a((String) baseUrlState.getValue(), HeaderName.BASE_URL));
                String baseUrl = parsedBase.a;
                String user = TextTruncation.a((String) userState.getValue(), HeaderName.USERNAME);
                // A blank typed user falls back to the user parsed from the base URL, and to "" if
                // that is null; the password below works the same way.
                if (v58.a0(user)) {
                    user = parsedBase.b;
                    if (user == null) {
                        user = "";
                    }
                }
                String password = TextTruncation.a((String) passwordState.getValue(), HeaderName.PASSWORD);
                if (v58.a0(password)) {
                    password = parsedBase.c;
                    if (password == null) {
                        password = "";
                    }
                }
                String epg = TextTruncation.a((String) epgState.getValue(), HeaderName.EPG_URL);
                String type = (String) typeState.getValue();
                // A type not contained in PlaylistViewModel2.f0 becomes null, and a null type
                // gives an empty server playlist URL.
                if (type == null || !PlaylistViewModel2.f0.contains(type)) {
                    type = null;
                }
                ds1 source = (ds1) form.k.getValue();
                boolean fromFile = (Boolean) form.d.getValue();
                boolean remote = (Boolean) form.e.getValue();

                // The cleaned values are written back into the form states before the checks
                // below.
                form.a.setValue(title);
                urlState.setValue(url);
                baseUrlState.setValue(baseUrl);
                userState.setValue(user);
                passwordState.setValue(password);
                epgState.setValue(epg);
                typeState.setValue(type);

                Set unused = jp7.a;

                String serverPlaylistUrl;
                if (type == null) {
                    serverPlaylistUrl = "";
                } else {
                    String normalizedUrl = dw7.F(baseUrl, new String[]{"http://", "https://"})
                            ? baseUrl
                            : "http://".concat(baseUrl);
                    String scheme = c68.J(normalizedUrl, "https://", true) ? "https" : "http";
                    Object built;
                    try {
                        // Any Throwable from building the URL is wrapped in q47, which leads to an
                        // empty server playlist URL.
                        built = x54.D(new qo9(normalizedUrl, user, password, type), scheme, 4);
                    } catch (Throwable ex) {
                        built = new q47(ex);
                    }
                    serverPlaylistUrl = (String) (built instanceof q47 ? null : built);
                    if (serverPlaylistUrl == null) {
                        serverPlaylistUrl = "";
                    } else {
                        // A built URL that TextTruncation.a would change for the URL field is
                        // dropped, leaving "".
                        if (!serverPlaylistUrl.equals(TextTruncation.a(serverPlaylistUrl, urlField))) {
                            serverPlaylistUrl = null;
                        }
                        if (serverPlaylistUrl == null) {
                            serverPlaylistUrl = "";
                        }
                    }
                }

                Uri emptyUri = Uri.EMPTY;
                // Uri.EMPTY counts as no file, so fileUrl becomes "".
                Uri pickedUri = !l44.w(fileUri, emptyUri) ? fileUri : null;
                String fileUrl = pickedUri != null ? pickedUri.toString() : null;
                if (fileUrl == null) {
                    fileUrl = "";
                }
                String playlistUrl = TextTruncation.a(fileUrl, urlField);
                // isMatch holds only for a non-blank file URL that the URL truncation leaves
                // unchanged.
                boolean isMatch = !v58.a0(fileUrl) && fileUrl.equals(playlistUrl);
                // The file URL is used only when fromFile is set; otherwise the typed url stands
                // in.
                if (!fromFile) {
                    playlistUrl = null;
                }
                if (playlistUrl == null) {
                    playlistUrl = url;
                }

                // The link source subscribes to playlistUrl and the server source to
                // serverPlaylistUrl; other sources keep "".
                if (l44.w(source, linkSource)) {
                    subscribeUrl = playlistUrl;
                } else if (l44.w(source, serverSource)) {
                    subscribeUrl = serverPlaylistUrl;
                }

                String normalizedBaseUrl = dw7.F(baseUrl, new String[]{"http://", "https://"})
                        ? baseUrl
                        : "http://".concat(baseUrl);

                // Nothing happens while vm.l() is non-null or the flag in vm.W.c is true.
                if (vm.l() == null && !(Boolean) vm.W.c.getValue()) {
                    if (remote && (l44.w(source, linkSource)
                            || l44.w(source, epgSource)
                            || l44.w(source, serverSource))) {

                        // A remote save needs a non-null value in vm.j.g.c; without it mn7.f is
                        // pushed and nothing is sent.
                        if (vm.j.g.c.getValue() == null) {
                            push.a(mn7.f);
                            return result;
                        }

                        if (l44.w(source, linkSource)) {
                            if (v58.a0(title)) {
                                push.a(bn7.f);
                                return result;
                            }
                            if (v58.a0(subscribeUrl)) {
                                push.a(cn7.f);
                                return result;
                            }
                        } else if (l44.w(source, epgSource)) {
                            if (v58.a0(title)) {
                                push.a(zm7.f);
                                return result;
                            }
                            if (v58.a0(epg)) {
                                push.a(ym7.f);
                                return result;
                            }
                        } else {
                            if (!l44.w(source, serverSource)) {
                                return result;
                            }
                            if (v58.a0(title)) {
                                push.a(bn7.f);
                                return result;
                            }
                            if (v58.a0(v58.j0(normalizedBaseUrl, "http://"))) {
                                push.a(cn7.f);
                                return result;
                            }
                            // On the remote path a blank user or password returns without a
                            // message, unlike the local server path, which pushes kn7.f.
                            if (v58.a0(user) || v58.a0(password)) {
                                return result;
                            }
                        }

                        BuildersKt.launch(ef0.D(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new d01(vm, title, subscribeUrl, normalizedBaseUrl, user, password, epg, source, null));
                        return result;
                    }

                    as1 pairingSource = as1.h;
                    // The local branch runs for every source unless it is the pairing source while
                    // the pairing state's b() is true.
                    if (!l44.w(source, pairingSource) || !((wr6) pairingState.getValue()).b()) {
                        if (l44.w(source, linkSource)) {
                            if (v58.a0(title)) {
                                push.a(bn7.f);
                                return result;
                            }
                            // For a file, Uri.EMPTY pushes an7.f and a file URL that is blank or
                            // changed by truncation pushes hn7.f.
                            if (fromFile) {
                                if (l44.w(fileUri, emptyUri)) {
                                    push.a(an7.f);
                                    return result;
                                }
                                if (!isMatch) {
                                    push.a(hn7.f);
                                    return result;
                                }
                            } else if (v58.a0(url)) {
                                push.a(cn7.f);
                                return result;
                            }

                            Object created;
                            try {
                                AtomicInteger unusedCounter = SubscriptionWorker.notificationIds;
                                // Any Throwable from gw3.G is wrapped in q47.
                                created = gw3.G(vm.g, title, playlistUrl, false);
                            } catch (Throwable ex) {
                                created = new q47(ex);
                            }
                            // A non-null r47.a(created) pushes in7.f and stops; otherwise created
                            // is cast to UUID and recorded with the link source.
                            if (r47.a(created) != null) {
                                push.a(in7.f);
                                return result;
                            }
                            vm.q(title, linkSource, (UUID) created);
                            push.a(dn7.f);
                            editor.c(result);
                        } else if (l44.w(source, epgSource)) {
                            if (v58.a0(title)) {
                                push.a(zm7.f);
                                return result;
                            }
                            if (v58.a0(epg)) {
                                push.a(ym7.f);
                                return result;
                            }
                            // The EPG source is saved by the ql7 coroutine launched in the view
                            // model's scope, then control falls through to vm.s().
                            BuildersKt.launch(ef0.D(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ql7(vm, title, epg, null, 2));
                        } else {
                            if (!l44.w(source, serverSource)) {
                                if (l44.w(source, pairingSource)) {
                                    if (v58.a0(title)) {
                                        push.a(bn7.f);
                                        return result;
                                    }
                                    ts6 offer = (ts6) offerState.getValue();
                                    // A missing offer, or one that ra4.E does not match against
                                    // vm.N's value, returns silently.
                                    if (offer == null || !ra4.E((kr6) vm.N.getValue(), offer)) {
                                        return result;
                                    }
                                    ws6 staged = offer.a(title,
                                            new f86(1, vm.d, ValueHolder2.class, "stageCredential",
                                                    "stageCredential-cIjqido(Ljava/lang/String;)Ljava/lang/String;", 0, 8));
                                    // A us6 result replaces the stored offer and pushes kn7.f
                                    // without starting pairing.
                                    if (staged instanceof us6) {
                                        offerState.l(null, ((us6) staged).a);
                                        push.a(kn7.f);
                                        return result;
                                    }
                                    if (staged instanceof vs6) {
                                        ys6 plan = ((vs6) staged).a;
                                        String label = offer.e;
                                        l64 runningJob = vm.q;
                                        // Pairing is not started again while the job in vm.q is
                                        // active or the pairing state already holds a value in a.
                                        if (runningJob != null && runningJob.isActive() || ((wr6) pairingState.getValue()).a != null) {
                                            return result;
                                        }
                                        rs6 credentials = new rs6(plan.b, plan.c, label);
                                        PlaylistEnumerator enumerator = vm.p();
                                        // The pairing state gets the credentials before the xf job
                                        // is launched; the job is kept in vm.q for the check
                                        // above.
                                        pairingState.l(null, wr6.a((wr6) pairingState.getValue(), credentials, null, 2));
                                        vm.q = BuildersKt.launch(ef0.D(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new xf(vm, credentials, plan, enumerator, null, 14));
                                        return result;
                                    }
                                    // Any other staged result calls rf0.f and returns null.
                                    rf0.f();
                                    return null;
                                }
                                return result;
                            }

                            if (v58.a0(title)) {
                                // A blank server title is derived from baseUrl through v58.x0 and
                                // v58.A0 around "://", '/' and ':'; if that is blank too, a fixed
                                // default title is used.
                                String base = v58.A0(v58.A0(v58.x0(baseUrl, "://", baseUrl), '/'), ':');
                                title = v58.a0(base) ? "StreamBox" : base;
                            }
                            if (v58.a0(baseUrl)) {
                                push.a(cn7.f);
                                return result;
                            }
                            if (v58.a0(user) || v58.a0(password)) {
                                push.a(kn7.f);
                                return result;
                            }

                            Object created;
                            try {
                                AtomicInteger unusedCounter = SubscriptionWorker.notificationIds;
                                // Same failure handling as the link save, but gw3.H also receives
                                // the server URL, normalized base URL and credentials.
                                created = gw3.H(vm.g, title, serverPlaylistUrl, normalizedBaseUrl, user, password, false);
                            } catch (Throwable ex) {
                                created = new q47(ex);
                            }
                            if (r47.a(created) != null) {
                                push.a(in7.f);
                                return result;
                            }

                            vm.q(title, serverSource, (UUID) created);
                            push.a(dn7.f);
                            editor.c(result);
                        }
                        // Reached after the link save, the EPG launch and the server save; the
                        // pairing and unknown sources return before it.
                        vm.s();
                    }
                }
                return result;
            }

            case 25: {
                Function1 callback = (Function1) capturedFirst;
                wm7 item = (wm7) capturedSecond;
                // The callback receives the c field of the item, cast to mm7.
                callback.invoke(((mm7) item).c);
                return Unit.INSTANCE;
            }

            case 26: {
                Context context = (Context) capturedFirst;
                vs4 launcher = (vs4) capturedSecond;
                // The backup file name comes from a string resource filled with the current time
                // in milliseconds, then handed to launcher.J.
                String str = context.getString(R.string.feat_setting_playlist_backup_filename, System.currentTimeMillis());
                launcher.J(str);
                return Unit.INSTANCE;
            }

            case 27: {
                PlaylistViewModel2 vm = (PlaylistViewModel2) capturedFirst;
                String value = (String) capturedSecond;
                // Passes the captured string to vm.k.
                vm.k(value);
                return Unit.INSTANCE;
            }

            case 28: {
                ro1 controller = (ro1) capturedFirst;
                ConnectivityManager connectivityManager = (ConnectivityManager) capturedSecond;
                // kr7.b guards the shared map and flags, so removing a controller and
                // unregistering the callback form one step for any other code that locks kr7.b.
                synchronized (kr7.b) {
                    Map callbacks = kr7.c;
                    callbacks.remove(controller);
                    // Only when the last controller is removed is the shared callback kr7.a
                    // unregistered and kr7.f, d and e reset; earlier removals leave it registered.
                    if (callbacks.isEmpty()) {
                        oq4.d().a(bl9.a, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(kr7.a);
                        kr7.f = false;
                        kr7.d = null;
                        kr7.e = false;
                    }
                }
                return Unit.INSTANCE;
            }

            // Any caseIndex not listed above, including values past 28, lands here and must carry
            // a Function1 and a SortOrder.
            default: {
                ((Function1) capturedFirst).invoke((SortOrder) capturedSecond);
                return Unit.INSTANCE;
            }
        }
    }
}
