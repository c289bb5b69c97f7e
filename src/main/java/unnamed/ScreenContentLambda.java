/*
 * Bundles many small layout and composable bodies into one three-argument function and picks the
 * body by the variant fixed at construction. Variants 0 and 1 are measure blocks that take a
 * layout scope, a measurable and constraints. Variants 2 to 5 are composable bodies that take one
 * parameter, a Composer and change flags. The rest ignore the first argument and emit a fixed
 * label, header, splash or empty state. Each composable body either runs or calls skipToGroupEnd,
 * as composer.shouldExecute decides from the flags.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.Map;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ScreenContentLambda implements Function3 {
    /**
     * Fixed for the life of the instance; invoke switches on it on every call, and the three
     * arguments must have the types that variant's branch casts to, or the cast throws.
     */
    public final int variant;

    public ScreenContentLambda(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object obj, Object obj2) {
        final int variant = this.variant;
        // Passed as the third layout argument in variants 0 and 1; the other variants don't use
        // it.
        final Map emptyMap = MapsKt.emptyMap();
        // Receiver for the modifier helpers used in variants 6 and 24.
        final ColorTokens tokens = ColorTokens.INSTANCE;

        final Unit unit = Unit.INSTANCE;
        switch(variant) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope)receiver;
                Measurable measurable = (Measurable)obj;
                Constraints constraints = (Constraints)obj2;
                // The same padding value is applied on both sides, which is why twice it is used
                // below.
                int padding = layoutScope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                // The child is measured with constraints adjusted by twice the padding
                // horizontally and left alone vertically.
                MeasuredNode placeable = measurable.measure(ConstraintsFactory.offset(padding * 2, 0, constraintsValue));
                // Reports a width padding*2 smaller than the child's own, and the height passes
                // through: with padding 20, a child 300 wide gives a layout 260 wide. The last
                // PlacementBlock argument is 1 here and 0 in variant 1.
                return layoutScope.layout(placeable.width - padding * 2, placeable.height, emptyMap, new PlacementBlock(placeable, padding, 1));
            }
            case 1: {
                LayoutScope layoutScope = (LayoutScope)receiver;
                Measurable measurable = (Measurable)obj;
                Constraints constraints = (Constraints)obj2;
                int padding = layoutScope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                // Mirrors variant 0 on the vertical axis: the constraints are adjusted by twice
                // the padding vertically, and the reported height shrinks by that amount, so a
                // child 200 high with padding 20 yields 160.
                MeasuredNode placeable = measurable.measure(ConstraintsFactory.offset(0, padding * 2, constraintsValue));
                return layoutScope.layout(placeable.width, placeable.height - padding * 2, emptyMap, new PlacementBlock(placeable, padding, 0));
            }
            case 2: {
                Function2 content = (Function2)receiver;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                // When the caller leaves the two bits under mask 6 at zero, the composer is asked
                // about content, and the result merges 4 if changedInstance is true or 2 if it is
                // false.
                if(((changed & 6) == 0)) {
                    changed |= (composer.changedInstance(content) ? 4 : 2);
                }
                // Masking with 19 keeps bits 0, 1 and 4. The body is skipped only when that gives
                // 18, which means bits 1 and 4 are set and bit 0 is clear: changed 18 or 26 skips,
                // while 2 or 19 runs. Bit 0 is passed on separately.
                if(composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Only bits 1 to 3 (mask 14) are forwarded, so bit 0 and bit 4 and above are
                    // dropped before content runs.
                    content.invoke(composer, changed & 14);
                }
                else {
                    // Skipping makes the composer keep this group's previous output instead of
                    // emitting it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                boolean dark = (Boolean)receiver;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(((changed & 6) == 0)) {
                    // Same flag merge as variant 2, but the Boolean is compared by value with
                    // changed rather than by instance.
                    changed |= (composer.changed(dark) ? 4 : 2);
                }
                if(composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    IconVector icon;
                    // true picks the dark-mode icon and the Tee tint; false picks the light-mode
                    // icon and the Yellow tint. Both choices come from the same dark value, so
                    // icon and tint stay paired.
                    if(dark) {
                        icon = ThemeIcons.getRoundedDarkModeIcon();
                    }
                    else {
                        // unreachable guard of an exhaustive branch
                        if(dark) {
                            SerializationUtilsKt.noWhenBranchMatched();
                            return null;
                        }
                        icon = IconCatalog.lightModeIcon();
                    }
                    long tint;
                    if(dark) {
                        tint = ColorSwatches.Tee.color;
                    }
                    else {
                        if(dark) {
                            SerializationUtilsKt.noWhenBranchMatched();
                            return null;
                        }
                        tint = ColorSwatches.Yellow.color;
                    }
                    // Draws the chosen icon with the chosen tint; the two nulls leave those
                    // parameters unset.
                    ContentRenderer.render(icon, null, null, tint, composer, 0x30, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                boolean dark = (Boolean)receiver;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(((changed & 6) == 0)) {
                    changed |= (composer.changed(dark) ? 4 : 2);
                }
                if(composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    int labelId;
                    if(dark) {
                        // The label is a string resource, so it follows the device locale, unlike
                        // the literal labels in the later variants.
                        labelId = R.string.feat_setting_canvas_dark;
                    }
                    else {
                        // unreachable guard of an exhaustive branch
                        if(dark) {
                            SerializationUtilsKt.noWhenBranchMatched();
                            return null;
                        }
                        labelId = R.string.feat_setting_canvas_light;
                    }
                    // stringResource is itself composable and takes the composer, so it can only
                    // be called inside this executing branch.
                    TextLayout.text(StringResources_androidKt.stringResource(labelId, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                boolean selected = (Boolean)receiver;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(((changed & 6) == 0)) {
                    changed |= (composer.changed(selected) ? 4 : 2);
                }
                if(composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Each branch opens its own replace group with a distinct key, so when
                    // selected flips, the group is swapped instead of reusing the icon's slots.
                    // The false branch emits an empty group.
                    if(selected) {
                        composer.startReplaceGroup(-1804490539);
                        // The highlight colour comes from a fixed literal through
                        // ComposeUtils.color, not from a palette entry.
                        ContentRenderer.render(IconSet.highlightIcon(), null, null, ComposeUtils.color(0xFFFFCD3CL), composer, 0xC30, 4);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-1804274314);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                // From variant 6 on there is no parameter, so no comparison is merged. Mask 0x11
                // keeps bits 0 and 4, and the body is skipped only when bit 4 is set and bit 0 is
                // clear, for example changed 16.
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Emits, in order, an icon, an 8-wide element from Divider.draw, and the Watch
                    // text at 17 sp with the EMPHASIS value.
                    ContentRenderer.render(PlayerIcons.watchIcon(), null, null, 0L, composer, 0x30, 12);
                    Divider.draw(composer, ModifierOps.width(tokens, 8.0f));
                    TextLayout.text("Watch", null, 0L, EmptyModifier.sp(17), TextColor.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0x186006, 0, 0x3FFAE);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Variants 7, 8, 9 and 19 all colour their label with ColorPalette.ALERT; they
                    // differ only in the text.
                    TextLayout.text("● Record", null, ColorPalette.ALERT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFA);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLayout.text("Cancel recording", null, ColorPalette.ALERT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFA);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLayout.text("📺 Record on my TV", null, ColorPalette.ALERT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFA);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLayout.text("Close", null, ColorPalette.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFA);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A title-only splash; variant 24 uses the same component and also passes a
                    // modifier from paddingAxes.
                    PlayerComponents.SplashScreen("My DVR", null, null, composer, 6, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Variants 12, 13 and 15 differ only in the header text.
                    DvrUi.SectionHeader("Recording now", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    DvrUi.SectionHeader("Scheduled", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The panel gets 0 ahead of the composer and takes nothing else from this
                    // body.
                    DvrUi.RemoteRecordingsPanel(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    DvrUi.SectionHeader("Recordings", composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // An empty state with a title and a longer hint; variant 25 calls the same
                    // component with the same flags.
                    PlayerComponents.EmptyState("No recordings yet", "Tap ● Record in the player, or tap a future program in the Guide and choose Record.", null, false, null, composer, 54, 0x1C);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLayout.text("Save", null, ColorPalette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFA);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Variants 18 and 20 are identical Cancel labels in the default colour, while
                    // variant 22 shows Cancel in MUTED.
                    TextLayout.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLayout.text("Delete", null, ColorPalette.ALERT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFA);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLayout.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLayout.text("Refresh devices", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLayout.text("Cancel", null, ColorPalette.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFA);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    long color = ColorPalette.MUTED;
                    long fontSize = EmptyModifier.sp(13);
                    // The only label here with its own padding, built from the values 16, 14, 16
                    // and 0, and it is drawn at 13 sp in MUTED.
                    TextLayout.text("★ Favorites: long-press any channel to pin it here.", ArrayUtils.padding(ColorTokens.INSTANCE, 16.0f, 14.0f, 16.0f, 0.0f, 8), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0x6006, 0, 0x3FFE8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    PlayerComponents.SplashScreen("♥ Favorites", ArrayUtils.paddingAxes(tokens, 0.0f, 0.0f, 2), null, composer, 0x36, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    PlayerComponents.EmptyState("No favorites yet", "Tap ♥ on any show to save it here", null, false, null, composer, 54, 0x1C);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Variants 26 and 27 are plain text in the default colour; these bodies attach
                    // no click handling.
                    TextLayout.text("Visit streamapp.example", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLayout.text("contact@streamapp.example", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x3FFFE);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Pairs the ACCENT colour with the EMPHASIS value, which the Watch title in
                    // variant 6 also passes.
                    TextLayout.text("Open Proton VPN", null, ColorPalette.ACCENT, 0L, TextColor.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0x180006, 0, 0x3FFBA);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every variant not listed, 29 and above as well as negatives. Unlike the
            // numbered cases, it falls out of the switch to the shared return below.
            default: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextLayout.text("Not now", null, ColorUtil.NEUTRAL, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 0x3FFFA);
                }
                else {
                    composer.skipToGroupEnd();
                }
            }
        }
        // Reached only from the default branch, since each numbered case returns on its own.
        return unit;
    }
}
