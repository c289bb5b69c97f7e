package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The "Setting" route's content (NavGraphBuilder kind 0).
 * The first commit has no body for it; it draws RouteScreens' plainest form.
 */
public final class SettingsScreenContent implements Function4 {
    public final boolean enabled;
    public final PaddingValues padding;
    public final Function1 onPinChanged;

    public SettingsScreenContent(boolean enabled, PaddingValues padding, Function1 onPinChanged) {
        this.enabled = enabled;
        this.padding = padding;
        this.onPinChanged = onPinChanged;
    }

    /** (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RouteScreens.SettingsRoute(padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
