package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Function0 wrapping a Function1, picked by kind. Kind 0 wraps the root's back callback for the
 * routes of NavGraphBuilder kind 0; the argument it hands on is not in the first commit, so invoking
 * it throws.
 */
public final class CallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public CallbackAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("CallbackAction " + kind + ": body not in the first commit");
    }
}
