package unnamed;

import kotlin.text.StringsKt;

/** The string helpers of kotlin.text that the program calls under this name. */
public final class StringSplitter {
    private StringSplitter() {
    }

    /** StringsKt.take: the first {@code n} characters, or the whole string when it is shorter. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** StringsKt.isBlank: empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.startsWith(String, String, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
