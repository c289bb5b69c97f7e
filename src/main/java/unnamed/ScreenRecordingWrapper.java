/*
 * Holds every argument of one ScreenRecordingDialog call, including the dialog state, content,
 * header, footer, modifier, colours and dismiss handler. When invoked with a composer, it calls
 * that dialog again with exactly these values, so the dialog can be composed anew from this object
 * alone. The second invoke argument is ignored, and the flags come from the value captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenRecordingWrapper implements Function2 {
    public final Function1 $content;
    public final boolean $enabled;
    public final Function0 $footer;
    public final Function0 $header;
    public final Modifier $modifier;
    public final Brush2 $callbacks;
    public final FloatBounds $colors;
    public final SuspendFunction3 $onDismiss;
    public final int $changed;
    public final DialogState $state;

    public ScreenRecordingWrapper(DialogState screenRecordingState, boolean enabled, Function1 content, Function0 header, Function0 footer, Modifier modifier, Brush2 callbacks, FloatBounds colors, SuspendFunction3 onDismiss, int changed) {
        this.$state = screenRecordingState;
        this.$enabled = enabled;
        this.$content = content;
        this.$header = header;
        this.$footer = footer;
        this.$modifier = modifier;
        this.$callbacks = callbacks;
        this.$colors = colors;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // Sets the lowest bit of the captured flags, which Compose treats as forcing the call to
        // run rather than skip, and then passes them through updateChangedFlags.
        ScreenRecordingUi.ScreenRecordingDialog(this.$state, this.$enabled, this.$content, this.$header, this.$footer, this.$modifier, this.$callbacks, this.$colors, this.$onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
