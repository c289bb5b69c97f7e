package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;

/**
 * A route transition picked by kind: the playlist route's enter, exit, pop enter and pop exit transitions (11-14). Enter kinds are
 * 11, 13, the others exit. Their bodies are not in the first commit; plainest form: no animation
 * (EnterTransition.None / ExitTransition.None).
 */
public final class PlaylistTransition implements Function1 {
    public final int kind;

    public PlaylistTransition(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 11:
            case 13:
                return EnterTransition.Companion.getNone();
            default:
                return ExitTransition.Companion.getNone();
        }
    }
}
