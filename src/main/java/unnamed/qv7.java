package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * R8's merged foundation-layout size helpers under their generated name; each member hands on to
 * the real one (build/names/shared_names.md). Only the members the built callers use are here.
 */
public final class qv7 {
    private qv7() {
    }

    /** fillMaxSize(): the whole-size fill element (`z33 fillModifier = qv7.c`). */
    public static final z33 c = new z33(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));

    /** modifier.fillMaxWidth(fraction). */
    public static z45 c(Modifier modifier, float fraction) {
        return new z33(SizeKt.fillMaxWidth(modifier, fraction));
    }

    /** modifier.width(width) (the Dp as its float). */
    public static Modifier o(Modifier modifier, float width) {
        return ModifierOps.width(modifier, width);
    }

    /** modifier.widthIn(min, max) (the Dps as their floats). */
    public static Modifier p(Modifier modifier, float min, float max) {
        return ModifierOps.widthIn(modifier, min, max);
    }
}
