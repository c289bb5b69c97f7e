package unnamed;

/**
 * R8-merged helper class; here its outlined hashCode/toString steps of generated data classes.
 */
public final class ComposerIntSetter {
    private ComposerIntSetter() {
    }

    /** One hashCode step: (acc + Float.hashCode(value)) * mult. */
    public static int combine(int acc, float value, int mult) {
        return (acc + Float.hashCode(value)) * mult;
    }

    /** Last toString step: appends the float and the closing char and returns the text. */
    public static String h(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Last toString step: appends the long and the closing char and returns the text. */
    public static String appendValue(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Outlined string concatenation of three parts: a + b + c. */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
