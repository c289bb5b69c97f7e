/*
 * Composable lambda that calls Panels.panel again with every argument captured at construction.
 * When it is called with a composer and a changed-flags integer, it ignores the integer, rebuilds
 * the flag words from the stored values, and passes everything else on unchanged. This lets the
 * same panel call be repeated later with identical inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PanelInvoker implements Function2 {
    public final Modifier host;
    public final PanelState state;
    public final ConstraintsScope scope;
    public final boolean enabled;
    public final PanelStyle style;
    public final boolean visible;
    public final PanelColors colors;
    public final FloatBounds shape;
    public final Brush2 typography;
    public final PanelElevation elevation;
    public final RippleConfig ripple;
    public final Function1 interaction;
    public final int width;
    public final int height;
    public final int flags;

    public PanelInvoker(Modifier host, PanelState state, ConstraintsScope scope, boolean enabled, PanelStyle style, boolean visible,
                        PanelColors colors, FloatBounds shape, Brush2 typography, PanelElevation elevation,
                        RippleConfig ripple, Function1 interaction, int width, int height, int flags) {
        this.host = host;
        this.state = state;
        this.scope = scope;
        this.enabled = enabled;
        this.style = style;
        this.visible = visible;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.elevation = elevation;
        this.ripple = ripple;
        this.interaction = interaction;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();

        // Setting bit 0 before updateChangedFlags marks the call as forced, so the panel body runs
        // instead of being skipped; updateChangedFlags then re-encodes the captured
        // parameter-state bits for a fresh call.
        int combinedSize = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        // Only the first flag word gets the extra bit; the third word, flags, passes through
        // exactly as captured, without updateChangedFlags.
        int combinedHeight = RecomposeScopeImplKt.updateChangedFlags(this.height);

        Panels.panel(
                this.host,
                this.state,
                this.scope,
                this.enabled,
                this.style,
                this.visible,
                this.colors,
                this.shape,
                this.typography,
                this.elevation,
                this.ripple,
                this.interaction,
                composer,
                combinedSize,
                combinedHeight,
                this.flags
        );

        return Unit.INSTANCE;
    }
}
