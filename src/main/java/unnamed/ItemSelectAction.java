/*
 * Reads the three Compose states only when invoked. Later changes to the enabled flag, the
 * selection or the callback therefore take effect without creating a new action.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/** Invokes the selection callback with the item at the index when enabled and not already selected. */
public final class ItemSelectAction implements Function0 {
    public final int index;
    public final List items;
    public final MutableState enabled;
    public final MutableState selectedIndex;
    public final MutableState onSelect;

    public ItemSelectAction(int index, List items, MutableState enabled, MutableState selectedIndex, MutableState onSelect) {
        this.index = index;
        this.items = items;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Unboxing requires enabled to hold a Boolean.
        boolean enabled = (Boolean)this.enabled.getValue();
        // Example: with index 2 and a selected index of 2, nothing is called, so choosing the
        // current item again does not fire the callback. With index 3 and enabled true, the
        // callback receives items.get(3).
        if (enabled && this.index != ((Number)this.selectedIndex.getValue()).intValue()) {
            ((Function1)this.onSelect.getValue()).invoke(this.items.get(this.index));
        }
        return Unit.INSTANCE;
    }
}
