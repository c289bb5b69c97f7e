package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The "Foryou" route's content (NavGraphBuilder kind 0).
 * The first commit has no body for it; it draws RouteScreens' plainest form.
 */
public final class ForYouScreenContent implements Function4 {
    public final Function0 action;
    public final Function0 onLogoutClicked;
    public final PaddingValues padding;
    public final Function0 onNavigateToDvr;
    public final int kind;

    public ForYouScreenContent(Function0 action, Function0 onLogoutClicked, PaddingValues padding, Function0 onNavigateToDvr, int kind) {
        this.action = action;
        this.onLogoutClicked = onLogoutClicked;
        this.padding = padding;
        this.onNavigateToDvr = onNavigateToDvr;
        this.kind = kind;
    }

    /** (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RouteScreens.ForYouRoute(padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
