/*
 * Acts as a three-argument composable block whose branch is chosen by switchIndex. Index 0 renders
 * a clickable panel in a row scope; 1, 2 and any other value render a settings section in a column
 * scope, each with a different inner content variant. Every branch takes the scope, composer and
 * flags from its arguments and skips to the group end when the composer reports no work. Every
 * branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class PanelLambda implements Function3 {
    /**
     * Chooses the branch in invoke; the two-argument constructor fixes it at 0.
     */
    public final int switchIndex;
    public final int arg;
    /**
     * Passed to the inner content of every column branch; in branch 0 it is also wrapped as the
     * click callback.
     */
    public final Function0 content;

    public PanelLambda(Function0 content, int arg) {
        this.switchIndex = 0;
        this.content = content;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int index = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        Function0 content = this.content;
        int arg = this.arg;
        switch (index) {
            case 0: {
                RowContentScope rowScope = (RowContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // getClass is called only to throw a NullPointerException early if the scope is
                // null.
                rowScope.getClass();
                // changed is false only when the masked bits equal exactly 16. For example, flags
                // 16 gives false, while flags 0 or 17 give true. Bit 0 is passed on separately as
                // the forced value.
                boolean changed = (flags & 0x11) != 16;
                int forced = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forced)) {
                    ComposableBlock block = ComposeUtils.composableLambda(-379763270, composerImpl, new PanelContent(arg, 4));
                    // The click callback is rebuilt and stored only when content changed or no
                    // value has been remembered yet, so other recompositions reuse the same
                    // instance.
                    boolean contentChanged = composerImpl.changed(content);
                    Object onClick = composerImpl.rememberedValue();
                    if (contentChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ContentCallback(content, 8);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Function0 clickAction = (Function0) onClick;
                    // The remembered callback drives the clickable modifier, and the composable
                    // block built above becomes the panel's content.
                    PanelSurface.render(block, PaddingModifier.clickable(ColorTokens.DEFAULT, false, null, null, clickAction, 15), null, null, null, null, 0.0f, 0.0f, composerImpl, 6, 508);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnContentScope columnScope = (ColumnContentScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags2 = (Integer) flagsArg;
                columnScope.getClass();
                boolean changed2 = (flags2 & 0x11) != 16;
                int forced2 = flags2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(changed2, forced2)) {
                    // The column branches pass different variant numbers to ContentLambda: 3 here,
                    // 2 for index 2 and 1 for the default. This is what makes their section
                    // contents differ.
                    SettingsComposables.section(ComposeUtils.composableLambda(-1128828184, composerImpl2, new ContentLambda(arg, content, 3, (byte) 0)), composerImpl2, 6);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnContentScope columnScope2 = (ColumnContentScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int flags3 = (Integer) flagsArg;
                columnScope2.getClass();
                boolean changed3 = (flags3 & 0x11) != 16;
                int forced3 = flags3 & 1;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(changed3, forced3)) {
                    SettingsComposables.section(ComposeUtils.composableLambda(679585479, composerImpl3, new ContentLambda(arg, content, 2, (byte) 0)), composerImpl3, 6);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnContentScope columnScope3 = (ColumnContentScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int flags4 = (Integer) flagsArg;
                columnScope3.getClass();
                boolean changed4 = (flags4 & 0x11) != 16;
                int forced4 = flags4 & 1;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(changed4, forced4)) {
                    SettingsComposables.section(ComposeUtils.composableLambda(-1806968154, composerImpl4, new ContentLambda(arg, content, 1, (byte) 0)), composerImpl4, 6);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets the branch explicitly; negative values and values above 2 all fall into the default
     * branch.
     */
    public PanelLambda(int arg, Function0 content, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg = arg;
        this.content = content;
    }
}
