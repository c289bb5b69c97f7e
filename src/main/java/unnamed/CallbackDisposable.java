/*
 * DisposableHandle that, when disposed, passes a fixed argument to a stored callback, with the
 * argument chosen by variant.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.functions.Function1;

public final class CallbackDisposable implements DisposableHandle {
    public final int variant;
    public final Function1 callback;

    public CallbackDisposable(int i, Function1 callback) {
        this.variant = i;
        this.callback = callback;
    }

    @Override // unnamed.DisposeHandle
    public final void dispose() {
        int i = this.variant;
        Function1 callback = this.callback;
        // Variant 0 passes null and every other variant passes Boolean.FALSE; the callback's
        // return value is ignored.
        switch (i) {
            case 0:
                callback.invoke(null);
                return;
            default:
                callback.invoke(Boolean.FALSE);
                return;
        }
    }
}
