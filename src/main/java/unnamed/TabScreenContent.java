package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The content of the tab routes "Guide" (kind 0), "Live" (1), "Movies" (2) and "Series" (3) (NavGraphBuilder kind 0).
 * The first commit has no body for it; it draws RouteScreens' plainest form.
 */
public final class TabScreenContent implements Function4 {
    public final Function0 action;
    public final Function0 onLogoutClicked;
    public final PaddingValues padding;
    public final int kind;

    public TabScreenContent(Function0 action, Function0 onLogoutClicked, PaddingValues padding, int kind) {
        this.action = action;
        this.onLogoutClicked = onLogoutClicked;
        this.padding = padding;
        this.kind = kind;
    }

    /** (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (kind == 0) {
            RouteScreens.GuideRoute(padding, (Composer) composer, 0);
        } else {
            RouteScreens.CatalogRoute(kind == 1 ? ChannelType.LIVE : kind == 2 ? ChannelType.MOVIES : ChannelType.SERIES, padding, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
