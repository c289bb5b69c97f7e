package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * An R8-merged helper class under the name EmptyModifier (its Modifier.Companion role was mapped
 * away, build/names/compose_names.md). Only its Int.sp members are here: every caller hands
 * the result to a text's fontSize (`Text("Watch", null, 0L, EmptyModifier.sp(17), ...)` with the
 * fontSize bit set in $changed), under five names.
 */
public final class EmptyModifier {
    private EmptyModifier() {
    }

    /** value.sp, a packed TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long textSize(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long dp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long l(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long width(int value) {
        return TextUnitKt.getSp(value);
    }
}
