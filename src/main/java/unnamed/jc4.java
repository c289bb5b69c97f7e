package unnamed;

/**
 * Thin class under the name R8 gave a merged helper; only its string-building members (outlined
 * StringBuilder chains of generated toString methods) are here.
 */
public final class jc4 {
    private jc4() {
    }

    public static StringBuilder x(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** a + b + c, an outlined string concatenation. */
    public static String p(String a, String b, String c) {
        return a + b + c;
    }

    public static String r(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
