package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/**
 * R8-merged helper class under its R8 name; here its outlined last steps of generated toString.
 */
public final class wc3 {
    private wc3() {
    }

    /** Appends the int and the closing char and returns the text. */
    public static String n(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the boolean and the closing char and returns the text. */
    public static String r(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the packed color's text, then the given string. */
    public static void appendColorThen(StringBuilder sb, String then, long color) {
        sb.append(ColorUtil.colorToString(color));
        sb.append(then);
    }

    /**
     * A composable `when` with no matching branch, outlined: its empty replace group (key), then the
     * exception the caller throws (`throw wc3.d(composer, key, false)`; the flag is false at every call).
     */
    public static RuntimeException d(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
