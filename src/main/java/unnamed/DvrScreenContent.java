package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The "Dvr" route's content (NavGraphBuilder kind 0).
 * It draws the first commit's DVR screen, DvrScreen (DvrUi.kt), inside the root's content padding.
 */
public final class DvrScreenContent implements Function4 {
    public final PaddingValues padding;
    public final int kind;

    public DvrScreenContent(PaddingValues padding, int kind) {
        this.padding = padding;
        this.kind = kind;
    }

    /** (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        DvrUiKt.DvrScreen(Modifier.Companion, padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
