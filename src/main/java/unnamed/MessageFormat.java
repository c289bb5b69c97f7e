package unnamed;

/**
 * R8-outlined steps of the program's generated data-class hashCode.
 */
public final class MessageFormat {
    private MessageFormat() {
    }

    /** One hashCode step: (acc + Long.hashCode(value)) * mult. */
    public static int combineLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }
}
