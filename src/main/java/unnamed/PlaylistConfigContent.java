package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The "playlist_configuration_route" content (NavGraphBuilder kind 0): the playlist's configuration.
 * The first commit has no body for it; it draws RouteScreens' plainest form.
 */
public final class PlaylistConfigContent implements Function4 {
    public final int kind;
    public final PaddingValues padding;
    public final Function0 onDone;
    public final Function0 onBack;

    public PlaylistConfigContent(int kind, PaddingValues padding, Function0 onDone, Function0 onBack) {
        this.kind = kind;
        this.padding = padding;
        this.onDone = onDone;
        this.onBack = onBack;
    }

    /** (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RouteScreens.PlaylistConfigRoute((androidx.navigation.NavBackStackEntry) entry, padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
