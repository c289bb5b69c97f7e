/*
 * Sends a request body over the connection in HTTP chunked encoding. Each `write` frames one chunk
 * around the caller's bytes, and `close` writes the final zero-size chunk. `close` also releases
 * the timeout wrapper and stores 3 in the connection's `d` field. `close` and `flush` synchronize
 * on the sink; `write` does not.
 */
package unnamed;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final kt3 connection;
    public final oe3 timeout;

    public ChunkedSink(kt3 connection) {
        this.connection = connection;
        // Wraps the timeout of the connection's underlying output so that `close` can later swap
        // its delegate out.
        this.timeout = new oe3(((pv6) connection.c.x).c.timeout());
    }

    // Writes one chunk: size in hex, CRLF, data, CRLF.
    @Override
    public final void write(ee0 source, long byteCount) {
        if (this.closed) {
            ConcurrentModificationGuard.fail("closed");
            return;
        }
        // A zero-length write emits nothing: an empty chunk "0\r\n\r\n" would end the body early.
        if (byteCount == 0) {
            return;
        }
        pv6 out = (pv6) this.connection.c.x;
        if (out.i) {
            ConcurrentModificationGuard.fail("closed");
            return;
        }
        // The byte count is written before the data so the reader knows where the chunk ends.
        out.f.p0(byteCount);
        out.k();
        out.G("\r\n");
        out.write(source, byteCount);
        out.G("\r\n");
    }

    @Override
    public final qq8 timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // The flag is set before the terminator is written, so a second `close` returns early and
        // never writes a second end marker.
        this.closed = true;
        ((pv6) this.connection.c.x).G("0\r\n\r\n");
        oe3 timeout = this.timeout;
        // Installs `qq8.d` before calling `a()` and `b()` on the old delegate, so the sink's
        // timeout no longer points at it.
        qq8 delegate = timeout.e;
        timeout.e = qq8.d;
        delegate.a();
        delegate.b();
        this.connection.d = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((pv6) this.connection.c.x).flush();
    }
}
