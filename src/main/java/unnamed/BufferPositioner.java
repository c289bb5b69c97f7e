/*
 * Tracks a frame position and moves a byte buffer's position forward by whole frames to reach a
 * later frame.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferPositioner {

    public final BufferConfig config;

    public final FrameFormat format;

    public final Allocator allocator;

    public long framePosition;

    public BufferPositioner(BufferConfig bufferConfig, FrameFormat frameFormat, Allocator allocator, long j) {
        this.config = bufferConfig;
        this.format = frameFormat;
        this.framePosition = j;
        this.allocator = allocator;
    }

    // skips the buffer forward to the given frame
    public final void advanceTo(long j, ByteBuffer byteBuffer) {
        // Only forward moves are allowed; a target before the current frame fails the argument
        // check.
        MiscUtils.checkArgument(j >= this.framePosition);
        int i = (int) (j - this.framePosition);
        int position = byteBuffer.position();
        FrameFormat frameFormat = this.format;
        ((Buffer) byteBuffer).position((i * frameFormat.bytesPerFrame) + position);
        this.framePosition = j;
    }
}
