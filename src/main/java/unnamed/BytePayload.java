/*
 * Holds a byte array with optional PayloadInfo, either cast from a RawPayload's fields or wrapping
 * raw bytes with no info.
 */
package unnamed;

public final class BytePayload {
    public final byte[] bytes;
    public final PayloadInfo info;

    public BytePayload(RawPayload payload) {
        this.bytes = (byte[]) payload.data;
        this.info = (PayloadInfo) payload.info;
    }
    public BytePayload(byte[] bytes) {
        this.bytes = bytes;
        this.info = null;
    }
}
