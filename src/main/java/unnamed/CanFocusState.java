/*
 * FocusProperties singleton whose canFocus value lives in a static field, so every instance shares
 * it. setCanFocus must run before getCanFocus, which otherwise throws the exception built by
 * PathBuilder.f.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;

public final class CanFocusState implements FocusProperties {
    public static final CanFocusState INSTANCE = new CanFocusState();
    /**
     * Stays null until the first setCanFocus call. After that it only changes through setCanFocus.
     */
    public static Boolean canFocus;

    @Override // androidx.compose.ui.focus.FocusProperties
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw PathBuilder.f("canFocus is read before it is written");
    }

    @Override // androidx.compose.ui.focus.FocusProperties
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
