package unnamed;

import kotlin.text.StringsKt;

/**
 * Text helpers, each handing on to kotlin.text (StringsKt). Members are added as callers need them.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** true for "true", false for "false", null for any other text (StringsKt.toBooleanStrictOrNull). */
    public static Boolean toBooleanOrNull(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }

    /** StringsKt.trim(CharSequence): the text without leading and trailing whitespace. */
    public static CharSequence trimWhitespace(String text) {
        return StringsKt.trim(text);
    }

    /** StringsKt.take(text, n): the first n characters of text (all of it when shorter). */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** StringsKt.isBlank(CharSequence): true for empty or whitespace-only text. */
    public static boolean isEmpty(String text) {
        return StringsKt.isBlank(text);
    }
}
