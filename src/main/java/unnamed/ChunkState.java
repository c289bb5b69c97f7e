/*
 * Groups mutable flags and a running byte count with one fixed ChunkOutput and ChunkInput pair.
 */
package unnamed;

import androidx.media3.common.util.ParsableBitArray;

public final class ChunkState {
    public boolean closed;
    public boolean hasHeader;
    public boolean isFinal;
    public long byteCount;
    public final ChunkOutput output;
    public final ChunkInput input;
    /**
     * Wraps a new 64-byte array, with all 64 bytes readable.
     */
    public final ParsableBitArray buffer = new ParsableBitArray(new byte[64], 64);

    public ChunkState(ChunkOutput output, ChunkInput input) {
        this.output = output;
        this.input = input;
    }
}
