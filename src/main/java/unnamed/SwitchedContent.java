/*
 * Re-invokes one of three zero-state composables with the captured modifier and state, chosen by
 * mode: 0 a section, 1 a card, and any other value a panel. Each branch ORs 1 into the captured
 * changed value and passes it through updateChangedFlags. The Integer argument is only unboxed or
 * null-checked, never used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchedContent implements Function2
{
    public final int mode;
    public final Modifier modifier;
    public final ZeroState state;
    public final int changed;

    /**
     * The argument order here differs from the field order, so positional calls must pass changed
     * first and mode second.
     */
    public SwitchedContent(final int changed, final int mode, final Modifier modifier, final ZeroState state) {
        this.mode = mode;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        final Composer composer = (Composer)o;
        final Integer changedValue = (Integer)o2;
        switch (this.mode) {
            default: {
                changedValue.getClass();
                // For example, changed 4 becomes 5 before updateChangedFlags.
                ZeroStateViews.zeroStatePanel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.state);
                return unit;
            }
            case 1: {
                changedValue.intValue();
                TextFormatter2.zeroStateCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.state);
                return unit;
            }
            case 0: {
                changedValue.intValue();
                ComposeUtils.zeroStateSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.state);
                return unit;
            }
        }
    }
}
