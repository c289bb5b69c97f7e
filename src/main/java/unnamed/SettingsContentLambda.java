/*
 * One Function3 class serves three nested composable bodies picked by kind. Kind 0 draws a
 * CardButton whose content is kind 1. Kind 1 draws a SettingsSection titled by the
 * feat_setting_extension_data_and_trust string, with kind 2 as its content. Kind 2 draws a Surface
 * with the theme's extraLarge shape and surface color around a ComposeSlotLambda. Each level
 * passes content, showTitle and both states unchanged to the next, so all three levels share them.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;

public final class SettingsContentLambda implements Function3 {
    /**
     * Selects the branch in invoke; the inner levels are built with 1 and 2.
     */
    public final int kind;
    public final PropertyWatcher content;
    public final boolean showTitle;
    public final MutableState leadingState;
    public final MutableState trailingState;

    public SettingsContentLambda(PropertyWatcher content, boolean showTitle, MutableState leadingState, MutableState trailingState, int kind) {
        this.kind = kind;
        this.content = content;
        this.showTitle = showTitle;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    int changed = (Integer) changedFlags;
                    // shouldRun is false only when bit 4 is set and bit 0 is clear: changed 16
                    // gives false, while 0 or 17 give true; the composer then decides whether to
                    // run or skip.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer runtimeComposer = (Composer) composer;
                    if (runtimeComposer.shouldExecute(shouldRun, changed & 1)) {
                        // Each level wraps the next body in composableLambda under its own fixed
                        // key.
                        TokenBucketManager.CardButton(ComposableLambdas.composableLambda(-434808529, runtimeComposer, new SettingsContentLambda(content, showTitle, leadingState, trailingState, 1)), runtimeComposer, 6);
                    } else {
                        // When skipped, skipToGroupEnd keeps this group's previous output in
                        // place.
                        runtimeComposer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    int changed = (Integer) changedFlags;
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer runtimeComposer = (Composer) composer;
                    if (runtimeComposer.shouldExecute(shouldRun, changed & 1)) {
                        // The section title is resolved from string resources on each run of this
                        // body.
                        TokenBucketManager.SettingsSection(StringResources_androidKt.stringResource(R.string.feat_setting_extension_data_and_trust, runtimeComposer, 0),
                                ComposableLambdas.composableLambda(-1704558933, runtimeComposer, new SettingsContentLambda(content, showTitle, leadingState, trailingState, 2)), runtimeComposer, 48);
                    } else {
                        runtimeComposer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    int changed = (Integer) changedFlags;
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer runtimeComposer = (Composer) composer;
                    if (runtimeComposer.shouldExecute(shouldRun, changed & 1)) {
                        // The shape and surface color are read from composition locals each time
                        // this body runs, not stored in the lambda.
                        SurfaceComposables.Surface(null, ((Shapes2) runtimeComposer.consume(ShapeLocals.LocalShapes)).extraLarge, ((ThemeColors) runtimeComposer.consume(ColorLocals.LocalThemeColors)).surface, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(857851312, runtimeComposer, new ComposeSlotLambda(content, showTitle, leadingState, trailingState, 2)), runtimeComposer, 12582912, 121);
                    } else {
                        runtimeComposer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
