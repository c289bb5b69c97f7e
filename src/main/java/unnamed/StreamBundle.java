/*
 * Closeable holder whose payload type depends on kind: kind 0 holds an array of InputStreams, and
 * any other kind holds a CloseableSource. close() quietly closes every stream for kind 0 and
 * delegates to the source otherwise. getString reads one stream of the array completely as text.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public final class StreamBundle implements Closeable {
    public final Object payload;
    public final int kind;

    public StreamBundle(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void close() {
        switch(kind) {
            case 0: {
                InputStream[] streams = (InputStream[]) payload;
                for(InputStream stream : streams) {
                    IoUtils.closeQuietly(stream);
                }

                return;
            }

            default:
                ((CloseableSource) payload).close();
        }
    }

    public String getString(int index) throws IOException {
        // Valid only for kind 0, because the payload is cast to an InputStream array. It reads the
        // stream at index to its end in 1024-char chunks using IoUtils.DEFAULT_CHARSET. The
        // finally block closes the reader, and with it the stream, even if reading throws.
        InputStream stream = ((InputStream[]) payload)[index];
        Reader reader = new InputStreamReader(stream, IoUtils.DEFAULT_CHARSET);
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024];
            while(true) {
                int n = reader.read(buffer);
                // Reader.read returns -1 only at end of stream, which ends the loop. Any other
                // count is copied into the writer.
                if(n == -1) {
                    break;
                }

                writer.write(buffer, 0, n);
            }

            return writer.toString();
        } finally {
            reader.close();
        }
    }
}
