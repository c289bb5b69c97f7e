/*
 * A Composer callback that recomputes changed flags from flagMask with bit 0 forced on. It passes
 * those flags, together with enabled and index, to ComposeRuntime.applyFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SetFlagsAction implements Function2 {
    public final boolean enabled;
    public final int flagMask;
    public final int index;

    public SetFlagsAction(boolean enabled, int flagMask, int index) {
        this.enabled = enabled;
        this.flagMask = flagMask;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer node = (Composer) o;
        ((Integer) o1).getClass();
        // For example, a flagMask of 6 is passed in as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flagMask | 1);
        ComposeRuntime.applyFlags(enabled, node, changedFlags, index);
        return Unit.INSTANCE;
    }
}
