/*
 * A closeable sink for encoded media. It takes a listener, accepts formats through send (which
 * returns an int), and takes frame buffers written per track index.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MediaSink extends AutoCloseable {
    void setListener(SinkListener listener);

    int send(Format2 format);

    void writeFrame(int trackIndex, ByteBuffer buffer, FrameInfo info) throws SinkException;
}
