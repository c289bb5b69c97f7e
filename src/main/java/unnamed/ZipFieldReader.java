package unnamed;

import java.io.IOException;

import okio.BufferedSource;

/**
 * The little-endian reads of okio's zip extra-field parsing (okio.BufferedSource.readByte,
 * readIntLe, readLongLe) under the names ZipExtraTimestampParser calls. As in the Kotlin
 * original, an IOException passes through undeclared.
 */
public final class ZipFieldReader {
    public final BufferedSource source;

    public ZipFieldReader(BufferedSource source) {
        this.source = source;
    }

    public byte readByte() {
        try {
            return source.readByte();
        } catch (IOException e) {
            throw ZipFieldReader.<RuntimeException>sneakyThrow(e);
        }
    }

    public int readInt32() {
        try {
            return source.readIntLe();
        } catch (IOException e) {
            throw ZipFieldReader.<RuntimeException>sneakyThrow(e);
        }
    }

    public long readInt64() {
        try {
            return source.readLongLe();
        } catch (IOException e) {
            throw ZipFieldReader.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
