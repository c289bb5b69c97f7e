package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;

/**
 * A route transition picked by kind: the playlist configuration route's enter, exit, pop enter and pop exit transitions (3-6). Enter kinds are
 * 3, 5, the others exit. Their bodies are not in the first commit; plainest form: no animation
 * (EnterTransition.None / ExitTransition.None).
 */
public final class ConfigTransition implements Function1 {
    public final int kind;

    public ConfigTransition(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 3:
            case 5:
                return EnterTransition.Companion.getNone();
            default:
                return ExitTransition.Companion.getNone();
        }
    }
}
