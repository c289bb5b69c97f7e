/*
 * Holds the arguments of one FloatingRemoteControlKt.PageIndicators call and repeats that call
 * with the stored values each time it is invoked with a Composer. The stored flags pass through
 * RecomposeScopeImplKt.updateChangedFlags first.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableUpdateAction implements Function2 {
    public final float alpha;
    public final boolean animated;
    public final int flags;
    public final List items;
    public final Modifier shape;
    public final float fraction;
    public final long timeMillis;

    public ComposableUpdateAction(final List items, final float fraction, final long timeMillis, final boolean animated, final float alpha, final Modifier shape, final int flags) {
        this.items = items;
        this.fraction = fraction;
        this.timeMillis = timeMillis;
        this.animated = animated;
        this.alpha = alpha;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // argument is only null-checked and never read.
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 of flags is set before updateChangedFlags sees it, so stored flags 6 are passed as
        // 7 and flags 7 stay 7.
        FloatingRemoteControlKt.PageIndicators(this.items, this.fraction, this.timeMillis, this.animated, this.alpha, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
