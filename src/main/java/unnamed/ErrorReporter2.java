package unnamed;

import java.io.IOException;

/**
 * R8-outlined throw of an IOException with a fixed message ("stream ended", "playlist ended",
 * "bad zip: ..."); the caller's retry or error path catches it.
 */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    /*
     * The release build merged a second class under this name: the state of one extension binding
     * (ExtensionConnector makes it, with the index 14 of the merged class). handshakeDone is set
     * once ExtensionServiceBinder has checked the handshake and the manifest; a lost or closed
     * binding clears it.
     */
    public final Object handshakeDone = new java.util.concurrent.atomic.AtomicBoolean(false);

    public ErrorReporter2(int variant) {
    }

    public final void clear() {
        ((java.util.concurrent.atomic.AtomicBoolean) handshakeDone).set(false);
    }

    public static void report(String message) {
        throw ErrorReporter2.<RuntimeException>sneakyThrow(new IOException(message));
    }

    // Throws the checked IOException without declaring it, as the outlined bytecode does.
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
