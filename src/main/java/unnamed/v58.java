package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Thin class for R8's merged class v58, kotlin.text's StringsKt: each member hands on to the real
 * function. Only the members whose meaning the call sites show are here (R8's `$default` forms
 * are spelled out with the defaults they stand for).
 */
public final class v58 {
    private v58() {
    }

    /** isBlank: `if (v58.a0(itemId) || ...) fail("Failed requirement.")`. */
    public static boolean a0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim(CharSequence); every result is toString()-ed. */
    public static CharSequence G0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** substringBefore(s, c) (missing delimiter: the whole string): `A0(A0(url, '#'), '?')`. */
    public static String A0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfter(s, delimiter, missing): `x0(url, "://", url)`. */
    public static String x0(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(s, c, missing), R8's argument order: `y0('/', name, name)`. */
    public static String y0(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** removePrefix: `j0(host, "www.")`. */
    public static String j0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** chunked: `joinToString(M(fingerprint, 16), " ")`. */
    public static List M(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    /** endsWith(s, suffix, ignoreCase). */
    public static boolean N(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** contains(s, c) (ignoreCase false): `if (v58.O(name, '%'))`. */
    public static boolean O(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(s, string) (R8's mask 6: startIndex 0, ignoreCase false): `Y(path, "://", 0, false, 6)`. */
    public static int Y(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(s, c, startIndex) (R8's mask 4: ignoreCase false): `X(path, '/', schemeIndex, 4)`. */
    public static int X(String text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** lastIndexOf(s, c) (R8's mask 6: from the end, ignoreCase false): `d0(fileName, '.', 0, 6)`. */
    public static int d0(String text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** toBooleanStrictOrNull: `Boolean parsed = v58.F0(value)` of a boolean setting. */
    public static Boolean F0(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
