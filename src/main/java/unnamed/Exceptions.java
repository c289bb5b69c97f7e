package unnamed;

import java.util.NoSuchElementException;

/**
 * Outlined throw helpers: each throws at once, so callers' following return is never reached.
 */
public final class Exceptions {
    private Exceptions() {
    }

    /** An iterator's next()/previous() past the end. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** The same, under the name the int progression iterator calls it by. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** A rejected argument, with the caller's message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) { prefix + value }: the message is the prefix followed by the value. */
    public static void u(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
