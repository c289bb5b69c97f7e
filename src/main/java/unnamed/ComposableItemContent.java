/*
 * Renders one row of a list of ChannelEntity items as Compose item content, taking scope, index,
 * composer and change flags. When recomposition is needed it draws a full-width NowPlayingCard for
 * items[index], using the stored delay and a remembered click action that reports that channel
 * through onItemClick.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableItemContent implements Function4 {
    public final long delayMillis;
    public final List items;
    public final Function1 onItemClick;

    public ComposableItemContent(List list, long j, Function1 unaryFunction) {
        this.items = list;
        this.delayMillis = j;
        this.onItemClick = unaryFunction;
    }

    @Override // unnamed.ValueProvider2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composeNode = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // If the caller left a parameter's flag bits empty, the composer fills them in: 4 or 32
        // when the value changed, 2 or 16 when it did not.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composeNode).changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= ((Composer) composeNode).changed(index) ? 32 : 16;
        }
        // The body is skipped only when both arguments are marked unchanged and the composer
        // allows skipping; for example, changed = 146 with getSkipping true goes to
        // skipToGroupEnd.
        if (((changed & 147) != 146 || !((Composer) composeNode).getSkipping())) {
            // An index outside the list makes List.get throw.
            ChannelEntity channel = (ChannelEntity) this.items.get(index);
            ((Composer) composeNode).startReplaceableGroup(-506865020);
            Modifier itemShape = ModifierOps.fillWidth(ColorTokens.DEFAULT, 1.0f);
            Function1 onItemClick = this.onItemClick;
            // The click action is rebuilt only when the callback or the channel changed, or when
            // nothing is stored yet, so recompositions reuse one instance.
            boolean invalid = ((Composer) composeNode).changed(onItemClick) | ((Composer) composeNode).changed(channel);
            Object remembered = ((Composer) composeNode).rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemClickAction(onItemClick, channel, 3);
                ((Composer) composeNode).updateRememberedValue(remembered);
            }
            PlayerComponents.NowPlayingCard(channel, true, null, this.delayMillis, (Function0) remembered, itemShape, Float.NaN, null, (Composer) composeNode, 14352816, 256);
            ((Composer) composeNode).endReplaceGroup();
        } else {
            ((Composer) composeNode).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
