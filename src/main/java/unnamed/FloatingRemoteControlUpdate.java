/*
 * Holds the arguments of one FloatingRemoteControl call so that the call can be run again later.
 * Compose invokes it with a composer, and invoke passes the stored arguments back unchanged. All
 * fields are final and set once by the constructor, so every rerun receives the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of FloatingRemoteControlKt.FloatingRemoteControl: composes it again with the same
 * arguments and the caller's changed bits plus bit 0.
 */
public final class FloatingRemoteControlUpdate implements Function2 {
    public final NavItem selectedItem;
    public final ContentShape shape;
    public final boolean floating;
    public final boolean expanded;
    public final Function1 onSelect;
    public final Function1 onExpandChange;
    public final boolean showLabels;
    public final Modifier modifier;
    /**
     * The caller's changed bitmask, kept so each rerun can derive its flags from it.
     */
    public final int changed;

    public FloatingRemoteControlUpdate(NavItem selectedItem, ContentShape shape, boolean floating, boolean expanded, Function1 onSelect, Function1 onExpandChange, boolean showLabels, Modifier modifier, int changed) {
        this.selectedItem = selectedItem;
        this.shape = shape;
        this.floating = floating;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onExpandChange = onExpandChange;
        this.showLabels = showLabels;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is ignored; the flags come from the stored mask after bit 0 is added
        // and updateChangedFlags is applied.
        FloatingRemoteControlKt.FloatingRemoteControl(this.selectedItem, this.shape, this.floating, this.expanded, this.onSelect, this.onExpandChange, this.showLabels, this.modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
