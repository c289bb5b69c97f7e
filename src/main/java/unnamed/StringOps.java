package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text helpers (StringsKt) under this merged name, the members ActionDispatcher calls.
 * CompositeOperation reads a further member (CONCAT) under this name that is not written here.
 */
public final class StringOps {
    private StringOps() {
    }

    /** StringsKt.toIntOrNull(text, radix), the radix first as the callers pass it. */
    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** StringsKt.startsWith(text, prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
