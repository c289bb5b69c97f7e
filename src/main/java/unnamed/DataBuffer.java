package unnamed;

import okio.Buffer;
import okio.ForwardingSink;

/** An okio Buffer that a response body is read into whole (RecordReceiverTools.apply, kind 4). */
public final class DataBuffer extends ForwardingSink {
    public DataBuffer(int unused) {
        super(new Buffer());
    }

    public Buffer buffer() {
        return (Buffer) delegate();
    }
}
