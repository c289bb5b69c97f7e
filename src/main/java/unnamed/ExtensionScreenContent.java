/*
 * Recomposition callback that calls the extension screen composable again with the arguments it
 * captured. The constructor stores the view model, title, modifier, colors, five callbacks and the
 * caller's changed flags. Each invoke receives a Composer and an Integer it does not use, adjusts
 * the stored flags and passes everything to RoundingUtils.ExtensionScreen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ExtensionScreenContent implements Function2 {
    public final int $changed;
    public final ExtensionViewModel $viewModel;
    public final Function1 onBack;
    public final Function1 onDismiss;
    public final Function1 onInstall;
    public final Function1 onOpenSettings;
    public final Function1 onRetry;
    public final String title;
    public final Modifier modifier;
    public final ThemeColors colors;

    public ExtensionScreenContent(ExtensionViewModel viewModel, String title, Modifier modifier, ThemeColors colors, Function1 onBack, Function1 onRetry, Function1 onInstall, Function1 onOpenSettings, Function1 onDismiss, int changed) {
        this.$viewModel = viewModel;
        this.title = title;
        this.modifier = modifier;
        this.colors = colors;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onInstall = onInstall;
        this.onOpenSettings = onOpenSettings;
        this.onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeNode = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags normalizes the flags, so the restarted call never
        // reuses the stored value unchanged; for example, a stored 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        RoundingUtils.ExtensionScreen(this.$viewModel, this.title, this.modifier, this.colors, this.onBack, this.onRetry, this.onInstall, this.onOpenSettings, this.onDismiss, composeNode, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
