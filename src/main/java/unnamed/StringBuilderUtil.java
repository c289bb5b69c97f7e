package unnamed;

/**
 * R8-outlined last step of a generated value-class toString.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** Appends the value and the closing char and returns the text. */
    public static String appendAndClose(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
