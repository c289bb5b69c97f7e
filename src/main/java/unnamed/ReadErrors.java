package unnamed;

import java.io.IOException;

/**
 * The shared throw of CheeseUtils.readLine at the end of its stream. Its body is not in the first
 * commit; it is read as the IOException that readFully throws with the same message (readLine
 * declares IOException).
 */
public final class ReadErrors {
    private ReadErrors() {
    }

    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
