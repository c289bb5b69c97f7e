/*
 * Single-method source that reads bytes into buffer within the range given by offset and length.
 */
package unnamed;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
