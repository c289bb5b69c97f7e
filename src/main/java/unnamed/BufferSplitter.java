package unnamed;

import androidx.media3.container.NalUnitUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Splits an Annex-B byte stream (units behind 00 00 01 start codes) into its NAL units, found
 * with Media3's NalUnitUtil. Each unit is a view of the input without its start code; the zero
 * byte of a four-byte start code is not part of the unit before it.
 */
public final class BufferSplitter {
    private BufferSplitter() {
    }

    public static BufferList split(ByteBuffer input) {
        int base = input.position();
        int limit = input.limit();
        byte[] data = new byte[limit - base];
        input.duplicate().get(data);
        boolean[] prefixFlags = new boolean[3];
        ArrayList<ByteBuffer> units = new ArrayList<>();
        int start = NalUnitUtil.findNalUnit(data, 0, data.length, prefixFlags);
        while (start < data.length) {
            int unitStart = start + 3;
            int next = NalUnitUtil.findNalUnit(data, unitStart, data.length, prefixFlags);
            int unitEnd = next;
            while (unitEnd > unitStart && next < data.length && data[unitEnd - 1] == 0) {
                unitEnd--;
            }
            ByteBuffer unit = input.duplicate();
            unit.position(base + unitStart);
            unit.limit(base + unitEnd);
            units.add(unit.slice());
            start = next;
        }
        return new BufferList(units);
    }
}
