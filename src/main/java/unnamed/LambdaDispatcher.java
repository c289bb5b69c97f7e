/*
 * Each instance pairs a receiver with a case number fixed at construction, and invoke casts both
 * the receiver and its argument to the types that case expects. A mismatched pairing fails with
 * ClassCastException. The cases cover unrelated jobs: stepping a level from key codes, two
 * scroll-delta handlers that carry fractional remainders, crash-report configuration built through
 * reflective constructors, restoring navigation state from a Bundle, recomposer shutdown, binding
 * statement arguments, and matching clip MIME types. Any Throwable raised inside the switch leaves
 * through rethrow unchanged, so checked reflection exceptions reach the caller undeclared.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.os.Bundle;

import com.m3u.smartphone.M3UApplication;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import net.watchcheesetv.player.R;

import org.acra.data.StringFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Runs one of several single-argument lambdas, chosen by switchId.
public final class LambdaDispatcher implements Function1 {
    /**
     * Chooses the switch case; any value outside 0 to 26 falls through to the MIME-type matching
     * in the default branch.
     */
    public final int switchId;
    public final Object receiver;

    /**
     * Always selects case 5, which passes receiver to dw4.s; the scope argument is not stored.
     */
    public LambdaDispatcher(ad4 receiver, kl3 scope) {
        this.switchId = 5;
        this.receiver = receiver;
    }

    public LambdaDispatcher(Object obj, int i) {
        this.switchId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every case because case 10 calls getConstructor and newInstance, which
        // throw checked reflection exceptions.
        try {
            switch (this.switchId) {
                case 0: {
                    r8 node = (r8) this.receiver;
                    gh8 value = (gh8) obj;
                    // Forwards the argument to node.K together with the value j59.o derives from
                    // node and td.b.
                    node.K.invoke(value, j59.o(node, td.b));
                    return Unit.INSTANCE;
                }
                case 1: {
                    s40 owner = (s40) this.receiver;
                    g72 scope = (g72) obj;
                    // The argument is only cast; the result is a new ii holding the owner with tag
                    // 1, and case 2 differs only in owner type and tag 2.
                    return new ii(owner, 1);
                }
                case 2: {
                    nl8 owner = (nl8) this.receiver;
                    g72 scope = (g72) obj;
                    return new ii(owner, 2);
                }
                case 3: {
                    hc3 cache = (hc3) this.receiver;
                    w59 request = (w59) obj;
                    jd3 key = request.b;
                    int first = request.c;
                    int second = request.d;
                    Object extra = request.e;
                    // Rebuilds the request with its first field set to null and the other four
                    // fields copied, then returns the value of the entry cache.a yields for it.
                    return cache.a(new w59(null, key, first, second, extra)).getValue();
                }
                case 4: {
                    gj6 state = (gj6) this.receiver;
                    int keyCode = (Integer) obj;
                    Unit unit = Unit.INSTANCE;
                    // Key code 24 steps the value down, 25 steps it up, kept within 1..2.
                    int level = 2;
                    // Trace: a state of 2 with key 25 gives next 3, which exceeds 2, so level
                    // keeps its preset 2. A state of 1 with key 24 gives 0, which is raised to 1.
                    if (keyCode != 24) {
                        if (keyCode != 25) {
                            // Any other key code returns without writing to the state.
                            return unit;
                        }
                        int next = ((Number) state.getValue()).intValue() + 1;
                        if (next <= 2) {
                            level = next;
                        }
                    } else {
                        int next = ((Number) state.getValue()).intValue() - 1;
                        level = next < 1 ? 1 : next;
                    }
                    state.setValue(level);
                    return unit;
                }
                case 5: {
                    ad4 target = (ad4) this.receiver;
                    ((cb2) obj).getClass();
                    dw4.s(target);
                    return Unit.INSTANCE;
                }
                case 6: {
                    qn3 owner = (qn3) this.receiver;
                    ((Long) obj).getClass();
                    i48 it = (i48) owner.I.d.iterator();
                    Unit result;
                    // Returns Unit only when owner.I.d has no elements; otherwise it takes the
                    // first element, calls h.x() and returns null.
                    if (!it.hasNext()) {
                        result = Unit.INSTANCE;
                    } else {
                        it.next();
                        h.x();
                        result = null;
                    }
                    return result;
                }
                case 7:
                    return ((hf4) this.receiver).c((Integer) obj);
                case 8: {
                    lf4 state = (lf4) this.receiver;
                    // The incoming delta is negated here and the consumed amount negated again on
                    // return, so the caller sees consumption in its own sign convention.
                    float delta = -(Float) obj;
                    float consumed = 0.0f;
                    // Negative deltas proceed only when state.c() is true and positive ones only
                    // when state.b() is true; otherwise nothing is consumed and zero is returned.
                    if ((!(delta < 0.0f) || state.c()) && (!(delta > 0.0f) || state.b())) {
                        // The pending offset g is expected to be within half a unit on entry; a
                        // larger value is reported through r04.c, but the drag still continues.
                        if (!(Math.abs(state.g) <= 0.5f)) {
                            r04.c("entered drag with non-zero pending scroll");
                        }
                        // The delta is added to the pending offset g, and only a pending offset
                        // over half a unit moves anything.
                        if (Math.abs(state.g += delta) > 0.5f) {
                            float pending = state.g;
                            // The pending offset is turned into a whole step count by dw4.M, which
                            // both the current value and the previous one are shifted by.
                            int rounded = dw4.M(pending);
                            bf4 next = ((bf4) state.e.getValue()).f(rounded, !state.b);
                            if (next != null) {
                                // When a previous value c exists it must also shift successfully;
                                // if it cannot, next is dropped so the two are never moved out of
                                // step.
                                bf4 previous = state.c;
                                if (previous != null) {
                                    bf4 shifted = previous.f(rounded, true);
                                    if (shifted != null) {
                                        state.c = shifted;
                                    } else {
                                        next = null;
                                    }
                                }
                            }
                            if (next != null) {
                                // state.f may change g, so pending - g passed to state.h is the
                                // part of the offset that was applied.
                                state.f(next, state.b, true);
                                fk5.m(state.r);
                                state.h(pending - state.g, next);
                            } else {
                                // With no valid shift, a running job j is stopped through l(), and
                                // state.h receives whatever state.g() now reports.
                                yc4 job = state.j;
                                if (job != null) {
                                    job.l();
                                }
                                state.h(pending - state.g, state.g());
                            }
                        }
                        // A leftover above half a unit is taken out of the consumed delta and
                        // cleared. Example: delta 2.0 leaving g at 1.5 consumes 0.5, so the method
                        // returns -0.5.
                        if (!(Math.abs(state.g) <= 0.5f)) {
                            delta -= state.g;
                            state.g = 0.0f;
                        }
                        consumed = delta;
                    }
                    return -consumed;
                }
                case 9: {
                    ja7 filter = (ja7) this.receiver;
                    // A null filter accepts every argument; otherwise filter.c decides.
                    return filter != null ? filter.c(obj) : true;
                }
                case 10: {
                    Context context = (M3UApplication) this.receiver;
                    wm1 builder = (wm1) obj;
                    int zero = M3UApplication.zero;
                    // getClass null-checks the builder before its property delegates are read and
                    // written.
                    builder.getClass();
                    jv6 buildConfigProperty = builder.p;
                    n94[] properties = wm1.D;
                    // Builder properties are addressed by index into wm1.D: 14 takes the
                    // build-config class, 24 the JSON report format, and 27 holds the plugin
                    // configuration list.
                    buildConfigProperty.setValue(builder, properties[14], AppBuildConfig.class);
                    builder.z.setValue(builder, properties[24], StringFormat.JSON);
                    vm1 pluginConfigurations = builder.C;
                    List existing = (List) pluginConfigurations.getValue(builder, properties[27]);
                    ej5 notification = new ej5();
                    iv6 channelIdProperty = notification.k;
                    // Title, text and channel name come from string resources; the checks below
                    // require title and text, plus at least one of channelId and channelName.
                    notification.d = context.getString(R.string.crash_notification_title);
                    notification.e = context.getString(R.string.crash_notification_text);
                    String string = context.getString(R.string.crash_notification_channel_name);
                    dj5 channelNameProperty = notification.l;
                    n94[] notificationProperties = ej5.t;
                    channelNameProperty.setValue(notification, notificationProperties[8], string);
                    Unit unit = Unit.INSTANCE;
                    if (notification.d != null) {
                        if (notification.e != null) {
                            if ((String) channelIdProperty.getValue(notification, notificationProperties[7]) == null
                                    && (String) channelNameProperty.getValue(notification, notificationProperties[8]) == null) {
                                // Each failed check hands its message to h.r, and the case then
                                // returns null instead of Unit.
                                h.r("One of channelId, channelName must be assigned.");
                            } else {
                                // These 20 parameter types must match notificationArgs position by
                                // position, or getConstructor and newInstance throw.
                                Class<?>[] notificationTypes = {
                                        boolean.class, int.class, String.class, String.class, String.class, String.class,
                                        int.class, String.class, int.class, String.class, String.class, String.class,
                                        int.class, String.class, int.class, String.class, boolean.class, Integer.class,
                                        int.class, yw1.class};
                                Constructor<cj5> constructor = cj5.class.getConstructor(notificationTypes);
                                Boolean rawOption0 = (Boolean) notification.b.getValue(notification, notificationProperties[0]);
                                // Nullable boolean and integer reads fall back to false or 0
                                // because the matching constructor parameters are primitives, and
                                // reflection cannot pass null to a primitive parameter.
                                Boolean option0 = rawOption0 != null ? rawOption0.booleanValue() : false;
                                Integer rawOption1 = (Integer) notification.c.getValue(notification, notificationProperties[1]);
                                Integer option1 = rawOption1 != null ? rawOption1.intValue() : 0;
                                String title = notification.d;
                                String text = notification.e;
                                String option2 = (String) notification.f.getValue(notification, notificationProperties[2]);
                                String option3 = (String) notification.g.getValue(notification, notificationProperties[3]);
                                Integer rawOption4 = (Integer) notification.h.getValue(notification, notificationProperties[4]);
                                Integer option4 = rawOption4 != null ? rawOption4.intValue() : 0;
                                String option5 = (String) notification.i.getValue(notification, notificationProperties[5]);
                                Integer rawOption6 = (Integer) notification.j.getValue(notification, notificationProperties[6]);
                                Integer option6 = rawOption6 != null ? rawOption6.intValue() : 0;
                                String channelId = (String) channelIdProperty.getValue(notification, notificationProperties[7]);
                                String channelName = (String) channelNameProperty.getValue(notification, notificationProperties[8]);
                                String option9 = (String) notification.m.getValue(notification, notificationProperties[9]);
                                Integer rawOption10 = (Integer) notification.n.getValue(notification, notificationProperties[10]);
                                Integer option10 = rawOption10 != null ? rawOption10.intValue() : 0;
                                String option11 = (String) notification.o.getValue(notification, notificationProperties[11]);
                                Integer rawOption12 = (Integer) notification.p.getValue(notification, notificationProperties[12]);
                                Integer option12 = rawOption12 != null ? rawOption12.intValue() : 0;
                                String option13 = (String) notification.q.getValue(notification, notificationProperties[13]);
                                Boolean rawOption14 = (Boolean) notification.r.getValue(notification, notificationProperties[14]);
                                Boolean option14 = rawOption14 != null ? rawOption14.booleanValue() : false;
                                Integer option15 = (Integer) notification.s.getValue(notification, notificationProperties[15]);
                                Integer defaultMask = notification.a;
                                // The final null fills the trailing yw1 parameter.
                                Object[] notificationArgs = {
                                        option0, option1, title, text, option2, option3, option4, option5, option6,
                                        channelId, channelName, option9, option10, option11, option12, option13,
                                        option14, option15, defaultMask, null};
                                cj5 notificationConfig = (cj5) constructor.newInstance(notificationArgs);
                                // The new configuration is appended to the existing list through
                                // p71.S0, or becomes a one-element list through i67.J when none
                                // was stored.
                                List withNotification = existing != null
                                        ? p71.S0(existing, notificationConfig) : i67.J(notificationConfig);
                                pluginConfigurations.setValue(builder, properties[27], withNotification);
                                // The list is read back after storing so that the mail
                                // configuration is appended after the notification entry.
                                List current = (List) pluginConfigurations.getValue(builder, properties[27]);
                                ps4 mail = new ps4();
                                os4 fileNameProperty = mail.e;
                                os4 fileFlagProperty = mail.d;
                                mail.c = "crash@reports.example";
                                n94[] mailProperties = ps4.h;
                                // The file flag is set to true and the file name to Crash.txt
                                // before the recipient check.
                                fileFlagProperty.setValue(mail, mailProperties[1], Boolean.TRUE);
                                fileNameProperty.setValue(mail, mailProperties[2], "Crash.txt");
                                if (mail.c != null) {
                                    // The eight mail parameter types line up with mailArgs in the
                                    // same order, with the trailing yw1 again given null.
                                    Class<?>[] mailTypes = {
                                            boolean.class, String.class, boolean.class, String.class, String.class,
                                            String.class, int.class, yw1.class};
                                    Constructor<ns4> mailConstructor = ns4.class.getConstructor(mailTypes);
                                    Boolean rawMailOption0 = (Boolean) mail.b.getValue(mail, mailProperties[0]);
                                    Boolean mailOption0 = rawMailOption0 != null ? rawMailOption0.booleanValue() : false;
                                    String mailTo = mail.c;
                                    Boolean rawFileFlag = (Boolean) fileFlagProperty.getValue(mail, mailProperties[1]);
                                    Boolean fileFlag = rawFileFlag != null ? rawFileFlag.booleanValue() : false;
                                    String fileName = (String) fileNameProperty.getValue(mail, mailProperties[2]);
                                    String mailOption3 = (String) mail.f.getValue(mail, mailProperties[3]);
                                    String mailOption4 = (String) mail.g.getValue(mail, mailProperties[4]);
                                    Integer mailDefaultMask = mail.a;
                                    Object[] mailArgs = {
                                            mailOption0, mailTo, fileFlag, fileName, mailOption3, mailOption4,
                                            mailDefaultMask, null};
                                    ns4 mailConfig = (ns4) mailConstructor.newInstance(mailArgs);
                                    // Same append rule as for the notification; on success the
                                    // case returns Unit.
                                    List withMail = current != null ? p71.S0(current, mailConfig) : i67.J(mailConfig);
                                    pluginConfigurations.setValue(builder, properties[27], withMail);
                                    return unit;
                                }
                                h.r("mailTo must be assigned.");
                            }
                        } else {
                            h.r("text must be assigned.");
                        }
                    } else {
                        h.r("title must be assigned.");
                    }
                    return null;
                }
                case 11: {
                    Bundle bundle = (Bundle) this.receiver;
                    String str = (String) obj;
                    str.getClass();
                    // true when the bundle lacks the key; getClass above rejects a null key.
                    return !bundle.containsKey(str);
                }
                case 12: {
                    dc5 registry = (dc5) this.receiver;
                    String str = (String) obj;
                    str.getClass();
                    // true when the set returned by registry.c() does not contain the string.
                    return !registry.c().contains(str);
                }
                case 13: {
                    xy6 holder = (xy6) this.receiver;
                    String str = (String) obj;
                    str.getClass();
                    Object saved = holder.c;
                    // true when there is no saved bundle or the saved bundle lacks the key.
                    return saved == null || !((Bundle) saved).containsKey(str);
                }
                case 14: {
                    Context context = (Context) this.receiver;
                    Bundle bundle = (Bundle) obj;
                    mc5 controller = l44.G(context);
                    if (bundle != null) {
                        // The bundle takes the class loader of controller.a so that nested
                        // parcelable entries can be read.
                        bundle.setClassLoader(controller.a.getClassLoader());
                    }
                    yb5 impl = controller.b;
                    LinkedHashMap backStackStates = impl.m;
                    if (bundle != null) {
                        Bundle navigatorState;
                        if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                            // A key that is present but maps to null goes to eb4.H, and the throw
                            // stops the case even if eb4.H returns.
                            if (navigatorState == null) {
                                eb4.H("android-support-nav:controller:navigatorState");
                                throw null;
                            }
                        } else {
                            navigatorState = null;
                        }
                        impl.d = navigatorState;
                        // The back stack array is rebuilt from the list tp5.l reads, and is null
                        // when the key is absent.
                        impl.e = bundle.containsKey("android-support-nav:controller:backStack")
                                ? (Bundle[]) tp5.l("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0])
                                : null;
                        // Saved back-stack states are cleared before the refill so that no entry
                        // from an earlier state survives.
                        backStackStates.clear();
                        // Destination ids and back-stack ids are read only as a pair and matched
                        // by position; the id list needs at least as many entries as the id array,
                        // or get throws.
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                                && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (intArray == null) {
                                eb4.H("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }
                            List<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (stringArrayList == null) {
                                eb4.H("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                            int index = 0;
                            for (int destId : intArray) {
                                int next = index + 1;
                                Integer key = destId;
                                // Example: destination ids [3, 7] with ids ["a", ""] store 3 to
                                // "a" and 7 to null, since strings l44.w matches against "" are
                                // stored as null.
                                impl.l.put(key, !l44.w(stringArrayList.get(index), "") ? stringArrayList.get(index) : null);
                                index = next;
                            }
                        }
                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            List<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stateIds == null) {
                                eb4.H("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                            for (String stateId : stateIds) {
                                // Ids with no per-id key of their own are skipped; for the rest,
                                // each saved bundle is wrapped in sb5 and queued in its original
                                // order.
                                if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                    List entries = tp5.l("android-support-nav:controller:backStackStates:" + stateId, bundle);
                                    tu queue = new tu(entries.size());
                                    for (Bundle entry : (List<Bundle>) entries) {
                                        queue.addLast(new sb5(entry));
                                    }
                                    backStackStates.put(stateId, queue);
                                }
                            }
                        }
                    }
                    if (bundle != null) {
                        boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean deepLinkHandled;
                        // Two reads with opposite defaults tell an absent key from a stored false:
                        // stored true gives true, stored false gives false, and absent gives null.
                        // In this code both false and null end as false.
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            deepLinkHandled = null;
                        } else {
                            deepLinkHandled = handled;
                        }
                        controller.e = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                    }
                    // The controller is returned whether or not a bundle was given; a null bundle
                    // leaves its state untouched.
                    return controller;
                }
                case 15:
                    ((MutableIntState) this.receiver).i((int) (((b34) obj).a >> 32));
                    return Unit.INSTANCE;
                case 16:
                    // The argument indexes the receiver list, and the result is the url of that
                    // entry's Playlist key.
                    return ((Playlist) ((Map.Entry) ((List) this.receiver).get((Integer) obj)).getKey()).url;
                case 17:
                    ((xe1) this.receiver).b(obj);
                    return Unit.INSTANCE;
                case 18: {
                    kx6 recomposer = (kx6) this.receiver;
                    Throwable th = (Throwable) obj;
                    CancellationException cause = of0.a("Recomposer effect job completed", th);
                    // All state changes below are made under the recomposer's lock d.
                    synchronized (recomposer.d) {
                        Job job = recomposer.e;
                        // With a running job e, the state moves to ShuttingDown, the job is
                        // cancelled with the cause, s is cleared and j96 is registered on the job
                        // through Z. Without a job, the cause is kept in f and the state moves
                        // straight to ShutDown.
                        if (job != null) {
                            w38 state = recomposer.v;
                            hx6 shuttingDown = hx6.ShuttingDown;
                            state.getClass();
                            state.l(null, shuttingDown);
                            job.cancel(cause);
                            recomposer.s = null;
                            job.Z(new j96(14, recomposer, th));
                        } else {
                            recomposer.f = cause;
                            w38 state = recomposer.v;
                            hx6 shutDown = hx6.ShutDown;
                            state.getClass();
                            state.l(null, shutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    l67 query = (l67) this.receiver;
                    h97 statement = (h97) obj;
                    statement.getClass();
                    int argCount = query.A;
                    // Binds arguments 1 to A inclusive, so an A of 0 binds nothing. Types 1 to 5
                    // go to g, d with f, b with i, x with x and e with y. Any other type leaves
                    // its index unbound.
                    if (1 <= argCount) {
                        int index = 1;
                        while (true) {
                            int type = query.z[index];
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type != 4) {
                                            if (type == 5) {
                                                byte[] bytes = query.y[index];
                                                if (bytes == null) {
                                                    // A missing text or byte value stops binding at that
                                                    // index: h.o receives the message and the case
                                                    // returns null.
                                                    h.o("Required value was null.");
                                                    return null;
                                                }
                                                statement.e(index, bytes);
                                            }
                                        } else {
                                            String text = query.x[index];
                                            if (text == null) {
                                                h.o("Required value was null.");
                                                return null;
                                            }
                                            statement.x(index, text);
                                        }
                                    } else {
                                        statement.b(index, query.i[index]);
                                    }
                                } else {
                                    statement.d(index, query.f[index]);
                                }
                            } else {
                                statement.g(index);
                            }
                            if (index == argCount) {
                                break;
                            }
                            index++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    ja7 filter = ((ha7) this.receiver).i;
                    // Same rule as case 9, applied to the filter held in the receiver's field i.
                    return filter != null ? filter.c(obj) : true;
                }
                case 21: {
                    nc7 scrollState = (nc7) this.receiver;
                    float floatValue = (Float) obj;
                    MutableIntState value = scrollState.a;
                    // The fractional carry f from earlier calls is added to the new delta before
                    // bounding by ei5.z between 0 and scrollState.e.h().
                    float target = value.h() + floatValue + scrollState.f;
                    float clamped = ei5.z(target, 0.0f, scrollState.e.h());
                    boolean inBounds = target == clamped;
                    float consumed = clamped - value.h();
                    // Only whole units go into the int state, and the rest is carried in f.
                    // Example: value 10, f 0.3 and delta 2.4 give target 12.7 and consumed 2.7;
                    // the value becomes 13 and f becomes -0.3.
                    int round = Math.round(consumed);
                    value.i(value.h() + round);
                    scrollState.f = consumed - round;
                    // Inside the bounds the full delta counts as consumed; at a bound only the
                    // distance actually moved is returned.
                    return !inBounds ? consumed : floatValue;
                }
                case 22: {
                    ld7 source = (ld7) this.receiver;
                    sk5 mark = (sk5) obj;
                    // Builds a new mark from source.c applied to source.k, the incoming mark's a,
                    // and source.j.
                    long time = source.c(source.k, mark.a, source.j);
                    return new sk5(time);
                }
                case 23: {
                    ge7 holder = (ge7) this.receiver;
                    bc4 coordinates = (bc4) obj;
                    holder.d.setValue(coordinates);
                    return Unit.INSTANCE;
                }
                case 24: {
                    xy7 observer = (xy7) this.receiver;
                    // Works under lock g. The z85 collection is created and registered with
                    // scope.f.m only on first use, and later calls reuse it.
                    synchronized (observer.g) {
                        wy7 scope = observer.i;
                        scope.getClass();
                        Object current = scope.b;
                        current.getClass();
                        int token = scope.d;
                        z85 values = scope.c;
                        if (values == null) {
                            values = new z85();
                            scope.c = values;
                            scope.f.m(current, values);
                        }
                        scope.b(obj, token, current, values);
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    Function2 function2 = (Function2) this.receiver;
                    i59 converter = t80.z;
                    wl item = (wl) obj;
                    // Calls the receiver with the current value of item.e and with item.f
                    // converted by t80.z.b.
                    function2.invoke(item.e.getValue(), converter.b.invoke(item.f));
                    return Unit.INSTANCE;
                }
                case 26: {
                    pi8 owner = (pi8) this.receiver;
                    bc4 coordinates = (bc4) obj;
                    qx6 bounds = (qx6) owner.O.x.getValue();
                    if (bounds == null) {
                        // Falls back to qx6.e when no bounds are stored.
                        bounds = qx6.e;
                    }
                    Object result = null;
                    bc4 layout = owner.M.e();
                    if (layout != null) {
                        // Without layout coordinates from owner.M.e(), the case reports through
                        // r04.d, calls h.m() and returns null.
                        result = d20.B(bounds, layout, coordinates);
                    } else {
                        r04.d("Required value was null.");
                        h.m();
                    }
                    return result;
                }
                default: {
                    ui8 owner = (ui8) this.receiver;
                    ClipDescription clipDescription = ga0.a0((o82) obj).getClipDescription();
                    Iterable types = (Iterable) owner.invoke();
                    boolean accepted = false;
                    // An empty collection accepts nothing. Otherwise a type matches when it equals
                    // p05.c, or when a clip description exists and lists its MIME type. With a
                    // null description only p05.c can match.
                    if (!(types instanceof Collection) || !((Collection) types).isEmpty()) {
                        for (p05 type : (Iterable<p05>) types) {
                            if (l44.w(type, p05.c)
                                    || (clipDescription != null && clipDescription.hasMimeType(type.a()))) {
                                accepted = true;
                                break;
                            }
                        }
                    }
                    return accepted;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective calls unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked at run time and the original Throwable,
        // checked or not, propagates unchanged. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
