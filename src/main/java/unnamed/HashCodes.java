package unnamed;

/**
 * R8-outlined steps of the program's generated data-class hashCode.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** One hashCode step: (acc + value.hashCode()) * mult. */
    public static int mix(int acc, int mult, Object value) {
        return (acc + value.hashCode()) * mult;
    }
}
