package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The future a SimpleBasePlayer handler returns; OK is an already completed one. */
public final class BindResult {
    public static final BindResult OK = new BindResult(Futures.immediateVoidFuture());
    public final ListenableFuture<?> future;

    public BindResult(ListenableFuture<?> future) {
        this.future = future;
    }
}
