package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The provider list's provider sources item (NavGraphBuilder kind 1, shown when there are
 * playlists). Its body is not in the first commit; plainest form: the sources it is given, one a line.
 */
public final class ProviderSourcesItem implements Function3 {
    public final List sources;
    public final boolean enabled;
    public final ProviderState providerState;
    public final Function2 onRemove;
    public final Function1 callback;

    public ProviderSourcesItem(List sources, boolean enabled, ProviderState providerState, Function2 onRemove, Function1 callback) {
        this.sources = sources;
        this.enabled = enabled;
        this.providerState = providerState;
        this.onRemove = onRemove;
        this.callback = callback;
    }

    /** (LazyItemScope, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        RouteScreens.TextLines(sources, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
