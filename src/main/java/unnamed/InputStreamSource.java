/*
 * Adapts a java.io InputStream to ReadableSource by reading into the tail segment of a
 * SegmentBuffer. Each read checks the timeout, copies at most the room left in one 8192-byte
 * segment, and then advances the segment limit and the buffer size together. close closes the
 * wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ReadableSource
{
    public final InputStream input;
    public final TimeoutPolicy timeout;
    
    public InputStreamSource(final InputStream input, final TimeoutPolicy timeout) {
        super();
        // getClass() serves as a null check, so a null stream fails at construction time.
        input.getClass();
        this.input = input;
        this.timeout = timeout;
    }
    
    @Override
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }
    
    @Override
    public final void close() throws IOException {
        this.input.close();
    }
    
    @Override
    public final long read(final SegmentBuffer sink, final long byteCount) {
        try {
            sink.getClass();
            // A zero-byte request returns 0 without touching the stream or the timeout.
            if (byteCount == 0L) {
                return 0L;
            }
            if (byteCount >= 0L) {
                try {
                    // The timeout is checked before each stream read.
                    this.timeout.throwIfReached();
                    final BufferSegment tail = sink.writableSegment(1);
                    // At most the free space in the tail segment is read. For example, a request
                    // for 10000 bytes with limit 100 reads up to 8092 bytes, so one call may
                    // return fewer bytes than requested.
                    final int maxToCopy = (int)Math.min(byteCount, 8192 - tail.limit);
                    final int read = this.input.read(tail.data, tail.limit, maxToCopy);
                    if (read == -1) {
                        // an untouched segment goes back to the pool
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentCache.recycle(tail);
                        }
                        return -1L;
                    }
                    // limit and size must both advance by the same count so the buffer's total
                    // stays in step with its segments.
                    tail.limit += read;
                    final long size = sink.size;
                    final long bytesRead = read;
                    sink.size = size + bytesRead;
                    return bytesRead;
                }
                catch (AssertionError a) {
                    // An AssertionError that ErrorChecks identifies as a socket error is rethrown
                    // as an IOException; any other AssertionError propagates unchanged.
                    if (ErrorChecks.isSocketError(a)) {
                        throw new IOException(a);
                    }
                    throw a;
                }
            }
            Exceptions.illegalArgument(MessageText.append(byteCount, "byteCount < 0: "));
            return 0L;
        }
        catch (Throwable undeclared) {
            // Checked exceptions are rethrown as they are, even though read declares no throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }
    
    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }
    
    /**
     * The generic cast lets any Throwable leave a method that declares none; the return type
     * exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
