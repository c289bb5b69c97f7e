package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A provider list item (NavGraphBuilder kind 1) picked by kind: 1 description, 2 built-in heading,
 * 3 providers heading, 4 loading (ProviderListItems), 5 empty and 6 failed (both refresh on click).
 * Their bodies are not in the first commit; plainest form: the item's name.
 */
public final class ProviderStatusItem implements Function3 {
    private static final String[] NAMES = {"description", "built-in-heading", "providers-heading", "providers-loading", "providers-empty", "providers-failed"};
    public final int kind;
    public final Function0 onRefresh;
    public final boolean enabled;

    public ProviderStatusItem(int kind, Function0 onRefresh, boolean enabled) {
        this.kind = kind;
        this.onRefresh = onRefresh;
        this.enabled = enabled;
    }

    /** (LazyItemScope, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        RouteScreens.NamedItem(NAMES[kind - 1], kind >= 5 && enabled ? onRefresh : null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
