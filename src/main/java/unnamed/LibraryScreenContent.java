package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The "CheeseLibrary" route's content (NavGraphBuilder kind 0); no HomeComposables screen shows a library, so it shows its name.
 * The first commit has no body for it; it draws RouteScreens' plainest form.
 */
public final class LibraryScreenContent implements Function4 {
    public final Function0 onNavigateToPlaylists;
    public final Function0 action;
    public final Function0 onNavigateToGuide;
    public final Function0 onLogoutClicked;
    public final PaddingValues padding;
    public final int kind;

    public LibraryScreenContent(Function0 onNavigateToPlaylists, Function0 action, Function0 onNavigateToGuide, Function0 onLogoutClicked, PaddingValues padding, int kind) {
        this.onNavigateToPlaylists = onNavigateToPlaylists;
        this.action = action;
        this.onNavigateToGuide = onNavigateToGuide;
        this.onLogoutClicked = onLogoutClicked;
        this.padding = padding;
        this.kind = kind;
    }

    /** (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RouteScreens.NamedRoute("CheeseLibrary", padding, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
