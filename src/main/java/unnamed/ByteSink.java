/*
 * Sink that takes typed byte blocks and value-tagged samples, with an optional open hook and a
 * close.
 */
package unnamed;

import java.io.IOException;

public interface ByteSink {
    default void onOpen() {
    }

    void close();

    void writeData(final int type, final byte[] data) throws IOException;

    void writeSample(final byte[] data, final double value, final byte[] extra);
}
