package unnamed;

import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

/** kotlin.io stream helpers (ByteStreamsKt) under this generated name. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readBytes(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }
}
