package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Static helpers the program calls under this merged name (navigation-compose's composable route). */
public final class PaddingModifierFactory {
    private PaddingModifierFactory() {
    }

    /**
     * navigation-compose's {@code NavGraphBuilder.composable(route, arguments, deepLinks = default,
     * enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform = default,
     * content)} with R8's default mask (bit 1 arguments, 2 deep links, 5/6 pop transitions, 7 size
     * transform; deep links and size transform always take their defaults, no deep links and none).
     * The arguments come as NamedArgument.
     */
    public static void composable(NavGraphBuilder builder, String route, List arguments, Function1 enter, Function1 exit,
            Function1 popEnter, Function1 popExit, CachedValue content, int mask) {
        List named = new ArrayList();
        if ((mask & 2) == 0 && arguments != null) {
            for (Object argument : arguments) {
                named.add(argument instanceof NamedArgument ? ((NamedArgument) argument).toNamedNavArgument() : argument);
            }
        }
        Function1 enterTransition = (mask & 8) != 0 ? null : enter;
        Function1 exitTransition = (mask & 16) != 0 ? null : exit;
        Function1 popEnterTransition = (mask & 32) != 0 ? enterTransition : popEnter;
        Function1 popExitTransition = (mask & 64) != 0 ? exitTransition : popExit;
        NavGraphBuilderKt.composable(builder, route, named, new ArrayList(), enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
    }
}
