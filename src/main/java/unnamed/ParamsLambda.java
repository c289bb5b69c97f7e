/*
 * Re-invokes SheetContent.a with the arguments it captured at construction, and the Composer it is
 * given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

/**
 * Fields hold the exact arguments of the earlier call, so invoke can repeat that call without the
 * original caller.
 */
public final class ParamsLambda implements Function2 {
    public final SheetDefaults defaults;
    public final Modifier shape;
    public final ValueProvider valueProvider;
    public final long primaryValue;
    public final long secondaryValue;
    public final SheetOptions options;
    public final ComposableLambda content;
    /**
     * The change flags from the original call; invoke ORs 1 into them, so for example 6 becomes 7
     * before it is passed to updateChangedFlags.
     */
    public final int changed;

    public ParamsLambda(SheetDefaults sheetDefaults, Modifier itemShape, ValueProvider valueProvider, long primaryValue, long secondaryValue, SheetOptions options, ComposableLambda composableLambda2, int changed) {
        this.defaults = sheetDefaults;
        this.shape = itemShape;
        this.valueProvider = valueProvider;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.options = options;
        this.content = composableLambda2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the Integer argument is unboxed and ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SheetContent.a(this.defaults, this.shape, this.valueProvider, this.primaryValue, this.secondaryValue, this.options, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
