/*
 * Dispatches one two-argument callback to one of about thirty bodies, chosen by the variant fixed
 * at construction. Most variants take a Compose Composer plus an Integer of change flags, and
 * either skip their group or emit UI: text from string resources or literals, icons, or a layout
 * node with four children. The remaining variants are not UI bodies: one delegates to a
 * character-tree lookup, two pass a Throwable and Continuation to CIOKt, one passes an HttpMethod
 * and an int to CharsKt, and one joins strings as a fold step. Every Composer variant returns
 * Unit.
 */
package unnamed;

import io.ktor.http.HttpMethod;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;
import io.ktor.server.netty.CIOKt;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * One class serves many call sites, so the argument types p1 and p2 must match what the selected
 * variant casts them to; a mismatch fails with ClassCastException at the cast.
 */
public final class ComposeLambda3 implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 28 have their own case, and any other value, negative
     * ones included, runs the default branch.
     */
    public final int variant;

    public ComposeLambda3(int i) {
        this.variant = i;
    }

    /**
     * The first argument is not stored; only i2 picks the variant.
     */
    public ComposeLambda3(int i, int i2) {
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Shared return value for every branch that emits UI rather than computing a result.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Skips only when bits 0 and 1 of the flags equal 2 and the Composer agrees; for
                // example flags 2 give (false, 0), so a skipping Composer jumps to the group end,
                // while flags 3 give (true, 1) and the body runs.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The layout policy, compound key hash, local values and modifier are all read
                    // before the node starts, because the node's setters below need them.
                    LayoutPolicy policy = LayoutPolicies.d(LayoutAlignments.f, false);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    LocalValuesMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeUtils.n0(composer, ModifierOps.c);
                    SettingsKeys.settings.getClass();
                    Function0 factory = ComposeNodeFactories.b;
                    // Starting the node, then either creating it or reusing the existing one, must
                    // come before any setter call, since the setters apply to the current node.
                    composer.startReusableNode();
                    // When inserting for the first time, the factory builds a new node; on
                    // recomposition, the node already in the tree is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Sets the measure policy, the local values, the key hash, a further update
                    // from ComposeNodeFactories.h, and finally the modifier on the current node.
                    NodeUpdater.q(composer, ComposeNodeFactories.f, policy);
                    NodeUpdater.q(composer, ComposeNodeFactories.e, localValues);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    NodeUpdater.p(composer, ComposeNodeFactories.h);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // These four calls run between startReusableNode and endNode, so what they
                    // emit becomes children of this node, in this order.
                    PaddingModifier.a(null, composer, 0);
                    ScreenSections.a(0, composer);
                    PlayerUtils.c(0, composer);
                    ScreenSections.b(0, composer);
                    // Closes the node opened above; leaving it out would leave the node structure
                    // unbalanced for the following groups.
                    composer.endNode();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Applies a colour from DynamicColors, read from the DynamicColorsLocal
                    // composition local, and the ShapeStyles.W shape to the base modifier, then
                    // passes the result to TestTagModifier.b with the PaddingModifier.o argument.
                    TestTagModifier.b(kv.D(ModifierOps.c, ((ColorUtil) ((DynamicColors) composer2.consume(DynamicColorsLocal.a)).n.getValue()).a, ShapeStyles.W), null, false, PaddingModifier.o, composer2, 3072, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                return ((AsciiCharTree.Companion) null).b((CharSequence) p1, (Integer) p2);
            case 3:
                // Variants 3 and 4 forward the pair unchanged to two different CIOKt functions and
                // return whatever those return.
                return CIOKt.a((Throwable) p1, (Continuation) p2);
            case 4:
                return CIOKt.b((Throwable) p1, (Continuation) p2);
            case 5:
                HttpMethod value = (HttpMethod) p1;
                int intValue3 = ((Integer) p2).intValue();
                // Unboxes the Integer before the call, so a null p2 throws NullPointerException
                // here.
                return CharsKt.a(value, intValue3);
            case 6:
                Composer it = (Composer) p1;
                ((Integer) p2).intValue();
                // Variants 6 to 10 unbox p2 but ignore it and always pass flags built from the
                // constant 1 to their target.
                TokenContent.b(ColorTokens.c, it, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                Composer it2 = (Composer) p1;
                ((Integer) p2).intValue();
                TokenContent.b(ColorTokens.c, it2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 8:
                Composer it3 = (Composer) p1;
                ((Integer) p2).intValue();
                TokenContent.c(ColorTokens.c, it3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 9:
                Composer it4 = (Composer) p1;
                ((Integer) p2).intValue();
                // Variants 9 and 10 make the same call, so they differ only in where they are
                // constructed.
                DvrUi.RemoteRecordingsPanel(RecomposeScopeImplKt.updateChangedFlags(1), it4);
                return unit;
            case 10:
                Composer it5 = (Composer) p1;
                ((Integer) p2).intValue();
                DvrUi.RemoteRecordingsPanel(RecomposeScopeImplKt.updateChangedFlags(1), it5);
                return unit;
            case 11:
                String acc = (String) p1;
                DisplayItem element = (DisplayItem) p2;
                // Fold step that joins with ", ": with acc "" and element X the result is "X";
                // with acc "A" and element B it is "A, B". A first element never gets a leading
                // separator.
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 12:
                Composer composer3 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                if (!composer3.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Variants 12, 13, 16, 18 and 27 each look up one string resource and show it
                    // through sm8.b with default arguments.
                    sm8.b(StringResources_androidKt.stringResource(R.string.feat_playlist_configuration_auto_refresh_programmes, composer3, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                }
                return unit;
            case 13:
                Composer composer4 = (Composer) p1;
                int intValue5 = ((Integer) p2).intValue();
                if (!composer4.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    sm8.b(StringResources_androidKt.stringResource(R.string.feat_playlist_configuration_auto_refresh_programmes_description, composer4, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                }
                return unit;
            case 14:
                Composer composer5 = (Composer) p1;
                int intValue6 = ((Integer) p2).intValue();
                if (!composer5.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Variants 14, 23 and 25 draw an icon with a null second argument, where
                    // variants 15 and 17 pass a resource string.
                    ContentRenderer.a(PlayerUtils.getRoundedDateRange(), null, null, 0L, composer5, 48, 12);
                }
                return unit;
            case 15:
                Composer composer6 = (Composer) p1;
                int intValue7 = ((Integer) p2).intValue();
                if (!composer6.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Variant 15 pairs the apply icon with the apply string; variant 17 does the
                    // same with the reset icon and string.
                    ContentRenderer.a(ApplyIcons.A(), StringResources_androidKt.stringResource(R.string.feat_setting_canvas_apply, composer6, 0), null, 0L, composer6, 0, 12);
                }
                return unit;
            case 16:
                Composer composer7 = (Composer) p1;
                int intValue8 = ((Integer) p2).intValue();
                if (!composer7.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    sm8.b(StringResources_androidKt.stringResource(R.string.feat_setting_canvas_apply, composer7, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                }
                return unit;
            case 17:
                Composer composer8 = (Composer) p1;
                int intValue9 = ((Integer) p2).intValue();
                if (!composer8.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    ContentRenderer.a(ResetIcons.B(), StringResources_androidKt.stringResource(R.string.feat_setting_canvas_reset, composer8, 0), null, 0L, composer8, 0, 12);
                }
                return unit;
            case 18:
                Composer composer9 = (Composer) p1;
                int intValue10 = ((Integer) p2).intValue();
                if (!composer9.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    sm8.b(StringResources_androidKt.stringResource(R.string.feat_setting_canvas_reset, composer9, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                }
                return unit;
            case 19:
                Composer composer10 = (Composer) p1;
                int intValue11 = ((Integer) p2).intValue();
                if (!composer10.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    // Unlike the resource-based variants, 19 to 21 pass fixed English literals;
                    // variant 19 also passes ColorPalette.h, and 20 and 21 pass the TextWeights.B
                    // weight.
                    sm8.b("Rename recording", null, ColorPalette.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262138);
                }
                return unit;
            case 20:
                Composer composer11 = (Composer) p1;
                int intValue12 = ((Integer) p2).intValue();
                if (!composer11.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    sm8.b("Choose recording device", null, 0L, 0L, TextWeights.B, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 1572870, 0, 262078);
                }
                return unit;
            case 21:
                Composer composer12 = (Composer) p1;
                int intValue13 = ((Integer) p2).intValue();
                if (!composer12.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    sm8.b("Where to save?", null, 0L, 0L, TextWeights.B, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 1572870, 0, 262078);
                }
                return unit;
            case 22:
                Composer composer13 = (Composer) p1;
                int intValue14 = ((Integer) p2).intValue();
                if (!composer13.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    // Variant 22 passes the Composer and ColorTokens.c to HeaderContent.a.
                    HeaderContent.a(composer13, ColorTokens.c);
                }
                return unit;
            case 23:
                Composer composer14 = (Composer) p1;
                int intValue15 = ((Integer) p2).intValue();
                if (!composer14.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    ContentRenderer.a(CastIcons.getRoundedCastIcon(), null, null, 0L, composer14, 48, 12);
                }
                return unit;
            case 24:
                Composer composer15 = (Composer) p1;
                int intValue16 = ((Integer) p2).intValue();
                if (!composer15.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    // The empty-state text for EPG sources comes from resources, while its style
                    // and colour come from two composition locals read on each run of this body.
                    String o3 = StringResources_androidKt.stringResource(R.string.feat_setting_playlist_epg_sources_empty, composer15, 0);
                    on8 style = ((g69) composer15.consume(ColorSchemeKey.a)).j;
                    long j3 = ((ThemeColors) composer15.consume(ThemeColorsLocal.a)).s;
                    // The style is passed in the fifteenth argument slot and the colour in the
                    // third.
                    sm8.b(o3, null, j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer15, 0, 0, 131066);
                }
                return unit;
            case 25:
                Composer composer16 = (Composer) p1;
                int intValue17 = ((Integer) p2).intValue();
                if (!composer16.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    composer16.skipToGroupEnd();
                } else {
                    ContentRenderer.a(ResetIcons.B(), null, null, 0L, composer16, 48, 12);
                }
                return unit;
            case 26:
                Composer composer17 = (Composer) p1;
                int intValue18 = ((Integer) p2).intValue();
                if (!composer17.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    // The label "Watched" is a literal, and the tint comes from ComposeUtils.f
                    // applied to the given long.
                    ContentRenderer.a(WatchedIcons.D(), "Watched", null, ComposeUtils.f(4282244228L), composer17, 3120, 4);
                }
                return unit;
            case 27:
                Composer composer18 = (Composer) p1;
                int intValue19 = ((Integer) p2).intValue();
                if (!composer18.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    composer18.skipToGroupEnd();
                } else {
                    sm8.b(StringResources_androidKt.stringResource(R.string.feat_setting_external_extensions, composer18, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                }
                return unit;
            case 28:
                Composer it6 = (Composer) p1;
                int intValue20 = ((Integer) p2).intValue();
                if (!it6.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    it6.skipToGroupEnd();
                } else {
                    // Build the arrow icon once and cache it
                    ItemIcon itemIcon = oa4.a;
                    // Only the first call that finds the shared field null builds the icon; later
                    // calls reuse the stored oa4.a.
                    if (itemIcon == null) {
                        // The builder receives the icon name and sizes; the path below is added to
                        // it as one filled path.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Rounded.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i = VectorDefaults.a;
                        SolidFill fill = new SolidFill(ColorUtil.b);
                        PathStepsBuilder path = new PathStepsBuilder(1, false);
                        // The path commands are recorded in order and then closed by g() before
                        // the step list is handed to the builder.
                        path.n(9.29f, 15.88f);
                        path.l(13.17f, 12.0f);
                        path.l(9.29f, 8.12f);
                        path.i(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        path.i(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        path.m(4.59f, 4.59f);
                        path.i(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        path.l(10.7f, 17.3f);
                        path.i(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                        path.i(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f);
                        path.g();
                        // Adds the finished path, filled with the solid colour, to the builder;
                        // b() then produces the icon.
                        VectorIconBuilder.a(builder, path.a, 0, fill);
                        itemIcon = builder.b();
                        // Stores the built icon in the static field, so recompositions and other
                        // instances share one object.
                        oa4.a = itemIcon;
                    }
                    // The icon is drawn with a null second argument.
                    ContentRenderer.a(itemIcon, null, null, 0L, it6, 48, 12);
                }
                return unit;
            default:
                // Covers every variant not listed above and draws the icon from oa4.E() through
                // TintedIcons.z.
                Composer composer19 = (Composer) p1;
                int intValue21 = ((Integer) p2).intValue();
                if (!composer19.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    TintedIcons.z(oa4.E(), 0L, composer19, 0, 2);
                }
                return unit;
        }
    }
}
