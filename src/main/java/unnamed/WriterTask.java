package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * HlsSegmentWriter's bookkeeping steps, run in order on its writer thread: kind 0 after a
 * reconnect and kind 1 after data was dropped (both break continuity, so the next stored segment
 * is flagged), kind 2 as the last task posted by close().
 */
public final class WriterTask implements Function0<Unit> {
    public final HlsSegmentWriter writer;
    public final int kind;

    public WriterTask(HlsSegmentWriter writer, int kind) {
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
            case 1:
                writer.pendingDiscontinuity = true;
                break;
            default:
                // close(): every write queued before it has run; nothing is left to do.
                break;
        }
        return Unit.INSTANCE;
    }
}
