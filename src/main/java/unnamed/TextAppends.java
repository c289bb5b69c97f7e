package unnamed;

/**
 * R8-outlined last step of a generated toString.
 */
public final class TextAppends {
    private TextAppends() {
    }

    /** Appends the text and the closing char and returns the whole text. */
    public static String appendTo(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
