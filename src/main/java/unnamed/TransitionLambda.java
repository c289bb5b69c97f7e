package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;

/**
 * A route transition picked by kind: the tab routes' transitions (NavGraphBuilder kind 0). Enter kinds are
 * 10, 13, 15, 18, 20, 22, 23, 25, 27, the others exit. Their bodies are not in the first commit; plainest form: no animation
 * (EnterTransition.None / ExitTransition.None).
 */
public final class TransitionLambda implements Function1 {
    public final int kind;

    public TransitionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 10:
            case 13:
            case 15:
            case 18:
            case 20:
            case 22:
            case 23:
            case 25:
            case 27:
                return EnterTransition.Companion.getNone();
            default:
                return ExitTransition.Companion.getNone();
        }
    }
}
