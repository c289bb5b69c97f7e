package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;

/**
 * R8's merged foundation helpers under their generated name; each member hands on to the real
 * one. Only y is here: modifier.focusGroup() (on a screen's root box and on lists and grids).
 */
public final class qt7 {
    private qt7() {
    }

    public static Modifier y(Modifier modifier) {
        return FocusableKt.focusGroup(modifier);
    }
}
