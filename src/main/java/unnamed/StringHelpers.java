package unnamed;

/** R8-outlined string steps; members go here as their callers need them. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** One hash step over a nullable string: (acc + hash(s)) * multiplier. */
    public static int hashWith(int acc, int multiplier, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * multiplier;
    }
}
