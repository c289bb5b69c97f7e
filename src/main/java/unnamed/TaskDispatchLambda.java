/*
 * Function1 that does one of six jobs chosen by kind. Case 0 tears down a connection, case 1
 * handles a program click, and case 2 tests whether a program is scheduled or being recorded. Case
 * 3 drops a service binding and notifies, while case 4 and the default case handle key events
 * using captured Compose states. The four captured objects take a different type in each case, so
 * the constructor's kind must match what it stores.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.view.KeyEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class TaskDispatchLambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object connection;
    public final Object onRemove;

    /**
     * Fixes kind 3: owner is the tracker whose map is edited, key is the map key, and onRemove is
     * called after a removal.
     */
    public TaskDispatchLambda(EventTracker owner, String key, ServiceBinding connection, RemoveCallback onRemove) {
        this.kind = 3;
        this.owner = owner;
        this.key = key;
        this.connection = connection;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object obj) {
        // Default result for the key branches; only some paths set it to false.
        boolean result = true;
        switch (this.kind) {
            // The Throwable argument is not used. The scope is cancelled and the tracker closed
            // before the unbind. A connection that was never set raises
            // UninitializedPropertyAccessException, which the catch swallows just like any unbind
            // failure.
            case 0: {
                Throwable th = (Throwable) obj;
                CoroutineScopeKt.cancel((CoroutineScope) this.key, null);
                ((EventTracker) this.owner).close();
                Semaphore semaphore = Semaphores.LOCK;
                Context context = (Context) this.connection;
                ConnectionHolder connectionHolder = (ConnectionHolder) this.onRemove;
                try {
                    Object serviceConnection = connectionHolder.connection;
                    if (serviceConnection == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connection");
                        throw null;
                    }
                    context.unbindService((ServiceConnection) serviceConnection);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            // A program is airing when start <= now < end. With start 100, end 200 and now 150,
            // the key callback gets the channel. With now 200 the channel and program pair is
            // stored in the onRemove state instead.
            case 1: {
                ProgramEntry2 programEntry = (ProgramEntry2) obj;
                ChannelEntity channelEntity = (ChannelEntity) this.owner;
                programEntry.getClass();
                long start = programEntry.start;
                State clockState = (MutableState) this.connection;
                Brush brush = ContentScreensKt.backgroundBrush;
                if (start <= ((PlaybackClock) clockState.getValue()).now && programEntry.end > ((PlaybackClock) clockState.getValue()).now) {
                    ((Function1) this.key).invoke(channelEntity);
                } else {
                    ((MutableState) this.onRemove).setValue(new PairedItem(channelEntity, programEntry));
                }
                return Unit.INSTANCE;
            }
            // Returns true if the scheduled list has an item with the same channelId and start.
            // Otherwise, while the program is airing, it returns true only if some active
            // recording has this channelId. A null or empty list, or an empty recordings map,
            // leads to the later checks or to false.
            case 2: {
                ProgramEntry2 programEntry = (ProgramEntry2) obj;
                State clockState = (MutableState) this.connection;
                programEntry.getClass();
                long start = programEntry.start;
                State scheduledState = (State) this.key;
                Brush brush = ContentScreensKt.backgroundBrush;
                List list = (List) scheduledState.getValue();
                int channelId = ((ChannelEntity) this.owner).channelId;
                if (list != null && !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ScheduledItem scheduledItem = (ScheduledItem) iterator.next();
                        if (scheduledItem.channelId == channelId && scheduledItem.start == start) {
                            return true;
                        }
                    }
                }
                if (start <= ((PlaybackClock) clockState.getValue()).now && programEntry.end > ((PlaybackClock) clockState.getValue()).now) {
                    Iterable values = (Iterable) ((Map) ((State) this.onRemove).getValue()).values();
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            if (((ActiveRecording) iterator.next()).channelId == channelId) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return false;
            }
            // remove(key, value) removes the entry only while it still maps to this exact binding,
            // so a newer binding under the same key stays. Only after a real removal is the
            // binding released, its reference cleared and the callback run, with callback errors
            // swallowed.
            case 3: {
                Throwable th = (Throwable) obj;
                ConcurrentHashMap connections = ((EventTracker) this.owner).connections;
                String str = (String) this.key;
                ServiceBinding serviceBinding = (ServiceBinding) this.connection;
                if (connections.remove(str, serviceBinding)) {
                    serviceBinding.release();
                    serviceBinding.reference.set(null);
                    RemoveCallback removeCallback = (RemoveCallback) this.onRemove;
                    try {
                        removeCallback.invoke(str);
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles only events whose type is 2 and returns FALSE for the rest. FIRST_KEYS clear
            // the pressed state and navigate with 5. SECOND_KEYS clear it and then either load the
            // view state, true unless that fails, or navigate with 6 when there is none. Select,
            // confirm and play keys set pressed on the first press, and on a later press dismiss
            // the sheet if there is one, keeping true. Any other key returns false.
            case 4: {
                KeyEvent keyEvent = ((KeyWrapper) obj).keyEvent;
                FocusHost focusHost = (FocusHost) this.key;
                MutableState pressedState = (MutableState) this.onRemove;
                keyEvent.getClass();
                Boolean handled;
                if (KeyEvents.getType(keyEvent) == 2) {
                    long parsedKey = UrlParser.parseKey(keyEvent.getKeyCode());
                    if (KeySets.matches(parsedKey, KeySets.FIRST_KEYS)) {
                        pressedState.setValue(Boolean.FALSE);
                        result = ((FocusNavigator) focusHost).navigate(5, true);
                    } else if (KeySets.matches(parsedKey, KeySets.SECOND_KEYS)) {
                        pressedState.setValue(Boolean.FALSE);
                        ViewState2 viewState = (ViewState2) this.owner;
                        if (viewState != null) {
                            Object loaded;
                            try {
                                loaded = ViewState2.load(viewState);
                            } catch (Throwable e) {
                                loaded = new Failure(e);
                            }
                            result = !(loaded instanceof Failure);
                        } else {
                            result = ((FocusNavigator) focusHost).navigate(6, true);
                        }
                    } else if (!KeySets.matches(parsedKey, KeySets.SELECT_KEYS) && !KeySets.matches(parsedKey, KeySets.CONFIRM_KEYS) && !KeySets.matches(parsedKey, KeySets.PLAY_KEYS)) {
                        result = false;
                    } else if (((Boolean) pressedState.getValue()).booleanValue()) {
                        SheetCallback sheetCallback = (SheetCallback) this.connection;
                        if (sheetCallback != null) {
                            ((SheetCallbackImpl) sheetCallback).dismiss();
                        }
                    } else {
                        pressedState.setValue(Boolean.TRUE);
                    }
                    handled = result;
                } else {
                    handled = Boolean.FALSE;
                }
                return handled;
            }
            // When there is an enter callback, ENTER_KEYS are consumed for every event type, but
            // the callback fires only on type 1. Without a callback they are checked against
            // select, confirm and play like any other key.
            default: {
                KeyEvent keyEvent = ((KeyWrapper) obj).keyEvent;
                MutableState pressedState = (MutableState) this.connection;
                MutableState longPressedState = (MutableState) this.onRemove;
                Function0 noArgFunction = (Function0) this.key;
                keyEvent.getClass();
                long parsedKey = UrlParser.parseKey(keyEvent.getKeyCode());
                Boolean handled;
                if (KeySets.matches(parsedKey, KeySets.ENTER_KEYS) && noArgFunction != null) {
                    if (KeyEvents.getType(keyEvent) == 1) {
                        noArgFunction.invoke();
                    }
                    handled = Boolean.TRUE;
                } else if (!KeySets.matches(parsedKey, KeySets.SELECT_KEYS) && !KeySets.matches(parsedKey, KeySets.CONFIRM_KEYS) && !KeySets.matches(parsedKey, KeySets.PLAY_KEYS)) {
                    handled = Boolean.FALSE;
                } else {
                    int action = KeyEvents.getType(keyEvent);
                    // On type 2 the key counts as pressed. The first repeat, with a repeat count
                    // of 1 or more, marks a long press and fires the key callback once, since the
                    // long-press flag blocks later repeats.
                    if (action == 2) {
                        pressedState.setValue(Boolean.TRUE);
                        if (keyEvent.getRepeatCount() >= 1 && noArgFunction != null && !((Boolean) longPressedState.getValue()).booleanValue()) {
                            longPressedState.setValue(Boolean.TRUE);
                            noArgFunction.invoke();
                        }
                    } else if (action == 1) {
                        if (((Boolean) pressedState.getValue()).booleanValue() && !((Boolean) longPressedState.getValue()).booleanValue()) {
                            ((Function0) this.owner).invoke();
                        }
                        pressedState.setValue(Boolean.FALSE);
                        longPressedState.setValue(Boolean.FALSE);
                    } else {
                        result = false;
                    }
                    handled = result;
                }
                return handled;
            }
        }
    }

    /**
     * General constructor. Its argument order (key, owner, connection, onRemove, kind) differs
     * from the field order.
     */
    public TaskDispatchLambda(Object key, Object owner, Object connection, Object onRemove, int kind) {
        this.kind = kind;
        this.key = key;
        this.owner = owner;
        this.connection = connection;
        this.onRemove = onRemove;
    }
}
