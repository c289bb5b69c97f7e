package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged helper class under its generated name. Only m0 is here, read as
 * modifier.focusProperties(block): HomeScreen puts it before focusGroup() on its root box with a
 * block that holds only its `enabled` flag (LifecycleObserverLambda kind 2).
 */
public final class hq9 {
    private hq9() {
    }

    public static Modifier m0(Modifier modifier, Function1 block) {
        return FocusPropertiesKt.focusProperties(modifier, block);
    }
}
