package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public abstract class LayoutDefaults {

    /**
     * applyLayout always passes DEFAULT_SPEC, whatever the mask. ALTERNATE_SPEC differs only in
     * the second argument.
     */
    public static final mi0 DEFAULT_SPEC = new mi0(3, 1, null);
    public static final mi0 ALTERNATE_SPEC = new mi0(3, 2, null);

    /**
     * Adds an {@code oa2} element built from the arguments to {@code modifier}.
     * Bits 8 and 0x80 of {@code mask} replace {@code contentPadding} with null
     * and {@code wrapContent} with false.
     */
    public static Modifier applyLayout(
            Modifier modifier,
            ra2 state,
            jp5 horizontal,
            boolean reverseLayout,
            q85 contentPadding,
            boolean enabled,
            Function3 align,
            boolean wrapContent,
            int mask) {
        q85 padding = (mask & 8) != 0 ? null : contentPadding;
        boolean wrap = (mask & 0x80) != 0 ? false : wrapContent;
        return modifier.then(new oa2(
                state, horizontal, reverseLayout, padding, enabled,
                DEFAULT_SPEC, align, wrap));
    }

    /** Replaces NaN components of the packed pair with zero. */
    public static final long packSize(long size) {
        // Each component is checked on its own, so (NaN, 4) becomes (0, 4).
        float w = Float.isNaN(ic9.e(size))
                ? 0f : ic9.e(size);
        float h = Float.isNaN(ic9.f(size))
                ? 0f : ic9.f(size);
        // Components that are not NaN pass through unchanged.
        return ax7.e(w, h);
    }
}
