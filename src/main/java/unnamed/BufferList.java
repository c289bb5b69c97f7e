package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

/** The NAL units that BufferSplitter found, each a view of the input buffer. */
public final class BufferList {
    public final int count;
    private final List<ByteBuffer> units;

    public BufferList(List<ByteBuffer> units) {
        this.units = units;
        this.count = units.size();
    }

    public ByteBuffer get(int index) {
        return units.get(index);
    }
}
