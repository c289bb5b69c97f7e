package unnamed;

/**
 * R8-outlined last step of a generated toString.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends the boolean and the closing char and returns the text. */
    public static String appendAndFinish(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
