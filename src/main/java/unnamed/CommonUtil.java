package unnamed;

/**
 * R8-outlined steps of the program's generated data-class toString.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    /** Last toString step: appends a boolean and the closing text and returns the text. */
    public static String appendAndBuild(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
