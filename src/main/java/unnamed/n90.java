package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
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
}
