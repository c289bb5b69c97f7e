package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores one queued segment on HlsSegmentWriter's writer thread and rewrites the playlist; its
 * bytes then no longer count as waiting (pendingBytes).
 */
public final class SegmentWriteTask implements Function0<Unit> {
    public final HlsSegmentWriter writer;
    public final byte[] data;
    public final double duration;

    public SegmentWriteTask(HlsSegmentWriter writer, byte[] data, double duration) {
        this.writer = writer;
        this.data = data;
        this.duration = duration;
    }

    @Override
    public Unit invoke() {
        try {
            writer.writeSegmentAndPlaylist(data, duration);
        } finally {
            writer.pendingBytes.addAndGet(-data.length);
        }
        return Unit.INSTANCE;
    }
}
