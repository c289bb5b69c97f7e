package unnamed;

/**
 * A string-building step that R8 outlined from the Media3 copies.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** The prefix followed by the number, e.g. a thread name "ExoPlayer:...:" + index. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
