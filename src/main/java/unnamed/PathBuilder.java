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

    /** Joins a and b. */
    public static String concat(String a, Object b) {
        return a + b;
    }

    /** Joins a, b and c. */
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** Joins a, b and c (the outlined toString step of a one-field value class). */
    public static String p(String a, String b, String c) {
        return a + b + c;
    }

    /** First toString steps: a builder holding a, b, c, d and e in order. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Last toString step: appends a boolean and the closing text and returns the text. */
    public static String finish(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** A value-class toString: prefix, value, closing char. */
    public static String format(String prefix, int value, char end) {
        return prefix + value + end;
    }
    /** Last toString step: appends an int and the closing text and returns the text. */
    public static String finishInt(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** checkNotNull(...) { message }: the exception to throw. */
    public static IllegalStateException f(String message) {
        return new IllegalStateException(message);
    }

    /** Kotlin's requireNotNull(value): fails with "Required value was null." on null. */
    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    /** toString's last step: appends an int and the closing text (as finishInt). */
    public static String appendIntAndClose(StringBuilder sb, int value, String end) {
        return finishInt(sb, value, end);
    }

    /** toString of a one-field value: a + b + c. */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** First toString steps (as concat of five): a builder holding a, b, c, d and e in order. */
    public static StringBuilder begin(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }

    /** Last toString step: appends a (nullable) text and the closing text and returns the text. */
    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
