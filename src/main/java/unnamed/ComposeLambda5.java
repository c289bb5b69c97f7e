/*
 * Restart lambda for two composables. kind, fixed by the constructor used, picks which one is
 * called again with the stored arguments. Kind 0 calls TestTagModifier.c and kind 1 calls
 * SettingsComposables.r.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeLambda5 implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final boolean flag;
    public final boolean flag2;
    public final int changed;

    public ComposeLambda5(un0 arg0, boolean flag, Modifier arg1, boolean flag2, int changed) {
        this.kind = 0;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = arg1;
        this.flag2 = flag2;
        this.changed = changed;
    }

    public ComposeLambda5(String arg0, ItemIcon arg1, boolean flag, boolean flag2, int changed) {
        this.kind = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flag = flag;
        this.flag2 = flag2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 into the saved flags sets Compose's force bit before updateChangedFlags
                // adjusts them for the recomposition call.
                TestTagModifier.c((un0) arg0, flag, (Modifier) arg1, flag2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsComposables.r((String) arg0, (ItemIcon) arg1, flag, flag2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
