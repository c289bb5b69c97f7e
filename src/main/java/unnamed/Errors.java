package unnamed;

/** Kotlin's require(): a failed requirement throws IllegalArgumentException with the message. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
