package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text string helpers (StringsKt) under this generated name. */
public final class StringExt {
    private StringExt() {
    }

    public static char first(CharSequence text) {
        return StringsKt.first(text);
    }

    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** indexOf(char, startIndex) with the default ignoreCase = false (mask is the call's). */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}
