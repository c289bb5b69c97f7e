/*
 * Two-argument function called with a Composer and an Integer of change flags. It unboxes the
 * flags but does not use them. Instead it calls ei5.d with the stored delay, the stored block, the
 * composer and updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BlockWithDelay implements Function2 {
    public final long delayMillis;
    public final Function2 block;

    public BlockWithDelay(long delayMillis, Function2 block, int i) {
        this.delayMillis = delayMillis;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are the constant updateChangedFlags(1), so every call forwards the same value
        // whatever the caller passed.
        ei5.d(this.delayMillis, this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
