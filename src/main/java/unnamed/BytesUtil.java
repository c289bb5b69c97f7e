/*
 * Shared byte helpers: an empty array, a UTF-8 charset, a null check and a long hash, plus a
 * zero-length reader check that runs at class load.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class BytesUtil {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            ConcurrentModificationGuard.fail(message);
        }
    }

    public static int hashLong(long l) {
        // Folds the high and low 32-bit halves together with XOR; for example 0x100000001 gives 1
        // ^ 1 = 0.
        return (int) (l ^ (l >>> 32));
    }

    static {
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        final ByteReader reader = new ByteReader(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
        try {
            reader.skip(0);
        } catch (DecodeException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
