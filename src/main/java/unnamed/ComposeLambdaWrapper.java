/*
 * Stores the arguments of one call to ComposableBodies.render so the call can be run again later
 * as a two-argument function of a Composer and an Integer. Twelve stored values go to render
 * unchanged and in constructor order. The last two ints, contentPadding and width, are not passed
 * as values. Instead they become render's two flag arguments after conversion by
 * updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambdaWrapper implements Function2 {
    public final ComposableLambda background;
    public final float border;
    public final ScaleResult borderSpec;
    public final TextStyle elevation;
    public final boolean isEnabled;
    public final Modifier isError;
    public final Function0 isLoading;
    public final BorderSpec onClick;
    public final boolean onDismissRequest;
    public final ValueProvider semanticContentDescription;
    public final BackgroundSpec shape;
    public final ConstraintsScope typography;
    public final int width;
    public final int contentPadding;

    /**
     * Each argument is kept as given. No copying or checking is done, so render later sees exactly
     * what was captured here.
     */
    public ComposeLambdaWrapper(boolean isEnabled, Modifier isError, Function0 isLoading, boolean onDismissRequest, ComposableLambda background, TextStyle elevation, ValueProvider semanticContentDescription, BorderSpec onClick, BackgroundSpec shape, ScaleResult borderSpec, float border, ConstraintsScope typography, int contentPadding, int width) {
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.isLoading = isLoading;
        this.onDismissRequest = onDismissRequest;
        this.background = background;
        this.elevation = elevation;
        this.semanticContentDescription = semanticContentDescription;
        this.onClick = onClick;
        this.shape = shape;
        this.borderSpec = borderSpec;
        this.border = border;
        this.typography = typography;
        this.contentPadding = contentPadding;
        this.width = width;
    }

    /**
     * Only the Composer argument is used. The Integer is null-checked by getClass and then
     * ignored, so render always receives the stored flags rather than the caller's.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in only for the first flag word. For example, contentPadding 4 becomes 5
        // before updateChangedFlags, while width is converted as it is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.contentPadding | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.width);
        Unit unit = Unit.INSTANCE;
        // The return value is always Unit, so replaying the call yields nothing beyond render's
        // effects on the composer.
        ComposableBodies.render(this.isEnabled, this.isError, this.isLoading, this.onDismissRequest, this.background, this.elevation, this.semanticContentDescription, this.onClick, this.shape, this.borderSpec, this.border, this.typography, composer, updateChangedFlags, updateChangedFlags2);
        return unit;
    }
}
