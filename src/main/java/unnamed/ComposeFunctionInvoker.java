package unnamed;

import kotlin.Unit;

/**
 * Holds every argument of SurfaceHelper.Content so that invoke can replay the call with the
 * composer it is given.
 */
public final class ComposeFunctionInvoker implements ComposableFunction {
    public final ComposableFunction content;
    public final SuspendFunction3 state;
    public final ComposableFunction title;
    public final ComposableFunction onClick;
    public final ComposableFunction onLongClick;
    public final ComposableFunction onDismiss;
    public final ComposableFunction icon;
    public final boolean enabled;
    public final ShapeValue shape;
    public final ColorsValue colors;
    public final Callback elevation;
    public final CachedValue border;
    public final ComposableFunction trailing;
    public final ConstraintsScope modifier;
    public final int flags;
    public final int changed;

    public ComposeFunctionInvoker(ComposableFunction content, SuspendFunction3 state, ComposableFunction title, ComposableFunction onClick, ComposableFunction onLongClick, ComposableFunction onDismiss, ComposableFunction icon, boolean enabled, ShapeValue shape, ColorsValue colors, Callback elevation, CachedValue border, ComposableFunction trailing, ConstraintsScope modifier, int flags, int changed) {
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
        // Bit 0 is set on the first flag word only. The second word goes through
        // updateChangedFlags without it.
        int changedFlags = CursorUtil.updateChangedFlags(this.flags | 1);
        int defaultFlags = CursorUtil.updateChangedFlags(this.changed);
        SurfaceHelper.Content(this.content, this.state, this.title, this.onClick, this.onLongClick, this.onDismiss, this.icon, this.enabled, this.shape, this.colors, this.elevation, this.border, this.trailing, this.modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
