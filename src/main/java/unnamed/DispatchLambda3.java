/*
 * Bundles many small callbacks into one Function1: the constructor stores a branch number and two
 * captured values, and invoke casts those values and its argument to the types that branch needs.
 * The branches post events, build navigation items, update settings, launch coroutines, write to
 * the database over an f97 connection, draw on a canvas, set player speed, schedule reminders and
 * fill the guide grid. Most branches return Unit. Branch 6 returns an s10, branch 18 a list of row
 * ids, and branches 25 and 26 a Boolean. PlayerSheetFragment creates branch 5 with itself as the
 * first value and its host as the second.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.m3u.data.worker.ProgrammeReminder;


import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class DispatchLambda3 implements Function1 {
    /**
     * Chooses the branch in invoke; an id that matches no case runs the default branch.
     */
    public final int id;
    /**
     * The runtime types of first and second must match what the chosen branch casts them to, or
     * invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda3(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        Object first = this.first;
        Object second = this.second;
        Object unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                q85 flow = (q85) first;
                ek6 event = (ek6) second;
                flow.c(event);
                return unit;
            case 1:
                t38 navSelection = (t38) first;
                Function1 onNavigate = (Function1) second;
                ScopeBuilder ScopedSearchField = (ScopeBuilder) arg;
                // Builds one entry per NavItem in the order of NavItem.entries and appends each to
                // the scope's items, so the list keeps that order.
                for (NavItem item : (Iterable<NavItem>) NavItem.entries) {
                    // Compares by reference against navSelection's value, which is read again for
                    // every item.
                    boolean selected = item == (NavItem) navSelection.getValue();
                    // The tag is the fixed prefix followed by the item's name, and e69.Z attaches
                    // it to the item's modifier.
                    String rawValue = "side-navigation-item:" + item.name();
                    Modifier modifierPT = e69.Z(w45.c, rawValue);
                    ItemClickAction onClick = new ItemClickAction(1, onNavigate, item);
                    ComposableLambda leadingContent = ComposableLambdaKt.composableLambdaInstance(1640949610, true, new ItemSelectedLambda(selected, item, 0));
                    ComposableLambda headlineContent = ComposableLambdaKt.composableLambdaInstance(-1665334969, true, new DispatchLambda(item, 3));
                    ListItemSpec ListItem = new ListItemSpec(selected, onClick, leadingContent, modifierPT, headlineContent);
                    ScopedSearchField.items.b(ListItem);
                }
                return unit;
            case 2:
                SettingsState settings = (SettingsState) first;
                String key = (String) second;
                String value = (String) arg;
                // updateSetting takes the value first and the key second, the reverse of the order
                // in which they are captured here.
                settings.updateSetting(value, key);
                return unit;
            case 3:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                PlayerStateChecks viewModel = (PlayerStateChecks) second;
                // The coroutine is launched in the given scope and not awaited, so invoke returns
                // Unit at once.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambda3(viewModel, null, 1));
                return unit;
            case 4:
                SettingsState viewModel2 = (SettingsState) first;
                Context context = (Context) second;
                ChannelEntity channel = (ChannelEntity) arg;
                // The toggle runs in the scope from ef0.D(viewModel2) and is not awaited.
                BuildersKt.launch(ef0.D(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteToggleLambda(viewModel2, channel, null, 1));
                // The message reads favourite on the channel that was passed in, so a channel that
                // was a favourite when tapped gives the "Removed" text.
                String statusMsg = channel.favourite ? "Removed from Favorites" : "Added to Favorites";
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, statusMsg, 0).show();
                return unit;
            case 5:
                PlayerSheetFragment node = (PlayerSheetFragment) first;
                DeferredCollector host = (DeferredCollector) second;
                // If a collect job exists, b() is called on it, the host's pending deferred is
                // completed with Unit through D, and both references are cleared, so a second call
                // finds nothing to do.
                jp8 collectJob = node.collectJob;
                if (collectJob != null) {
                    collectJob.b();
                }
                node.collectJob = null;
                l64 deferred = host.deferred;
                if (deferred != null) {
                    deferred.D(unit);
                }
                host.deferred = null;
                return unit;
            case 6:
                n10 registry = (n10) first;
                wc1 callback = (wc1) second;
                // Registers the callback first, then returns an s10 built from the same registry
                // and callback.
                registry.a(callback);
                return new s10(0, registry, callback);
            case 7:
                CoroutineScope coroutineScope2 = (CoroutineScope) first;
                EntryViewModel viewModel3 = (EntryViewModel) second;
                EntryItem entry = (EntryItem) arg;
                // Launched in the given scope with the chosen entry and the view model, and not
                // awaited.
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambda(14, null, entry, viewModel3));
                return unit;
            case 8:
                bl4 randomBrush = (bl4) first;
                qd2 nightOrbsBrush = (qd2) second;
                ad4 Canvas = (ad4) arg;
                // a() runs on the scope first, and the brush is drawn after it.
                Canvas.a();
                cb2 drawScope = Canvas.c;
                // The two long arguments come from h68.D0 and h68.y0, each applied to
                // drawScope.b() and nightOrbsBrush.
                cb2.k1(Canvas, randomBrush, h68.D0(drawScope.b(), nightOrbsBrush), h68.y0(drawScope.b(), nightOrbsBrush), 0.0f, null, 120);
                return unit;
            case 9:
                lg dogBranchBrush = (lg) first;
                yd0 dogBranchPaint = (yd0) second;
                ad4 Canvas2 = (ad4) arg;
                Canvas2.a();
                // Same order as branch 8: a() first, then w0 draws the captured brush with the
                // captured paint.
                cb2.w0(Canvas2, dogBranchBrush, dogBranchPaint, 0.0f, null, 60);
                return unit;
            case 10:
                qp5 trafficTrunkEntry = (qp5) first;
                yd0 trafficTrunkPaint = (yd0) second;
                ad4 Canvas3 = (ad4) arg;
                Canvas3.a();
                // Same pattern, drawing the entry's a field with the captured paint.
                cb2.w0(Canvas3, trafficTrunkEntry.a, trafficTrunkPaint, 0.0f, null, 60);
                return unit;
            case 11:
                ia0 popupHost = (ia0) first;
                dl1 crashPopup = (dl1) second;
                popupHost.a.j(crashPopup);
                return unit;
            case 15:
                RecordingService changeDao = (RecordingService) first;
                ChannelMetadata[] changes = (ChannelMetadata[]) second;
                f97 connection = (f97) arg;
                // The connection arrives as the argument, so this branch opens no connection and
                // only hands the batch to changeAdapter.
                changeDao.changeAdapter.O(connection, changes);
                return unit;
            case 16:
                RecordingService patchDao = (RecordingService) first;
                StreamPatch[] patches = (StreamPatch[]) second;
                f97 connection2 = (f97) arg;
                // Same as the branch above, but the batch goes to patchAdapter.
                patchDao.patchAdapter.O(connection2, patches);
                return unit;
            case 17:
                RecordingService updateDao = (RecordingService) first;
                ChannelEntity channel2 = (ChannelEntity) second;
                f97 connection3 = (f97) arg;
                // A single channel, passed to streamAdapter.F on the supplied connection.
                updateDao.streamAdapter.F(connection3, channel2);
                return unit;
            case 18:
                RecordingService insertDao = (RecordingService) first;
                ChannelEntity[] channels = (ChannelEntity[]) second;
                f97 connection4 = (f97) arg;
                StreamInsertAdapter insertAdapter = insertDao.insertAdapter;
                // Collects one row id per element of channels, in the same order.
                sl4 ids = i67.n();
                // nullif(?, 0) binds an id of 0 as NULL, so such rows receive a new id from
                // SQLite. Rows whose id is already present are replaced, because of INSERT OR
                // REPLACE.
                h97 statement = connection4.c0("INSERT OR REPLACE INTO `streams` (`url`,`group`,`title`,`cover`,`playlist_url`,`license_type`,`license_key`,`id`,`favourite`,`hidden`,`seen`,`relation_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)");
                try {
                    for (ChannelEntity channel3 : channels) {
                        if (channel3 != null) {
                            // Each row is bound through h and executed with b0. reset then readies
                            // the statement for the next row, and fk5.k reads the id for the row
                            // just written. For channels [a, null, b] the result is a's id, -1,
                            // b's id.
                            insertAdapter.h(statement, channel3);
                            statement.b0();
                            statement.reset();
                            ids.add(Long.valueOf(fk5.k(connection4)));
                        } else {
                            // A null entry is reported with the row id -1.
                            ids.add(Long.valueOf(-1L));
                        }
                    }
                } catch (Throwable t) {
                    // On failure ef0.m receives the statement and the throwable, which is
                    // rethrown. On success ef0.m runs once below with null, so each path calls it
                    // exactly once.
                    try {
                        throw t;
                    } finally {
                        ef0.m(statement, t);
                    }
                }
                ef0.m(statement, null);
                return i67.i(ids);
            case 19:
                TimeHolder holder = (TimeHolder) first;
                MutableState timeMs = (MutableState) second;
                Long l = (Long) arg;
                // The new time is stored before TimeHolder.refresh runs.
                timeMs.setValue(l);
                TimeHolder.refresh(holder);
                return unit;
            case 20:
                ScreenState screenState = (ScreenState) first;
                xv5 speed = (xv5) second;
                float floatValue = ((Float) arg).floatValue();
                a46 current = (a46) screenState.playerHolder.o.getValue();
                // With no current player, only the speed value is updated.
                if (current != null) {
                    // The player never runs slower than 0.1.
                    float clamped = floatValue < 0.1f ? 0.1f : floatValue;
                    a46 player = (a40) current;
                    m26 params = player.f();
                    // Keeps params.b and replaces only the first value with the clamped speed.
                    player.d(new m26(clamped, params.b));
                }
                // Receives the raw value: for 0.05 the player gets 0.1 while speed.i gets 0.05.
                speed.i(floatValue);
                return unit;
            case 21:
                yy5 permissionState = (yy5) first;
                ScreenState screenState2 = (ScreenState) second;
                Programme program = (Programme) arg;
                int sdk = Build.VERSION.SDK_INT;
                String permission = permissionState.g();
                // Schedules the reminder unless the permission still has to be requested.
                if ((l44.w(permission, "android.permission.POST_NOTIFICATIONS") ? sdk < 33
                        : l44.w(permission, "android.permission.WRITE_EXTERNAL_STORAGE") && sdk >= 33)
                        || !(permissionState.getStatus() instanceof zy5)) {
                    AtomicInteger atomicInteger = ProgrammeReminder.m;
                    ll9 workManager = screenState2.workManager;
                    int programmeId = program.id;
                    long startTime = program.start;
                    // Current time from e24.a.k().c(); a programme that has already started
                    // schedules nothing.
                    long millis = e24.a.k().c();
                    // The delay is start minus now: a start of 10000 and a now of 4000 delay the
                    // work by 6000 ms.
                    if (millis <= startTime) {
                        String inputDataKey = "programme_id";
                        // The work's input data carries the programme id under programme_id.
                        du5 pairedItem = new du5(inputDataKey, Integer.valueOf(programmeId));
                        ku3 request = new ku3(2);
                        request.h(pairedItem.f, (String) pairedItem.c);
                        sr1 input = request.c();
                        hn5 builder = new hn5(ProgrammeReminder.class);
                        // The work is tagged "reminder_channel" and "id=" followed by the id, for
                        // example id=42.
                        builder.d.add("reminder_channel");
                        builder.d.add("id=" + programmeId);
                        builder.c.e = input;
                        in5 workRequest = (in5) ((hn5) builder.g(startTime - millis, TimeUnit.MILLISECONDS)).a();
                        workManager.a(workRequest);
                    }
                } else if (!ra4.u(permissionState.getStatus())) {
                    // When scheduling is not allowed, b() is called on the permission state only
                    // if ra4.u returns false for its status.
                    permissionState.b();
                }
                return unit;
            case 22:
                List particles = (List) first;
                zv5 beat = (zv5) second;
                cb2 Canvas4 = (cb2) arg;
                // beat.h() is divided by 1000. In each particle, index 0 is the x fraction, 1 the
                // phase, 2 the radius factor, 3 the speed and 4 the sway phase.
                float time = beat.h() / 1000.0f;
                Iterator particleIterator = particles.iterator();
                while (particleIterator.hasNext()) {
                    float[] particle = (float[]) particleIterator.next();
                    // Progress wraps within [0, 1.1). With speed 0.2, phase 0.5 and time 3, the
                    // sum 0.6 + 0.5 = 1.1 wraps to 0, so y becomes -10.
                    float progress = ((particle[3] * time) + particle[1]) % 1.1f;
                    // The low 32 bits of b() hold a float that scales progress into y. The high 32
                    // bits hold the float that scales the x fraction.
                    float y = Float.intBitsToFloat((int) (Canvas4.b() & 4294967295L)) * progress - 10.0f;
                    float baseX = Float.intBitsToFloat((int) (Canvas4.b() >> 32)) * particle[0];
                    // Sways up to 12 units to each side of the base x, times e(), at a rate of 0.6
                    // radians per time unit.
                    float x = Canvas4.e() * ((float) Math.sin((0.6f * time) + particle[4]) * 12.0f) + baseX;
                    float radius = Canvas4.e() * particle[2];
                    // The center packs x into the high and y into the low 32 bits.
                    cb2.a1(Canvas4, w71.c(w71.e, 0.7f, 0.0f, 0.0f, 0.0f, 14), radius,
                            (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32), 120);
                }
                return unit;
            case 23:
                MutableState modeState = (MutableState) first;
                GuideViewModel guideViewModel = (GuideViewModel) second;
                hh4 LazyVerticalGrid = (hh4) arg;
                // The item count comes from the current GuideState, and each cell is composed by
                // GuideItemLambda from the same state and view model.
                int size = ((GuideState) modeState.getValue()).items.size();
                GuideItemLambda itemContent = new GuideItemLambda(3, guideViewModel, modeState);
                hh4.k0(LazyVerticalGrid, size, null, ComposableLambdaKt.composableLambdaInstance(-355414324, true, itemContent), 6);
                return unit;
            case 24:
                GuideViewModel guideViewModel2 = (GuideViewModel) first;
                mw0 query = (mw0) second;
                // The text is written into the w38 that query holds under the view model's
                // queryKey.
                String text = (String) arg;
                ((w38) cu4.W(query, guideViewModel2.queryKey)).k(text);
                return unit;
            case 25:
                qz3 node2 = (qz3) first;
                ty6 changed = (ty6) second;
                // changed is sticky: once any R call returns true it stays true, and every later
                // call returns false. For example, results false then true give returns true then
                // false.
                boolean changeJustification = ((mj3) arg).R(node2);
                changed.c = changed.c || changeJustification;
                return Boolean.valueOf(!changed.c);
            case 26:
                dg6 node3 = (dg6) first;
                ty6 changed2 = (ty6) second;
                // Same accumulation as the branch above, using o0 on the node.
                boolean changePadding = ((mj3) arg).o0(node3);
                changed2.c = changed2.c || changePadding;
                return Boolean.valueOf(!changed2.c);
            case 27:
                RecordDaoImpl recordDao = (RecordDaoImpl) first;
                RecordEntity[] records = (RecordEntity[]) second;
                f97 connection5 = (f97) arg;
                recordDao.adapter.E(connection5, records);
                return unit;
            default:
                qj4 swipeTrailDecoration = (qj4) first;
                yd0 swipeTrailPaint = (yd0) second;
                ad4 Canvas5 = (ad4) arg;
                Canvas5.a();
                // a() always runs; the trail is drawn only while s or t holds true.
                if (((Boolean) swipeTrailDecoration.s.getValue()).booleanValue() || ((Boolean) swipeTrailDecoration.t.getValue()).booleanValue()) {
                    cb2.k1(Canvas5, swipeTrailPaint, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
        }
    }
}
