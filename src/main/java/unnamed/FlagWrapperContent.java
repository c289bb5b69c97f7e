/*
 * Captures the arguments of one ContentRenderer.render call and repeats that call each time it is
 * invoked with a composer. The second invoke argument is ignored, so the rendering can run again
 * from these fields alone.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagWrapperContent implements Function2 {
    public final String $label;
    public final ContentSource $modifier;
    public final Modifier $theme;
    public final int $changed;
    public final long $value;

    public FlagWrapperContent(ContentSource modifier, String label, Modifier theme, long value, int changed) {
        this.$modifier = modifier;
        this.$label = label;
        this.$theme = theme;
        this.$value = value;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // Sets the lowest flag bit, which Compose reads as forcing the call to run, before passing
        // the flags through updateChangedFlags.
        ContentRenderer.render(this.$modifier, this.$label, this.$theme, this.$value, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
