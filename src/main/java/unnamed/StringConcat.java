package unnamed;

/**
 * R8-outlined steps of the program's generated data-class toString.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** First toString step: a builder holding a, s1, b, s2 and c in order. */
    public static StringBuilder start(String a, String s1, String b, String s2, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(s1);
        sb.append(b);
        sb.append(s2);
        sb.append(c);
        return sb;
    }

    /** Last toString step: appends s1, b, s2 and c and returns the text. */
    public static String finish(StringBuilder sb, String s1, String b, String s2, String c) {
        sb.append(s1);
        sb.append(b);
        sb.append(s2);
        sb.append(c);
        return sb.toString();
    }

    /** a + s1 + b + s2 + c, as one string. */
    public static String concat(String a, String s1, String b, String s2, String c) {
        return a + s1 + b + s2 + c;
    }
}
