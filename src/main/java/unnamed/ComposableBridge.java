/*
 * Stores every argument of one navigation item row so that Compose can call the row again as a
 * restart lambda. invoke receives the Composer and a boxed Integer, then re-runs
 * SerializationUtil.NavigationItemRow with the stored values and recomputed changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableBridge implements Function2 {
    public final int index;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ItemIcon icon;
    public final Integer badge;
    /**
     * Changed flags from the original call. invoke sets bit 0 before passing them through
     * CursorUtil.changedFlags.
     */
    public final int changed;
    /**
     * Default-parameter mask, passed on unchanged.
     */
    public final int defaults;

    public ComposableBridge(int index, boolean selected, Function0 onClick, Modifier modifier, boolean enabled, ItemIcon icon, Integer badge, int changed, int defaults) {
        this.index = index;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.badge = badge;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composeNode = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = CursorUtil.changedFlags(this.changed | 1);
        SerializationUtil.NavigationItemRow(this.index, this.selected, this.onClick, this.modifier, this.enabled, this.icon, this.badge, composeNode, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
