package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * A merged action over a Context, picked by kind. Kind 1 (NavGraphBuilder kind 0) is handed to the
 * playlist route with the root's state; what it does with its argument is not in the first commit,
 * so invoking it throws.
 */
public final class ContextAction implements Function1 {
    public final Context context;
    public final MutableState state;
    public final int kind;

    public ContextAction(Context context, MutableState state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("ContextAction " + kind + ": body not in the first commit");
    }
}
