package unnamed;

/**
 * R8-outlined hashCode steps of generated data classes.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One hashCode step: (acc + Boolean.hashCode(value)) * mult. */
    public static int combine(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }
}
