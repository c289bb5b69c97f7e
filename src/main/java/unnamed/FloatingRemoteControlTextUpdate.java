/*
 * Holds FloatingRemoteControlText's five arguments and its changed flags. When the runtime calls
 * invoke with a composer, they are passed back in constructor order, and the second invoke
 * argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of FloatingRemoteControlKt.FloatingRemoteControlText: composes it again with the
 * same arguments and the caller's changed bits plus bit 0.
 */
public final class FloatingRemoteControlTextUpdate implements Function2 {
    public final boolean visible;
    public final ContentShape shape;
    public final boolean floating;
    public final boolean clickable;
    public final Function0 onClick;
    /**
     * The caller's original flags; bit 0 is added on each replay so the recomposition is forced.
     */
    public final int changed;

    public FloatingRemoteControlTextUpdate(boolean visible, ContentShape shape, boolean floating, boolean clickable, Function0 onClick, int changed) {
        this.visible = visible;
        this.shape = shape;
        this.floating = floating;
        this.clickable = clickable;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        FloatingRemoteControlKt.FloatingRemoteControlText(this.visible, this.shape, this.floating, this.clickable, this.onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // The replayed call produces no result, so invoke answers Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
