/*
 * Draws one icon with the captured tint as a Compose content lambda. It uses
 * UiComponents.iconImage when first is true and IconComposables.icon otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ConditionalPaintLambda implements Function2 {
    public final long component1;
    public final boolean first;
    public final ItemIcon second;

    public ConditionalPaintLambda(boolean first, ItemIcon icon, long tint) {
        this.first = first;
        this.second = icon;
        this.component1 = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) ((Composer) obj);
        int changed = (Integer) obj2;

        // Skips the whole group only when the low two bits of changed equal 2 and the composer
        // allows skipping.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (first) {
            // Each branch opens its own replaceable group key, so flipping first swaps groups
            // rather than reusing the other branch's group.
            composer.startReplaceableGroup(1879678607);
            UiComponents.iconImage(second, this.component1, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(1879837265);
            IconComposables.icon(second, null, null, this.component1, composer, 48, 4);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
