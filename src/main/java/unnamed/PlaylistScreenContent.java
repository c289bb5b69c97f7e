package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The "playlist_route/{url}" route's content (NavGraphBuilder kind 0): the playlist screen.
 * The first commit has no body for it; it draws RouteScreens' plainest form.
 */
public final class PlaylistScreenContent implements Function4 {
    public final Function1 openPlaylist;
    public final PaddingValues padding;

    public PlaylistScreenContent(Function1 openPlaylist, PaddingValues padding) {
        this.openPlaylist = openPlaylist;
        this.padding = padding;
    }

    /** (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RouteScreens.PlaylistRoute((androidx.navigation.NavBackStackEntry) entry, padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
