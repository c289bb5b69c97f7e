/*
 * Timeout hook bound to one Socket: it turns a timeout into a SocketTimeoutException and reacts by
 * closing the socket.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class cz7 extends tw {
    public final Socket n;

    public cz7(final Socket n) {
        this.n = n;
    }

    @Override
    public final IOException k(final IOException cause) {
        SocketTimeoutException timeout = new SocketTimeoutException("timeout");
        // The original IOException, when given, becomes the cause so its stack survives; with null
        // the new exception has no cause.
        if (cause != null) {
            timeout.initCause(cause);
        }

        return timeout;
    }

    @Override
    public final void l() {
        Socket socket = this.n;
        try {
            socket.close();
            return;
        } catch (Exception e) {
            jq9.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (!jq9.a(e)) {
                throw e;
            }
            jq9.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
