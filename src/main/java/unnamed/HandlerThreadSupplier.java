/*
 * Supplier that makes a new, unstarted HandlerThread on each get() call, naming it from one of two
 * fixed prefixes plus the index.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements Supplier {
    public final int kind;
    public final int index;

    /**
     * The first argument is the index and the second is the kind, the reverse of field order.
     */
    public HandlerThreadSupplier(int i, int i2) {
        this.kind = i2;
        this.index = i;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        int i = this.kind;
        int i2 = this.index;
        // Kind 0 uses the async adapter prefix; any other kind uses the queueing thread prefix.
        switch (i) {
            case 0:
                return new HandlerThread(StringUtil.concat(i2, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(StringUtil.concat(i2, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
