/*
 * Handles a focus change by copying the focused flag into one state. When focus is lost, it clears
 * two other boolean states. When focus is gained, it points a holder at a FocusRequester and then
 * runs a callback. The six constructor objects are untyped and are cast on every call, so callers
 * must pass them in the positions and types the handler reads.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose branch value selects one of four behaviours. The six captured objects are
 * cast to different types in each branch.
 * Branches 0-3, which no file constructs, are in ExtensionSettingsLambdaBranches; this class keeps
 * branch 4, the focus handler that PlaylistComponentsKt.animatedFocusCard builds.
 */
public final class ExtensionSettingsLambda implements Function1 {
    public ExtensionSettingsLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    @Override
    public final Object invoke(Object obj) {
        // Every branch value falls to the default case, so this handler runs whatever branch
        // holds.
        switch (branch) {
            default: {
                ReferenceHolder headers = (ReferenceHolder) this.first;
                FocusRequester result = (FocusRequester) this.second;
                Function0 handler = (Function0) this.third;
                MutableState currentMode = (MutableState) this.fourth;
                MutableState listRestoredMode = (MutableState) this.fifth;
                MutableState effectiveMode = (MutableState) this.sixth;
                // obj must be a non-null FocusState, because getClass throws a
                // NullPointerException on null.
                FocusState change = (FocusState) obj;
                change.getClass();
                // This is written on every change, focused or not, before either of the other two
                // states is touched.
                currentMode.setValue(Boolean.valueOf(change.isFocused()));
                if (!change.isFocused()) {
                    listRestoredMode.setValue(Boolean.FALSE);
                    effectiveMode.setValue(Boolean.FALSE);
                }
                if (change.isFocused()) {
                    // headers may be null, and in that case only the callback runs on focus.
                    if (headers != null) {
                        headers.value = result;
                    }
                    handler.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
