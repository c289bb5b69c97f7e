package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambda class that holds one flag and switches on its kind. Kind 2 is HomeScreen's
 * focus-properties block for its root box (hq9.m0): the screen can take focus only while enabled.
 */
public final class LifecycleObserverLambda implements Function1 {
    public final boolean flag;
    public final int variant;

    public LifecycleObserverLambda(boolean flag, int variant) {
        this.flag = flag;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 2:
                ((FocusProperties) p1).setCanFocus(flag);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LifecycleObserverLambda kind " + variant + ": no caller in the build");
        }
    }
}
