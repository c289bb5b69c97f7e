package unnamed;

import kotlin.text.StringsKt;

/**
 * Thin class for R8's merged class c68, kotlin.text's StringsKt (JVM part): each member hands on
 * to the real function. Only the members whose meaning the call sites show are here.
 */
public final class c68 {
    private c68() {
    }

    /** encodeToByteArray: `c68.A(itemId).length > 512` (a UTF-8 byte limit). */
    public static byte[] A(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** decodeToString (UTF-8): the percent-decoded bytes of a URL's file name (UrlInputHandler). */
    public static String x(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    /** startsWith(s, prefix, ignoreCase): `c68.J(url, "https://", true)`. */
    public static boolean J(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
