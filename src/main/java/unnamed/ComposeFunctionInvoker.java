/*
 * Captured call to SurfaceHelper.Content. The constructor stores every argument, and each time
 * Compose invokes this object with a Composer the same call runs again with those stored values.
 * The changed integer passed to invoke is only null-checked; both masks come from the stored
 * fields.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeFunctionInvoker implements Function2 {
    public final Function2 content;
    public final SuspendFunction3 state;
    public final Function2 title;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final Function2 onDismiss;
    public final Function2 icon;
    public final boolean enabled;
    public final ShapeValue shape;
    public final ColorsValue colors;
    public final Function1 elevation;
    public final CachedValue border;
    public final Function2 trailing;
    public final ConstraintsScope modifier;
    /**
     * flags and changed are the two bit masks of the stored call; invoke forwards them, converted,
     * as the last two arguments of Content.
     */
    public final int flags;
    public final int changed;

    public ComposeFunctionInvoker(Function2 content, SuspendFunction3 state, Function2 title, Function2 onClick, Function2 onLongClick, Function2 onDismiss, Function2 icon, boolean enabled, ShapeValue shape, ColorsValue colors, Function1 elevation, CachedValue border, Function2 trailing, ConstraintsScope modifier, int flags, int changed) {
        this.content = content;
        this.state = state;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.icon = icon;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.trailing = trailing;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is forced on in the first mask before updateChangedFlags, while the second mask is
        // converted without it, so swapping the two fields would hand Content the wrong masks.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed);
        SurfaceHelper.Content(this.content, this.state, this.title, this.onClick, this.onLongClick, this.onDismiss, this.icon, this.enabled, this.shape, this.colors, this.elevation, this.border, this.trailing, this.modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
