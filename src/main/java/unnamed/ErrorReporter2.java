package unnamed;

import java.io.IOException;

/**
 * R8-outlined throw of an IOException with a fixed message ("stream ended", "playlist ended",
 * "bad zip: ..."); the caller's retry or error path catches it.
 */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void report(String message) {
        throw ErrorReporter2.<RuntimeException>sneakyThrow(new IOException(message));
    }

    // Throws the checked IOException without declaring it, as the outlined bytecode does.
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
