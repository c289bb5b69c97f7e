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
}
