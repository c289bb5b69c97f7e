package unnamed;

/**
 * Thin class under the name R8 gave a merged helper; only its string-building member (an
 * outlined StringBuilder chain of generated toString methods) is here.
 */
public final class aw5 {
    private aw5() {
    }

    public static void n(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /** String concatenation of two strings (Intrinsics.stringPlus, outlined). */
    public static String f(String a, String b) {
        return a + b;
    }
}
