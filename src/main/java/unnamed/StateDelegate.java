/*
 * Compose State whose value is refreshed on every read. getValue takes a snapshot from the owner's
 * holder, writes the derived key and value into the store, then returns the store's current value.
 * keyGetter maps snapshot keys to stored keys and valueGetter turns a snapshot into a StateValue;
 * either can be replaced through its setter between reads.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class StateDelegate implements State {

    public final StateOwner owner;

    public final StateStore store;

    public Function1 valueGetter;

    public Function1 keyGetter;

    public StateDelegate(StateOwner stateOwner, StateStore stateStore, Function1 function1, Function1 function12) {
        this.owner = stateOwner;
        this.store = stateStore;
        this.valueGetter = function1;
        this.keyGetter = function12;
    }

    public final StateStore getState() {
        return this.store;
    }

    public final Function1 getKeyGetter() {
        return this.keyGetter;
    }

    public final Function1 getValueGetter() {
        return this.valueGetter;
    }

    public final void setKeyGetter(Function1 function1) {
        this.keyGetter = function1;
    }

    public final void setValueGetter(Function1 function1) {
        this.valueGetter = function1;
    }

    @Override
    public final Object getValue() {
        update(this.owner.holder.snapshot());
        return this.store.value.getValue();
    }

    public final void update(StateSnapshot snapshot) {
        // The current key is mapped first. In keyed mode the store receives the mapped new key
        // from getNewKey ahead of it; otherwise it gets only the current key and the value.
        Object invoke = this.keyGetter.invoke(snapshot.getKey());
        boolean isKeyed = this.owner.holder.isKeyed();
        StateStore stateStore = this.store;
        if (isKeyed) {
            stateStore.setKeyed(this.keyGetter.invoke(snapshot.getNewKey()), invoke, (StateValue) this.valueGetter.invoke(snapshot));
        } else {
            stateStore.set(invoke, (StateValue) this.valueGetter.invoke(snapshot));
        }
    }
}
