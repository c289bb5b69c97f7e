/*
 * Builds the composable content for provider action items as a three-argument function: a scope,
 * the Composer, and an int of change flags. The variant field picks one of the switch cases, and
 * active sets the label, the emphasis, the progress indicator or the visibility. Every case casts
 * the three arguments, works out from the flag bits whether to run, and then either emits its UI
 * or calls skipToGroupEnd. Cases 0–2 and 4–7 emit text labels inside a layout scope. Case 3 and
 * the default case show an animated background panel sized from constraint width and height.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ProviderActionContent implements Function3 {
    /**
     * Picks the switch case; any value other than 0 to 7 runs the default case.
     */
    public final int variant;
    /**
     * Read by every case and changes only what is drawn, not which case runs.
     */
    public final boolean active;

    public ProviderActionContent(boolean active, int variant) {
        this.variant = variant;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        BoxDefaults tv_box_d = BoxDefaults.INSTANCE;
        ColorTokens tv_color_t = ColorTokens.INSTANCE;
        boolean active = this.active;
        Unit unit = Unit.INSTANCE;

        switch (variant) {
            case 0: {
                LayoutScope laa = (LayoutScope)obj;
                Composer cn = (Composer)obj2;
                int i = (Integer)obj3;
                laa.getClass();
                // Only a flag value with bit 16 set and bit 1 clear gives false: i = 16 gives 16,
                // which equals 16, so the composer may skip, while i = 17 gives 17 and runs.
                boolean recompose = (i & 0x11) != 16;
                Composer composer = (Composer)cn;
                if(composer.shouldExecute(recompose, i & 1)) {
                    // The TV option gets a suffix and emphasized weight when active, and is drawn
                    // in the highlight color.
                    TextLayout.render("\ud83d\udcfa Save on my TV".concat(active ? "  (recommended)" : ""), null, AppColors.highlight, 0L, active ? TextWeights.emphasized : TextWeights.regular, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262074);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                LayoutScope laa = (LayoutScope)obj;
                Composer cn = (Composer)obj2;
                int i = (Integer)obj3;
                laa.getClass();
                boolean recompose = (i & 0x11) != 16;
                Composer composer = (Composer)cn;
                if(composer.shouldExecute(recompose, i & 1)) {
                    // Uses the opposite of active, so for the same flag the phone option is
                    // emphasized exactly when the TV option is not.
                    TextLayout.render("\ud83d\udcf1 Save on this phone".concat(!active ? "  (last used)" : ""), null, AppColors.standard, 0L, !active ? TextWeights.emphasized : TextWeights.regular, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262074);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                LayoutScope laa = (LayoutScope)obj;
                Composer cn = (Composer)obj2;
                int i = (Integer)obj3;
                laa.getClass();
                boolean recompose = (i & 0x11) != 16;
                Composer composer = (Composer)cn;
                if(composer.shouldExecute(recompose, i & 1)) {
                    // Only the label text depends on active; no weight is passed, unlike the first
                    // two cases.
                    TextLayout.render(active ? "Watch now" : "Watch channel", null, AppColors.standard, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                ConstraintsScope cs = (ConstraintsScope)obj;
                Composer cn = (Composer)obj2;
                int i = (Integer)obj3;
                cs.getClass();
                // mark whether the scope argument changed when the caller left it unchecked
                if((i & 6) == 0) {
                    i |= ((Composer)cn).changed(cs) ? 4 : 2;
                }

                // i = 18 (unchanged plus bit 16) masks to 18 and may skip, while i = 20 masks to
                // 16 and runs.
                boolean recompose = (i & 0x13) != 18;
                Composer composer = (Composer)cn;
                if(composer.shouldExecute(recompose, i & 1)) {
                    float w = cs.width();
                    // Panel content size is 8% of width, clamped to 36 to 110: width 300 gives 24
                    // and then 36, width 1000 gives 80, width 2000 gives 160 and then 110.
                    float muh = ((h82)FloatMath.coerceIn(new h82(0.08f * w), new h82(36f), new h82(110f))).c;

                    // A spring built from 500 and a tween built from 1000 are handed to
                    // animatedVisibility as its third and fourth arguments.
                    gi2 et = Transitions.spring(FloatKt.withDefaults(500, 6, null), 2);
                    hl2 ext = Transitions.tween(FloatKt.withDefaults(1000, 6, null), 2);

                    // Offsets passed to applyBackground: 5% of height and 4% of width, so 1080 by
                    // 1920 gives 54 and 76.8.
                    float h = 0.05f * cs.height();
                    float potatoe = 0.04f * cs.width();

                    // Visibility follows active, and the content lambda gets ContentLambda variant
                    // 0 with the clamped size under its own key, unlike the default case.
                    ListUtils.animatedVisibility(active, ArrayUtils.applyBackground(tv_box_d.surfaceColor(tv_color_t, AppearanceTokens.SURFACE), 0f, h, potatoe, 0f, 9), et, ext, null, ComposeUtils.composableLambda(1196170706, composer, new ContentLambda(0, muh)), composer, 200064, 16);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                LayoutScope laa = (LayoutScope)obj;
                Composer cn = (Composer)obj2;
                int i = (Integer)obj3;
                laa.getClass();
                boolean recompose = (i & 0x11) != 16;
                Composer composer = (Composer)cn;
                if(composer.shouldExecute(recompose, i & 1)) {
                    if(active) {
                        // Each branch opens and closes exactly one replace group with its own key,
                        // so the group structure stays balanced whichever branch runs.
                        composer.startReplaceGroup(-916686589);
                        Modifier modifier1 = ModifierOps.size(tv_color_t, 18f);
                        // Remember pattern: the ActionDispatcher is created only while the slot
                        // still holds Empty, then stored and reused on later compositions.
                        Object remembered = composer.rememberedValue();
                        if(remembered == Composer.Companion.getEmpty()) {
                            remembered = new ActionDispatcher(9);
                            composer.updateRememberedValue(remembered);
                        }

                        // An 18-unit indicator with stroke width 2, drawn in the current content
                        // color and clipped through the remembered function, is followed by an
                        // 8-unit spacer before the label.
                        Divider.divider(ClipModifier.clip(modifier1, ((Function1)remembered)), ((ColorUtil)composer.consume(ContentColorLocal.KEY)).value, 2f, 0L, 0, 0f, composer, 384, 56);
                        Spacer.spacer(composer, ModifierOps.size(tv_color_t, 8f));
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-916288735);
                        composer.endReplaceGroup();
                    }

                    // The label is drawn in both states; only the leading indicator depends on
                    // active.
                    TextLayout.render(StringResources_androidKt.stringResource(R.string.feat_playlist_configuration_remove_playlist, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                LayoutScope laa = (LayoutScope)obj;
                Composer cn = (Composer)obj2;
                int i = (Integer)obj3;
                laa.getClass();
                boolean recompose = (i & 0x11) != 16;
                Composer composer = (Composer)cn;
                if(composer.shouldExecute(recompose, i & 1)) {
                    // Uses the platform cancel string when active and the ok string otherwise.
                    int textRes = active ? android.R.string.cancel : android.R.string.ok;
                    TextLayout.render(StringResources_androidKt.stringResource(textRes, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {
                LayoutScope laa = (LayoutScope)obj;
                Composer cn = (Composer)obj2;
                int i = (Integer)obj3;
                laa.getClass();
                boolean recompose = (i & 0x11) != 16;
                Composer composer = (Composer)cn;
                if(composer.shouldExecute(recompose, i & 1)) {
                    int groupKey;
                    int textRes;
                    // The group key and string resource are chosen together, so each label is
                    // resolved under its own group key.
                    if(active) {
                        groupKey = 2079667851;
                        textRes = R.string.ui_remote_control_connecting;
                    }
                    else {
                        groupKey = 2079670536;
                        textRes = R.string.ui_remote_control_connect;
                    }
                    TextLayout.render(ComposerIntSetter.resolve(composer, groupKey, textRes, composer, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                LayoutScope laa = (LayoutScope)obj;
                Composer cn = (Composer)obj2;
                int i = (Integer)obj3;
                laa.getClass();
                boolean recompose = (i & 0x11) != 16;
                Composer composer = (Composer)cn;
                if(composer.shouldExecute(recompose, i & 1)) {
                    if(active) {
                        composer.startReplaceGroup(695469463);
                        Modifier modifier2 = ModifierOps.size(tv_color_t, 18f);
                        float strokeWidth = 2f;
                        // Same layout as case 4, but tagged for test lookup instead of clipped
                        // through a remembered function, and passed 390 rather than 384 as flags.
                        Divider.divider(TestTagModifier.testTag(modifier2, "provider-reauthentication-progress"), ((ColorUtil)composer.consume(ContentColorLocal.KEY)).value, strokeWidth, 0L, 0, 0f, composer, 390, 56);
                        Spacer.spacer(composer, ModifierOps.size(tv_color_t, 8f));
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(695853863);
                        composer.endReplaceGroup();
                    }

                    // The reauthenticate label is shown in both states, after the optional
                    // indicator.
                    TextLayout.render(StringResources_androidKt.stringResource(R.string.feat_setting_provider_reauthenticate, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Matches case 3 step by step, but the content lambda uses ContentLambda variant 1 and
            // a different key.
            default: {
                ConstraintsScope oss = (ConstraintsScope)obj;
                Composer cn = (Composer)obj2;
                int i = (Integer)obj3;
                oss.getClass();
                boolean needsCheck = (i & 6) == 0;
                Composer composer = (Composer)cn;
                if(needsCheck) {
                    // Same change check as case 3: sets 4 when the scope changed and 2 when it did
                    // not.
                    i |= composer.changed(oss) ? 4 : 2;
                }

                boolean recompose = (i & 0x13) != 18;
                if(composer.shouldExecute(recompose, i & 1)) {
                    float w = oss.width();
                    // Same width-based size and 36 to 110 clamp as case 3.
                    float muh = ((h82)FloatMath.coerceIn(new h82(0.08f * w), new h82(36f), new h82(110f))).c;

                    gi2 et = Transitions.spring(FloatKt.withDefaults(500, 6, null), 2);
                    hl2 ext = Transitions.tween(FloatKt.withDefaults(1000, 6, null), 2);

                    float h = 0.05f * oss.height();
                    float potatoe = 0.04f * oss.width();

                    // Visibility follows active, as in case 3, with the same transitions and
                    // background offsets.
                    ListUtils.animatedVisibility(active, ArrayUtils.applyBackground(tv_box_d.surfaceColor(tv_color_t, AppearanceTokens.SURFACE), 0f, h, potatoe, 0f, 9), et, ext, null, ComposeUtils.composableLambda(890942323, composer, new ContentLambda(1, muh)), composer, 200064, 16);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
