package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text string tests (StringsKt) under this generated name. */
public final class NumberParser {
    private NumberParser() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** StringsKt.equals: both null, or equal text (ignoring case when asked). */
    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** StringsKt.contains: other occurs in text (ignoring case when asked), as in ":extension-id" key tests. */
    public static boolean matchesText(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.replace$default: every occurrence of oldValue in text becomes newValue (literal, case-sensitive). */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.encodeToByteArray: the text's UTF-8 bytes (the size limits of the extension API models). */
    public static byte[] toByteArray(String text) {
        return StringsKt.encodeToByteArray(text);
    }
}
