/*
 * Draws a bottom sheet from one RenderState inside a restartable composition group. The body is
 * skipped when the change flags show nothing to do, and a restart block lets the runtime call it
 * again with the same state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public final class ContentRenderer2 {
    public static final ContentRenderer2 INSTANCE = new ContentRenderer2();

    public final void renderContent(RenderState state, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1829525426);
        // Bit 4 marks the state as changed and 2 as unchanged, and these are combined with the
        // caller's flags.
        int i = (composerImpl.changed(state) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier itemShape = (Modifier) state.shape;
            boolean visible = ((Number) ((Sheet) state.sheet).state.progress.getValue()).floatValue() == 1.0f;
            SheetPosition visibleValue = SheetPosition.Expanded;
            // The flag passed is true exactly when the sheet's progress equals 1.0, meaning it is
            // fully expanded.
            BottomSheet.draw(itemShape, (visible ? visibleValue : SheetPosition.Collapsed) == visibleValue, (SheetController) state.controller, (ValueProvider) state.valueProvider, (ContentBlock) state.content, (SheetStyle) state.style, (Brush2) state.brush, (ContentBlock) state.extraContent, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartBlock(this, state, changed, 14));
        }
    }
}
