package unnamed;

import androidx.compose.ui.Alignment;

/**
 * R8's name for the Alignment constants (Alignment.Companion, build/names/shared_names.md). Only the
 * members the built callers use are here.
 */
public final class fj2 {
    private fj2() {
    }

    /** Alignment.TopStart (a Box's default alignment). */
    public static final n60 f = new n60(Alignment.Companion.getTopStart());

    /** Alignment.Start (a Column's default horizontal alignment). */
    public static final Alignment.Horizontal H = Alignment.Companion.getStart();

    /** Alignment.Top (a Row's default vertical alignment, passed with $changed 6 as defaults are). */
    public static final Alignment.Vertical E = Alignment.Companion.getTop();
}
