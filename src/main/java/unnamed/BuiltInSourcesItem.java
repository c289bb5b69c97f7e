package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The provider list's built-in sources item (NavGraphBuilder kind 1). Its body is not in the first
 * commit; plainest form: the names it is given, one a line.
 */
public final class BuiltInSourcesItem implements Function3 {
    public final List names;
    public final boolean enabled;
    public final ProviderState providerState;
    public final Function1 callback;

    public BuiltInSourcesItem(List names, boolean enabled, ProviderState providerState, Function1 callback) {
        this.names = names;
        this.enabled = enabled;
        this.providerState = providerState;
        this.callback = callback;
    }

    /** (LazyItemScope, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        RouteScreens.TextLines(names, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
