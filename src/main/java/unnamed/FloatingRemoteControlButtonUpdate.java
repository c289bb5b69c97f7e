/*
 * Keeps the nine arguments FloatingRemoteControlButton was last called with, plus its changed
 * flags, as final fields. Whenever the runtime invokes this Function2 with a composer, it passes
 * them back in constructor order. The Function2's second argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of FloatingRemoteControlKt.FloatingRemoteControlButton: composes it again with the
 * same arguments and the caller's changed bits plus bit 0.
 */
public final class FloatingRemoteControlButtonUpdate implements Function2 {
    public final NavItem selectedItem;
    public final ContentShape shape;
    public final boolean floating;
    public final boolean expanded;
    public final boolean showLabels;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Function1 onExpandChange;
    public final Modifier modifier;
    /**
     * These are the flags from the original call. invoke ORs in bit 0 before updateChangedFlags,
     * so the replay runs even when every argument compares equal.
     */
    public final int changed;

    public FloatingRemoteControlButtonUpdate(NavItem selectedItem, ContentShape shape, boolean floating, boolean expanded, boolean showLabels, Function1 onSelect, Function0 onClick, Function1 onExpandChange, Modifier modifier, int changed) {
        this.selectedItem = selectedItem;
        this.shape = shape;
        this.floating = floating;
        this.expanded = expanded;
        this.showLabels = showLabels;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onExpandChange = onExpandChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer arrives as Object and is cast. The arguments go back in constructor order,
        // with modifier last before the composer.
        FloatingRemoteControlKt.FloatingRemoteControlButton(this.selectedItem, this.shape, this.floating, this.expanded, this.showLabels, this.onSelect, this.onClick, this.onExpandChange,
                this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
