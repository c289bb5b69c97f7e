/*
 * Composable body for a status row. The row holds an 18-unit ColorBox drawn with shape and, when
 * the loading argument or showBorder is true, a column with the title text and an optional
 * subtitle. Colors come from ColorPalette, chosen by selection and by whether the item is loading
 * or in error. invoke takes a transformer, a loading flag, the Composer and change flags, and
 * either emits the row node or skips to the end of the group.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaybackStatusContent implements Function4 {

    /**
     * Together with the loading argument, decides whether the text column is shown and the wider
     * padding is used.
     */
    public final boolean showBorder;
    /**
     * Nullable; null counts as false through Intrinsics.areEqual with TRUE.
     */
    public final Boolean isLoading;
    public final Boolean isError;
    public final boolean isSelected;
    public final ItemIcon shape;
    public final String text;
    public final String subtitle;

    public PlaybackStatusContent(boolean showBorder, Boolean isLoading, Boolean isError, boolean isSelected, ItemIcon shape, String text, String subtitle) {
        this.showBorder = showBorder;
        this.isLoading = isLoading;
        this.isError = isError;
        this.isSelected = isSelected;
        this.shape = shape;
        this.text = text;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object transformer, Object loading, Object composer, Object changed) {
        Transformer t = (Transformer) transformer;
        boolean booleanValue = ((Boolean) loading).booleanValue();
        Composer node = (Composer) composer;
        int intValue = ((Integer) changed).intValue();
        t.getClass();
        int dirty;
        // When neither 2 nor 4 is set in changed, the composer is asked whether the transformer
        // changed, and 4 or 2 is added. Likewise 32 or 16 is added for loading when 48 is clear.
        if ((intValue & 6) == 0) {
            dirty = (((Composer) node).changed(t) ? 4 : 2) | intValue;
        } else {
            dirty = intValue;
        }
        if ((intValue & 48) == 0) {
            dirty |= ((Composer) node).changed(booleanValue) ? 32 : 16;
        }
        // Skips only when dirty & 147 equals 146 (bits 2, 16 and 128 set, bit 1 clear) and the
        // composer is skipping. For example, dirty 146 with skipping true reuses the previous
        // output.
        if (((dirty & 147) != 146 || !((Composer) node).getSkipping())) {
            boolean isThumbnail = booleanValue || showBorder;
            // Example: loading false, isLoading null and isError TRUE give true; a null flag never
            // counts.
            boolean isLoadingOrError = booleanValue || Intrinsics.areEqual(isLoading, Boolean.TRUE) || Intrinsics.areEqual(isError, Boolean.TRUE);
            LayoutSpec rowProps = new LayoutSpec(8.0f, true, new ConcurrentModificationGuard(3));
            VerticalAlignment rowAlignment = AppearanceTokens.rowAlignment;
            ContentAlignment boxAlignment = AppearanceTokens.boxAlignment;
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier aligned = t.transform(base, boxAlignment);
            // With the thumbnail layout the first padding value is 16, otherwise 12; the second is
            // always 8.
            float end = isThumbnail ? 16.0f : 12.0f;
            Modifier padded = ArrayUtils.padding(aligned, end, 8.0f);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowProps, rowAlignment, (Composer) node, 54);
            // The long compound key hash is folded to an int with Long.hashCode and stored on the
            // node.
            int keyHash = Long.hashCode(((Composer) node).getCompoundKeyHash());
            CompositionLocalMap locals = ((Composer) node).getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposeUtils.materialize((Composer) node, padded);
            SettingsKeys.companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            ((Composer) node).startReusableNode();
            if (((Composer) node).getInserting()) {
                ((Composer) node).createNode(factory);
            } else {
                ((Composer) node).useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set((Composer) node, measurePolicyKey, rowPolicy);
            Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set((Composer) node, localsKey, locals);
            Function2 keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set((Composer) node, keyHashKey, Integer.valueOf(keyHash));
            ComposeNodeSetter keyHashSetter = ComposeNodeFactories.applyKeyHash;
            ResultKt.init((Composer) node, keyHashSetter);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set((Composer) node, modifierKey, nodeModifier);
            // Unselected uses unselectedColor; selected uses activeColor when loading or in error,
            // and inactiveColor otherwise.
            long status = !isSelected
                ? ColorPalette.unselectedColor
                : (isLoadingOrError ? ColorPalette.activeColor : ColorPalette.inactiveColor);
            Modifier size = ModifierOps.size(base, 18.0f);
            ContentKt.ColorBox(shape, size, status, (Composer) node, 432);
            // The two branches use different replace-group keys, so Compose keeps their slot
            // contents apart.
            if (isThumbnail) {
                ((Composer) node).startReplaceGroup(-1226681646);
                long iconColor = !isSelected
                    ? ColorPalette.unselectedColor
                    : (isLoadingOrError ? ColorPalette.activeColor : ColorPalette.inactiveColor);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                        new LayoutSpec(2.0f, true, new ConcurrentModificationGuard(3)),
                        AppearanceTokens.columnAlignment, (Composer) node, 6);
                int columnKeyHash = Long.hashCode(((Composer) node).getCompoundKeyHash());
                CompositionLocalMap columnLocals = ((Composer) node).getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposeUtils.materialize((Composer) node, base);
                ((Composer) node).startReusableNode();
                if (((Composer) node).getInserting()) {
                    ((Composer) node).createNode(factory);
                } else {
                    ((Composer) node).useNode();
                }
                NodeUpdater.set((Composer) node, measurePolicyKey, columnPolicy);
                NodeUpdater.set((Composer) node, localsKey, columnLocals);
                ComposerIntSetter.set(columnKeyHash, (Composer) node, keyHashKey, (Composer) node, keyHashSetter);
                NodeUpdater.set((Composer) node, modifierKey, columnModifier);
                // Title text uses 14 sp in FontWeights.Normal with the shared text style.
                long fontSize = TextUnits.sp(14);
                FontWeights weight = FontWeights.Normal;
                TextStyleHolder style = Typography.textStyle;
                // The clip lambda is created once and kept in the slot table; later compositions
                // read it back instead of allocating a new one.
                Object titleModifierFactory = ((Composer) node).rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (titleModifierFactory == empty) {
                    titleModifierFactory = new ComposeLambda(21);
                    ((Composer) node).updateRememberedValue(titleModifierFactory);
                }
                Modifier titleModifier = ClipModifier.clip(base, (Function1) titleModifierFactory);
                TextKt.Text(text, titleModifier, iconColor, fontSize, weight, style, 0L, 0L, 2, false, 4, 0, null, null, (Composer) node, 199680, 3120, 120720);
                // A null subtitle still opens and closes an empty group with its own key, so the
                // group structure stays consistent between the two cases.
                if (subtitle == null) {
                    ((Composer) node).startReplaceGroup(2137056095);
                    ((Composer) node).endReplaceGroup();
                } else {
                    ((Composer) node).startReplaceGroup(2137056096);
                    // Selected and loading or in error uses activeColor passed through
                    // ColorUtil.copy with 0.78f; selected otherwise uses inactiveSubtitleColor.
                    // Subtitle text is 12 sp.
                    long subStatus = !isSelected
                        ? ColorPalette.unselectedColor
                        : (isLoadingOrError
                            ? ColorUtil.copy(ColorPalette.activeColor, 0.78f, 0.0f, 0.0f, 0.0f, 14)
                            : ColorPalette.inactiveSubtitleColor);
                    long subtitleFontSize = TextUnits.sp(12);
                    Object subtitleModifierFactory = ((Composer) node).rememberedValue();
                    if (subtitleModifierFactory == empty) {
                        subtitleModifierFactory = new ComposeLambda(22);
                        ((Composer) node).updateRememberedValue(subtitleModifierFactory);
                    }
                    TextKt.Text(subtitle, ClipModifier.clip(base, (Function1) subtitleModifierFactory), subStatus, subtitleFontSize, null, style, 0L, 0L, 5, false, 1, 0, null, null, (Composer) node, 3072, 3120, 120752);
                    ((Composer) node).endReplaceGroup();
                }
                ((Composer) node).endNode();
                ((Composer) node).endReplaceGroup();
            } else {
                ((Composer) node).startReplaceGroup(-1225224770);
                ((Composer) node).endReplaceGroup();
            }
            ((Composer) node).endNode();
        } else {
            ((Composer) node).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
