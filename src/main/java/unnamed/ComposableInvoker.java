/*
 * Packs the arguments of one composable call so the call can run again later through invoke, which
 * receives the Composer. The constructor that is used sets kind. The first constructor stores 0,
 * and invoke then calls StateFactory.renderShape. The second stores 1, and invoke then calls
 * renderShapeAlternate. Both branches pass the same stored width, hours, defaults and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker implements Function2 {
    /**
     * Set only by the constructors: 0 selects renderShape and any other value selects
     * renderShapeAlternate.
     */
    public final int kind;
    public final float $width;
    public final Modifier $content;
    public final int $changed;
    public final long $hours;
    public final int $default;

    public ComposableInvoker(Modifier content, long hours, float width, int changed, int defaults) {
        this.kind = 0;
        this.$content = content;
        this.$hours = hours;
        this.$width = width;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object object, Object changedArg) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            default: {
                Composer composer = (Composer)object;
                // Bit 0 is forced on before the mask goes through updateChangedFlags, so a stored
                // $changed of 6 becomes 7 before that call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                n = this.$default;
                long l = this.$hours;
                int changedFlags = changed;
                StateFactory.renderShapeAlternate(this.$width, changedFlags, n, l, composer, this.$content);
                return unit;
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        n = this.$default;
        long l = this.$hours;
        int changedFlags = changed;
        StateFactory.renderShape(this.$width, changedFlags, n, l, composer, this.$content);
        return unit;
    }

    /**
     * Takes the same values as the first constructor with width and hours in the other order, and
     * this parameter order is what selects kind 1.
     */
    public ComposableInvoker(Modifier content, float width, long hours, int changed, int defaults) {
        this.kind = 1;
        this.$content = content;
        this.$width = width;
        this.$hours = hours;
        this.$changed = changed;
        this.$default = defaults;
    }
}
