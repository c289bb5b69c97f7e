package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * R8's merged Box helpers of compose-foundation-layout. {@code n90.a(modifier, composer, changed)}
 * is the content-less {@code Box(modifier)} (a background, divider or spacer box).
 */
public final class n90 {
    private n90() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), the measure policy an
     * inlined Box emits its node with (public in bytecode: @PublishedApi). An n60 is unwrapped so
     * the library's cache of the standard alignments still serves it.
     */
    public static qw4 d(Alignment alignment, boolean propagateMinConstraints) {
        Alignment real = alignment instanceof n60 ? ((n60) alignment).getAlignment() : alignment;
        return new qw4(BoxKt.maybeCachedBoxMeasurePolicy(real, propagateMinConstraints));
    }
}
