/*
 * Wraps one of two composable calls as a two-argument Compose lambda. invoke casts the first
 * argument to the Composer and reads, but does not use, the changed-flags integer. It then passes
 * the stored modifier, the Composer and updateChangedFlags(1) to ComposeUtils.k when kind is 0, or
 * to UtilHelpers.b otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionRunner implements Function2 {
    public final int kind;
    public final Modifier modifier;

    public ActionRunner(Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any kind other than 0 takes the default branch, so only 0 selects ComposeUtils.k.
        switch (kind) {
            case 0:
                ComposeUtils.k(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                UtilHelpers.b(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
