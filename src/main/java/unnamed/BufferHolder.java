package unnamed;

import java.nio.ByteBuffer;

/**
 * The output buffer that RecordReceiverTools.toLengthPrefixed writes length-prefixed units into;
 * replaced by a larger one when it runs out of room.
 */
public final class BufferHolder {
    public Object buffer;

    public BufferHolder(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
