package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambda class over one or two captured states, switching on its kind. Kinds here are
 * HomeScreen's: 3 writes the value it is given into the state (the top bar's onPageChange), 4 keeps
 * in the state whether the top bar holds focus (its onFocusChanged, i67.O). Other files create other
 * kinds (yn7 kind 19, HomeScreenContent kind 5); they are not built yet.
 */
public final class StateLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public StateLambda(int variant, Object first) {
        this(variant, first, null);
    }

    public StateLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 3:
                ((MutableState) first).setValue(p1);
                return Unit.INSTANCE;
            case 4:
                ((MutableState) first).setValue(Boolean.valueOf(((FocusState) p1).getHasFocus()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateLambda kind " + variant + ": no caller in the build");
        }
    }
}
