package unnamed;

/**
 * String-building steps that R8 outlined from the library copies' toString methods.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** Appends value, then suffix, and returns the built string. */
    public static String appendLongAndClose(StringBuilder builder, String suffix, long value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
