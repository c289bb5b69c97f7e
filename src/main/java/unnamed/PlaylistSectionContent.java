/*
 * Composable section callback that, unless recomposition can be skipped, renders a SectionFrame
 * whose body is a remembered PlaylistSectionBody built from the six captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class PlaylistSectionContent implements Function3 {

    public final Spacing navigator;
    public final boolean showHeader;
    public final StateHolder2 scrollState;
    public final boolean enabled;
    public final boolean visible;
    public final PlaylistSource source;

    public PlaylistSectionContent(Spacing navigator, boolean showHeader, StateHolder2 scrollState, boolean enabled, boolean visible, PlaylistSource source) {
        this.navigator = navigator;
        this.showHeader = showHeader;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.visible = visible;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SectionScope scope = (SectionScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        // Throws NullPointerException if the scope is null.
        scope.getClass();
        Composer composerImpl = (Composer) composer;
        // The first argument is false only when bit 4 of changed is set and bit 0 is clear:
        // changed 16 gives false, while 17 or 0 gives true. When shouldExecute returns false, the
        // group is skipped.
        if (!composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            SectionFrame.render(ComposeUtils.rememberLambda(1083196337, composerImpl, new PlaylistSectionBody(this.navigator, this.showHeader, this.scrollState, this.enabled, this.visible, this.source, 0)), composerImpl, 6);
        }

        return Unit.INSTANCE;
    }
}
