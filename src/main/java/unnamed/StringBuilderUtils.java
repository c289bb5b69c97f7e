package unnamed;

/**
 * Thin class under this invented name for the string-building helper the release build merged:
 * a StringBuilder that starts with the given parts. Members are added as callers need them.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** new StringBuilder(first).append(second). */
    public static StringBuilder create(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
