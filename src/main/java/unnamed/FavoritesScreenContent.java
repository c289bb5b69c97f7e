package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The "Favorites" route's content (NavGraphBuilder kind 0).
 * The first commit has no body for it; it draws RouteScreens' plainest form.
 */
public final class FavoritesScreenContent implements Function4 {
    public final int kind;
    public final Function0 action;
    public final PaddingValues padding;

    public FavoritesScreenContent(int kind, Function0 action, PaddingValues padding) {
        this.kind = kind;
        this.action = action;
        this.padding = padding;
    }

    /** (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RouteScreens.FavoritesRoute(padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
