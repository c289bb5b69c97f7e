package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRunner implements Function2 {
    public final int kind;
    public final z45 modifier;

    /**
     * The middle int is ignored; only kind picks the branch.
     */
    public ActionRunner(z45 modifier, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        z45 modifier = this.modifier;
        ae1 $composer = (ae1) obj;
        ((Integer) obj2).intValue();
        // Kind 0 calls ComposeUtils.k and any other value UtilHelpers.b; both pass lk5.r(1),
        // ignoring obj2.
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
