/*
 * A no-argument callback whose behavior depends on mode. Mode 0 commits or discards a
 * ResourceHandle and then always runs the callback. Mode 1 runs the callback only when not
 * confirmed and then sets a MutableState to false. Every other mode, when not confirmed, gives
 * haptic feedback on a ViewHost's view and then runs the callback. Every mode returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ConfirmAction implements Function0 {
    public final int mode;
    public final boolean confirmed;
    public final Function0 callback;
    public final Object target;

    public ConfirmAction(boolean confirmed, Object target, Function0 callback, int mode) {
        this.mode = mode;
        this.confirmed = confirmed;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Shortcut for mode 1 with a MutableState target.
     */
    public ConfirmAction(Function0 callback, MutableState target, boolean confirmed) {
        this.mode = 1;
        this.confirmed = confirmed;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                // The target must match the mode: a ResourceHandle here, a MutableState for mode 1
                // and a ViewHost otherwise, or the cast fails.
                ResourceHandle h = (ResourceHandle) this.target;
                if (this.confirmed) {
                    ResourceHandle.commit(h);
                } else {
                    h.discard();
                }

                this.callback.invoke();
                result = Unit.INSTANCE;
                break;
            case 1:
                MutableState state = (MutableState) this.target;
                if (!this.confirmed) {
                    this.callback.invoke();
                    state.setValue(false);
                }

                result = Unit.INSTANCE;
                break;
            default:
                ViewHost host = (ViewHost) this.target;
                if (!this.confirmed) {
                    host.view.performHapticFeedback(1);
                    this.callback.invoke();
                }

                result = Unit.INSTANCE;
        }

        return result;
    }
}
