/*
 * Composable lambda that takes a Composer and an int flags value and renders one of two sections,
 * chosen by variant, with the same six captured values. Variant 0 can skip work when no change is
 * reported; the other variants always call their section with fixed flags passed through
 * CursorUtil.updateFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda2 implements Function2 {
    public final int variant;
    public final Function0 host;
    public final ActionLambda args;
    public final FocusState scope;
    public final Modifier onAction;
    public final GuideViewModel theme;
    public final StreamsViewModel pager;

    public ScreenContentLambda2(Function0 host, ActionLambda args, FocusState scope, Modifier onAction, GuideViewModel theme, StreamsViewModel pager) {
        this.variant = 0;
        this.host = host;
        this.args = args;
        this.scope = scope;
        this.onAction = onAction;
        this.theme = theme;
        this.pager = pager;
    }

    /**
     * The int i is ignored; only variant is kept.
     */
    public ScreenContentLambda2(Function0 host, ActionLambda args, FocusState scope, Modifier onAction, GuideViewModel theme, StreamsViewModel pager, int i, int variant) {
        this.variant = variant;
        this.host = host;
        this.args = args;
        this.scope = scope;
        this.onAction = onAction;
        this.theme = theme;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composeNode = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low two bits equal to 2 mean no change was reported: flags of 2 give false,
                // while 3 or 0 give true.
                boolean changed = (intValue & 3) != 2;
                Composer composer = (Composer) composeNode;
                // When shouldExecute returns false, the group is skipped instead of composing the
                // section.
                if (composer.shouldExecute(changed, intValue & 1)) {
                    ContentScreensKt.PlaybackProgressSection(this.host, this.args, this.scope, this.onAction, this.theme, this.pager, composer, 294912);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composeNode = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentScreensKt.PlaybackProgressSection(this.host, this.args, this.scope, this.onAction, this.theme, this.pager, composeNode, CursorUtil.updateFlags(294913));
                return unit;
            }
            default: {
                Composer composeNode = (Composer) obj;
                ((Integer) obj2).getClass();
                // Covers every variant other than 0 and 1 and renders the favorite section instead
                // of the progress section.
                ContentScreensKt.ChannelFavoriteSection(this.host, this.args, this.scope, this.onAction, this.theme, this.pager, composeNode, CursorUtil.updateFlags(3073));
                return unit;
            }
        }
    }
}
