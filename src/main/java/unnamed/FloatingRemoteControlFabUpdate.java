package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of FloatingRemoteControlKt.FloatingRemoteControlFab: composes it again with the
 * same arguments and the caller's changed bits plus bit 0. The trailing int of the constructor is
 * R8's class-merging index; its one caller passes 0.
 */
public final class FloatingRemoteControlFabUpdate implements Function2 {
    public final ContentShape shape;
    public final boolean floating;
    public final boolean clickable;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public FloatingRemoteControlFabUpdate(ContentShape shape, boolean floating, boolean clickable, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.shape = shape;
        this.floating = floating;
        this.clickable = clickable;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        FloatingRemoteControlKt.FloatingRemoteControlFab(this.shape, this.floating, this.clickable, this.onClick, this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
