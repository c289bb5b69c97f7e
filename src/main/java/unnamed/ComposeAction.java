/*
 * Captures the arguments of one j59.a call so the Compose runtime can replay it as a two-argument
 * function. invoke casts the first argument to the Composer and null-checks the boxed changed mask
 * without using its value. It then calls j59.a again with every stored value. The stored flags are
 * passed through RecomposeScopeImplKt.updateChangedFlags with bit 0 set first, while changedBits
 * is passed on unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeAction implements Function2 {
    public final ur7 modifier;
    public final boolean enabled;
    public final ComposableLambda primaryColor;
    public final ComposableLambda secondaryColor;
    public final Function0 shape;
    public final boolean checked;
    public final boolean expanded;
    public final int flags;
    public final int changedBits;

    public ComposeAction(ur7 modifier, boolean enabled, ComposableLambda primaryColor, ComposableLambda secondaryColor, Function0 shape, boolean checked, boolean expanded, int flags, int changedBits) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.shape = shape;
        this.checked = checked;
        this.expanded = expanded;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer node = (Composer) composer;
        ((Integer) changed).getClass();
        int nextFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        j59.a(this.modifier, enabled, primaryColor, secondaryColor, shape, checked, expanded, node, nextFlags, changedBits);
        return Unit.INSTANCE;
    }
}
