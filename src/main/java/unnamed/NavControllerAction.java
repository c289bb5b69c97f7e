package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A navigation action of the root's NavHostController handed to the "CheeseLibrary" route, picked by
 * kind (NavGraphBuilder kind 0): 3 opens the "Guide" route; 2 (the library's other way out) has no
 * body in the first commit and no route it clearly names, so it throws.
 */
public final class NavControllerAction implements Function0 {
    public final NavHostController navController;
    public final int kind;

    public NavControllerAction(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new UnsupportedOperationException("NavControllerAction " + kind + ": body not in the first commit");
        }
        navigate(navController, "Guide");
        return Unit.INSTANCE;
    }

    /** navController.navigate(route): no options, no extras. */
    static void navigate(NavHostController navController, String route) {
        navController.navigate(route);
    }
}
