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

    /** One hashCode step for an int field: (acc + Integer.hashCode(value)) * mult. */
    public static int combine(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }
}
