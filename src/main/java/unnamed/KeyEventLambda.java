/*
 * Single-argument function with two uses, chosen by kind. Kinds 0 and 1 record a string under a
 * fixed name in one map and mark that name true in a second map. Kind 2 turns a key event into a
 * callback on a channel: on an OK key with action 1 it calls the callback, and when a navigation
 * key repeats with action 2 it calls the callback only once. A shared MutableState flag blocks the
 * later repeats until a navigation event with action 1 clears it. It returns whether the event was
 * handled.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class KeyEventLambda implements Function1 {
    public final int kind;
    /**
     * Holds the first map for kinds 0 and 1, or the nullable callback for kind 2; key holds the
     * name or the MutableState, and store holds the flag map or the channel.
     */
    public final Object target;
    public final Object key;
    public final Object store;

    /**
     * Always builds kind 2; the channel goes into store and the state into key.
     */
    public KeyEventLambda(Function1 function1, ChannelEntity channelEntity, MutableState writableState) {
        this.kind = 2;
        this.target = function1;
        this.store = channelEntity;
        this.key = writableState;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object key = this.key;
        Object store = this.store;
        switch (n) {
            case 0: {
                String string = (String) object;
                string.getClass();
                MutableStringMap mutableStringMap = (MutableStringMap) target;
                String name = (String) key;
                // The value is written first and the name is then flagged true in the second map;
                // a null string fails the null check before either write.
                mutableStringMap.put(name, string);
                ((MutableStringMap) store).put(name, Boolean.TRUE);
                return unit;
            }
            // Kind 1 does the same as kind 0.
            case 1: {
                String string = (String) object;
                string.getClass();
                MutableStringMap mutableStringMap = (MutableStringMap) target;
                String name = (String) key;
                mutableStringMap.put(name, string);
                ((MutableStringMap) store).put(name, Boolean.TRUE);
                return unit;
            }
            default: {
                // An argument that is not a KeyWrapper fails the cast, and the event is
                // null-checked before any branch runs.
                KeyEvent event = ((KeyWrapper) object).event;
                ChannelEntity channelEntity = (ChannelEntity) store;
                MutableState writableState = (MutableState) key;
                event.getClass();
                Function1 function1 = (Function1) target;
                boolean bl = false;
                // With no callback, every event returns false and the flag is left untouched.
                if (function1 != null) {
                    // Example: OK with action 1 calls the callback with the channel and returns
                    // true, whatever the flag holds.
                    if (KeyMatcher.matches(KeyCodes.toKey(event.getKeyCode()), KeyMatcher.OK) && KeyWrapperKt.keyAction(event) == 1) {
                        function1.invoke(channelEntity);
                        bl = true;
                    } else if (TvComponentsKt.isNavigationKey(KeyCodes.toKey(event.getKeyCode())) && KeyWrapperKt.keyAction(event) == 2 && event.getRepeatCount() >= 1) {
                        // A held navigation key fires the action only once until it is released
                        if (!(Boolean) writableState.getValue()) {
                            // The flag is set before the call, so the next repeat sees true and
                            // returns true without calling again.
                            writableState.setValue(Boolean.TRUE);
                            function1.invoke(channelEntity);
                        }
                        // True for every repeat, whether or not this one fired the callback.
                        bl = true;
                    } else if (TvComponentsKt.isNavigationKey(KeyCodes.toKey(event.getKeyCode())) && KeyWrapperKt.keyAction(event) == 1 && (Boolean) writableState.getValue()) {
                        // Reached only for a navigation key with action 1 while the flag is true;
                        // clearing the flag lets the next run of repeats fire again, and with the
                        // flag false such an event returns false.
                        writableState.setValue(Boolean.FALSE);
                        bl = true;
                    }
                }
                return bl;
            }
        }
    }

    /**
     * The kind is stored as given; only 0 and 1 reach the map branches, and any other value runs
     * the key-event branch and its casts.
     */
    public KeyEventLambda(MutableStringMap mutableStringMap, String string, MutableStringMap mutableStringMap2, int n) {
        this.kind = n;
        this.target = mutableStringMap;
        this.key = string;
        this.store = mutableStringMap2;
    }
}
