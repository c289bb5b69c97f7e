package unnamed;

/**
 * R8-outlined steps of the program's generated data-class hashCode/toString.
 */
public final class PathBuilder {
    private PathBuilder() {
    }

    /** One hashCode step: (acc + value) * mult. */
    public static int combineInt(int value, int acc, int mult) {
        return (acc + value) * mult;
    }

    /** Last toString step: appends a, s1, b, s2 and returns the text. */
    public static String finishPairs(StringBuilder sb, String a, String s1, String b, String s2) {
        sb.append(a);
        sb.append(s1);
        sb.append(b);
        sb.append(s2);
        return sb.toString();
    }
}
