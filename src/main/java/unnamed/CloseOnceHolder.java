/*
 * Closes a held Closeable at most once. close marks the holder closed and takes the reference
 * atomically.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CloseOnceHolder implements Closeable {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicReference closeable = new AtomicReference();

    @Override
    public final void close() {
        this.closed.set(true);
        // getAndSet(null) hands the object to one caller only, so concurrent close calls never
        // close it twice. Any Throwable it raises is caught and dropped.
        Closeable toClose = (Closeable) this.closeable.getAndSet(null);
        if (toClose != null) {
            try {
                toClose.close();
            } catch (Throwable e) {
            }
        }
    }
}
