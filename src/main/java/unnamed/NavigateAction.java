package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A navigation action of the root's NavHostController, picked by kind (NavGraphBuilder kind 0): 1 is
 * handed to the "Foryou" route as its way to the recordings, 0 and 2 to the playlist configuration
 * route as its back and done actions. Their bodies are not in the first commit; read from those
 * roles: 1 opens the "Dvr" route, 0 and 2 go back.
 */
public final class NavigateAction implements Function0 {
    public final NavHostController navController;
    public final int kind;

    public NavigateAction(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            NavControllerAction.navigate(navController, "Dvr");
        } else {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
