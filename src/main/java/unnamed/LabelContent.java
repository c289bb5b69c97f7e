/*
 * Composable lambda body chosen by variant. Variant 0 shows an 18-size circular progress indicator
 * while selected, and the text otherwise. Every other variant shows the text at 32 sp, centred,
 * with its colour alpha set by selected. Both branches read Compose's changed mask from the third
 * argument and skip their work when shouldExecute says so. The receiver argument is only
 * null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LabelContent implements Function3 {
    public final int variant;
    public final boolean selected;
    public final String text;

    public LabelContent(int variant,String text,boolean selected) {
        this.variant = variant;
        this.selected = selected;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj,Object obj2,Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean selected = this.selected;

        switch (variant) {
            case 0:
                {
                    ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scopeReceiver.getClass();
                    // changed is false only when the masked bits equal 16. For example, a mask of
                    // 0x10 gives false, while 0x11 or 0x01 gives true. Bit 0 is passed on
                    // separately as skipFlag.
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    // When shouldExecute returns false, skipToGroupEnd keeps the output from the
                    // previous composition.
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        if (selected) {
                            // Each branch runs in its own replace group with a distinct key, so
                            // toggling selected swaps one branch's slots for the other's rather
                            // than reusing them.
                            composerImpl.startReplaceGroup(1717300639);
                            Modifier modifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0F);
                            // The semantics lambda is created only while the slot still holds
                            // ComposerCompanion.Empty, then stored and reused on later
                            // recompositions.
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (rememberedValue == ComposerCompanion.Empty) {
                                rememberedValue = new ProgressSemantics(0);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            ProgressIndicators.circularIndicator(SemanticsModifiers.semantics(modifier, (Function1) rememberedValue),
                                    0L, 2.0F, 0L, 0, 0.0F, composerImpl, 384, 58);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1717624093);
                            TextLayout.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composerImpl, 0, 0, 262142);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Taken by every variant other than 0.
            default:
                {
                    ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scopeReceiver.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, skipFlag)) {
                        // Text is 32 sp and centred. The colour is onSurface from
                        // LocalThemeColors, copied with alpha 0.8 when selected or 0.38 otherwise.
                        long fontSize = TextUnitKt.toSp(32);
                        TextAlignment alignment = TextAlignment.CENTER;
                        // Dim the label when it is not selected
                        long color = ColorMath.copy(((ThemeColors) composerImpl.consume(LocalThemeColors.INSTANCE)).onSurface,
                                selected ? 0.8F : 0.38F, 0.0F, 0.0F, 0.0F, 14);
                        TextLayout.Text(this.text, null, color, fontSize, alignment, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composerImpl, 1597440, 0, 262058);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
