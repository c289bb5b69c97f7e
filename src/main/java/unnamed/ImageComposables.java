/*
 * Draws a Surface using params.modifier, params.color and params.contentColor, with ImageContent
 * over the same params as its content. The restart group lets Compose skip the body when params is
 * unchanged and re-run DrawImage through the registered RecomposeAction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ImageComposables {
    public static final ImageComposables INSTANCE = new ImageComposables();

    public final void DrawImage(ImageParams params, Composer composeNode, int i) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(-433653496);
        // For example, unchanged params with i = 0 gives i2 = 2, so (i2 & 3) == 2 and the body may
        // be skipped.
        int i2 = (composer.changed(params) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            long color = params.color;
            long contentColor = params.contentColor;
            Surfaces.surface((Modifier) params.modifier, null, color, contentColor, 0.0f, 0.0f, null, ComposeUtils.composableLambda(-1027527987, composer, new ImageContent(params, 3)), composer, 12582912, 114);
        } else {
            composer.skipToGroupEnd();
        }
        Scope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeAction(this, params, i, 8);
        }
    }
}
