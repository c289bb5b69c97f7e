/*
 * Holds the lowercase names treated as sensitive keys, plus a helper that turns one hex digit into
 * its value.
 */
package unnamed;

import java.util.Set;

public abstract class SensitiveHeaders {
    public static final Set SENSITIVE_KEYS = kotlin.collections.SetsKt.setOf(new String[]{"authorization", "credential", "passwd", "password", "secret", "token", "username"});

    /**
     * Values come from subtracting from the character code: '0'..'9' give 0 to 9, 'c' minus 'W'
     * (99 - 87) gives 12, and 'C' minus '7' (67 - 55) gives 12; any other character returns null.
     */
    public static final Integer hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        return null;
    }
}
