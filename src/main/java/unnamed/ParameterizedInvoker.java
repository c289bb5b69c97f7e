/*
 * Replays one of three composable calls with the stored value, modifier and two ints when Compose
 * invokes it with a Composer; kind selects the target and the type the value must have.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParameterizedInvoker implements Function2 {
    public final int kind;
    public final Object value;
    public final Modifier modifier;
    /**
     * The roles of the two ints depend on kind: for 0 and 2, firstInt is the changed mask and
     * secondInt is passed as is; for 1, firstInt is a plain argument and secondInt is the mask.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * The Dp constructor always yields kind 2, which runs the default branch.
     */
    public ParameterizedInvoker(Modifier modifier, Dp dp, int firstInt, int secondInt) {
        this.kind = 2;
        this.modifier = modifier;
        this.value = dp;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ParameterizedInvoker(Object value, Modifier modifier, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int second = this.secondInt;
        int first = this.firstInt;
        Object value = this.value;
        Modifier modifier = this.modifier;
        switch (kind) {
            case 0:
                List categories = (List) value;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on in the mask before updateChangedFlags, the same step taken in
                // every branch.
                CategoryComposables.CategoryList(categories, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                return unit;
            case 1:
                PlaybackItem player = (PlaybackItem) value;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PlayerComposables.PlayerPanel(player, modifier, first, composer2, RecomposeScopeImplKt.updateChangedFlags(second | 1));
                return unit;
            // Default covers kind 2 and any other kind not 0 or 1, so value must then be a Dp.
            default:
                Dp stringResource = (Dp) value;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SettingsComposables.ToggleSwitchRow(modifier, stringResource, composer3, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                return unit;
        }
    }
}
