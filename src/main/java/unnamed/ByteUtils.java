/*
 * Shared byte helpers: a UTF-8 charset, a shared empty byte array, a null check and a long-to-int
 * hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtils {

    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        CodedInputBuffer buffer = new CodedInputBuffer(EMPTY_BYTES, 0, 0, false);

        // A failure to set a zero limit on the empty buffer is rethrown unchecked, so class
        // initialization fails.
        try {
            buffer.pushLimit(0);
        } catch (InvalidBufferException exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        ConcurrentModificationGuard.fail(message);
    }

    public static int hashLong(long n) {
        // XORs the high 32 bits into the low 32 and truncates; for example, 0x100000001 gives 0.
        return (int) (n ^ (n >>> 32));
    }

}
