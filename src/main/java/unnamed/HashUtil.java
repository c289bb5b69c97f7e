package unnamed;

/**
 * R8-outlined steps of the program's generated data-class hashCode/toString.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** One hashCode step: (acc + value.hashCode()) * mult. */
    public static int combineString(int acc, int mult, String value) {
        return (acc + value.hashCode()) * mult;
    }

    /** One hashCode step: (acc + value.hashCode()) * mult. */
    public static int combine(int acc, int mult, Object value) {
        return (acc + value.hashCode()) * mult;
    }

    /** One toString step: appends a, s1, b, s2 in order. */
    public static void appendPairs(StringBuilder sb, String a, String s1, String b, String s2) {
        sb.append(a);
        sb.append(s1);
        sb.append(b);
        sb.append(s2);
    }
}
