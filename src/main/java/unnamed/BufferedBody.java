package unnamed;

import okhttp3.MediaType;
import okio.BufferedSource;

/** A response body held in memory, with the type and length of the body it was read from. */
public final class BufferedBody extends HttpBody {
    private final MediaType contentType;
    private final long contentLength;
    private final BufferedSource source;

    public BufferedBody(MediaType contentType, long contentLength, DataBuffer buffer) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = buffer.buffer();
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
