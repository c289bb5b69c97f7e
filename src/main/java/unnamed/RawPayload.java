package unnamed;

/** A payload as received: its data (a byte array for BytePayload) and its info. */
public final class RawPayload {
    public final Object data;
    public final Object info;

    public RawPayload(Object data, Object info) {
        this.data = data;
        this.info = info;
    }
}
