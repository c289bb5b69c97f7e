package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged callback lambda over three captured values, switching on its kind. HomeScreen creates
 * kind 18 (the channel detail screen's callback: GuideViewModel2, onRefresh, the selected-channel
 * state) and kind 19 (the top bar's onTabSelected: page, tab and destination states). Their bodies
 * are not in the tree. Kind 19 sets the tab state to the tab selected (HomeScreen draws the content
 * of the tab that state holds); what it writes to the page and destination states is not certain
 * from the callers, so it leaves them. Kind 18 throws.
 */
public final class ClickCallbackLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickCallbackLambda(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1) {
        if (variant == 19) {
            ((MutableState) second).setValue(p1);
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("ClickCallbackLambda kind " + variant + ": its body is not in the tree");
    }
}
