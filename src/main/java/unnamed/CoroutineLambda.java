/*
 * Compose lambda of arity 2 that stores captured values of one of two shapes in untyped fields and
 * forwards them when invoked with a Composer and a flags Integer. The constructor that is used
 * fixes the variant. Variant 0 calls ListUtils.b, and variant 1 calls ia9.b. In both cases the
 * incoming flags are unboxed but replaced by a constant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CoroutineLambda extends Lambda implements Function2 {
    public final int variant;
    public final Object source;
    public final Object target;
    public final Object sink;
    public final Object scope;
    public final String label;
    public final Function3 options;

    /**
     * This form sets variant 0. Its aa5, Modifier, gi2, hl2 and composable lambda are cast back to
     * exactly these types in invoke, so the field assignments must stay in step with those casts.
     * The trailing int is not stored.
     */
    public CoroutineLambda(aa5 source, Modifier target, gi2 sink, hl2 scope, String str, ComposableLambda composableLambda2, int i) {
        super(2);
        this.variant = 0;
        this.source = source;
        this.target = target;
        this.sink = sink;
        this.scope = scope;
        this.label = str;
        this.options = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        Object sink = this.sink;
        Object target = this.target;
        Object source = this.source;
        int i = this.variant;
        String str = this.label;
        // The default branch serves variant 1, and it would also serve any other non-zero value.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags sent are updateChangedFlags(200065) on every call, not the value the
                // Composer caller passed.
                ListUtils.b((aa5) source, (Modifier) target, (gi2) sink, (hl2) scope, str, (ComposableLambda) this.options, composer, RecomposeScopeImplKt.updateChangedFlags(200065));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the literal 1 is passed straight through, without updateChangedFlags.
                ia9.b((hh) source, str, (k37) target, (k37) sink, (kk3) scope, this.options, composer2, 1);
                return unit;
        }
    }

    /**
     * This form sets variant 1. Both k37 arguments go into target and sink in the order given, so
     * swapping them swaps them in the ia9.b call.
     */
    public CoroutineLambda(hh source, String str, k37 target, k37 sink, kk3 scope, Function3 options, int i) {
        super(2);
        this.variant = 1;
        this.source = source;
        this.label = str;
        this.target = target;
        this.sink = sink;
        this.scope = scope;
        this.options = options;
    }
}
