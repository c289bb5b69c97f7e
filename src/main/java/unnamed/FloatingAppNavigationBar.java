/*
 * Draws a floating navigation bar as a composable body: `invoke` gets a constraints scope, a
 * `Composer` and change flags, and emits three nested layout nodes inside one root box. The nodes
 * are a track of page indicators, a movable indicator box placed from `offsetState`, and a row of
 * per-item tap targets. Each pass reads the captured states and turns them into stretch, squash,
 * skew and glow factors through `PhysicsConfig`. Most lambdas are cached in composer slots keyed
 * on the inputs they capture. `isAnimated` chooses between layered animated surfaces and a plain
 * background, border, shadow and icon.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.math.MathKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Holds everything the bar needs across recompositions; the constructor only stores its arguments,
 * and all derived geometry is recomputed inside `invoke` on each pass that is not skipped.
 */
public final class FloatingAppNavigationBar implements Function3 {
    /**
     * When true the bar takes the full `getMaxWidth` of the scope; otherwise the width comes from
     * `LayoutMath.widthForCount`.
     */
    public final boolean isFixedWidth;
    /**
     * Iterated once per item for the tap row, indexed with the rounded offset to pick the static
     * icon, and asked for `getDensity`, which feeds the width maths and the pointer-input keys.
     */
    public final NavItemEntries items;
    public final DensityConverter density;
    public final LayoutDirection layoutDirection;
    /**
     * Passed to the launched effect, the pointer handler factory and every item click handler, and
     * used as a cache key for each of them.
     */
    public final IndicatorState indicatorState;
    /**
     * Fractional item position of the indicator: multiplied by the item width to place it, and
     * rounded to choose which icon the non-animated indicator shows.
     */
    public final FloatState offsetState;
    public final MutableState progressState;
    /**
     * Read as a signed value clamped to ±6.5 and reduced to a 0..1 strength by a square root; its
     * sign sets the skew direction.
     */
    public final FloatState rotationState;
    /**
     * Its value divided by the total width gives the ratio that drives `shift`; it is also a key
     * of the effect and of the handlers.
     */
    public final FloatState scaleState;
    /**
     * Read as a press progress clamped to 0..1 and smoothstepped to `eased`, which scales every
     * stretch, squash and glow term.
     */
    public final FloatState velocityState;
    /**
     * Chooses the animated surface layers when true, and plain background, border, shadow and
     * drawn icon when false.
     */
    public final boolean isAnimated;
    public final ContentShape contentShape;
    public final NavColors colors;
    public final ContentShape backgroundColor;
    public final Function1 indicatorOffset;
    public final MutableState selectedProgress;
    public final MutableState swipeProgress;
    public final IndicatorShape padding;
    /**
     * When true each item becomes selectable against `selectedIndex` with its entry from `labels`;
     * when false the row and items only get fixed semantics.
     */
    public final boolean isCollapsed;
    public final CoroutineScope gestureHandler;
    public final TabSelectionCallback onTabSelected;
    public final MutableState dragState;
    public final MutableState hoverState;
    public final int selectedIndex;
    /**
     * Indexed by item position in the collapsed branch, so it needs an entry for every index of
     * `items` there.
     */
    public final List labels;

    public FloatingAppNavigationBar(boolean isFixedWidth, NavItemEntries items, DensityConverter density, LayoutDirection layoutDirection, IndicatorState indicatorState, FloatState offsetState, MutableState progressState, FloatState rotationState, FloatState scaleState, FloatState velocityState, boolean isAnimated, ContentShape contentShape, NavColors colors, CompositeStep backgroundColor, Function1 indicatorOffset, MutableState selectedProgress, MutableState swipeProgress, IndicatorShape padding, boolean isCollapsed, CoroutineScope gestureHandler, TabSelectionCallback onTabSelected, MutableState dragState, MutableState hoverState, int selectedIndex, List labels) {
        this.isFixedWidth = isFixedWidth;
        this.items = items;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.indicatorState = indicatorState;
        this.offsetState = offsetState;
        this.progressState = progressState;
        this.rotationState = rotationState;
        this.scaleState = scaleState;
        this.velocityState = velocityState;
        this.isAnimated = isAnimated;
        this.contentShape = contentShape;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.indicatorOffset = indicatorOffset;
        this.selectedProgress = selectedProgress;
        this.swipeProgress = swipeProgress;
        this.padding = padding;
        this.isCollapsed = isCollapsed;
        this.gestureHandler = gestureHandler;
        this.onTabSelected = onTabSelected;
        this.dragState = dragState;
        this.hoverState = hoverState;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        ConstraintsScope scope = (ConstraintsScope) receiver;
        Composer composeNode = (Composer) composerObj;
        // The third argument packs change-tracking bits for the receiver; it arrives boxed and is
        // unboxed so the bits can be tested and extended.
        int intValue = ((Integer) changedObj).intValue();
        SubcomposeMeasureScopeImpl0 subcomposeMeasureScopeImpl0 = AppearanceTokens.itemAlignment;
        // Bits 1-2 hold the scope's change state; when both are zero the state is unknown, so the
        // composer is asked and the result is stored as 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composeNode).changed(scope) ? 4 : 2;
        }
        Composer composer = (Composer) composeNode;
        // The body runs unless the flags say the scope is unchanged and bit 0 is clear; a skipped
        // pass jumps to the group end in the else branch so the slot table stays aligned.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            boolean fixedWidth = this.isFixedWidth;
            NavItemEntries items = this.items;
            float totalWidth;
            if (fixedWidth) {
                totalWidth = scope.getMaxWidth();
            } else {
                float maxWidth = scope.getMaxWidth();
                totalWidth = LayoutMath.widthForCount(((DensityScope) items).getDensity(), maxWidth);
            }
            // The 8 subtracted equals the two 4.0f paddings applied to the track and the row
            // below. For example, a total width of 408 and a `getDensity` of 4 give an item width
            // of 100.
            float itemWidth = (totalWidth - 8.0f) / ((DensityScope) items).getDensity();
            DensityConverter density = this.density;
            // `dp` is the item width, `dp2` the total width, `dp3` the 64 bar height, `dp4` the
            // FAB size and `dp5` the 4 inset, all converted by the same density so the maths below
            // stays in one unit.
            float dp = density.toDp(itemWidth);
            float dp2 = density.toDp(totalWidth);
            float dp3 = density.toDp(64.0f);
            float fabSize = FloatingRemoteControlKt.FabSize;
            float dp4 = density.toDp(fabSize);
            float dp5 = density.toDp(4.0f);
            IndicatorState indicatorState = this.indicatorState;
            // The effect lambda is rebuilt when any of these five states is a new instance;
            // `selectedProgress` and `swipeProgress` are captured but are not keys, so swapping
            // only those keeps the old lambda.
            boolean indicatorChanged = composer.changedInstance(indicatorState);
            FloatState offsetState = this.offsetState;
            boolean offsetChanged = indicatorChanged | composer.changedInstance(offsetState);
            MutableState progressState = this.progressState;
            boolean progressChanged = offsetChanged | composer.changed(progressState);
            FloatState rotationState = this.rotationState;
            boolean rotationChanged = progressChanged | composer.changedInstance(rotationState);
            FloatState scaleState = this.scaleState;
            boolean effectKeysChanged = rotationChanged | composer.changedInstance(scaleState);
            Object effect = composer.rememberedValue();
            MutableState selectedProgress = this.selectedProgress;
            MutableState swipeProgress = this.swipeProgress;
            Object empty = Composer.Companion.getEmpty();
            if (effectKeysChanged || effect == empty) {
                effect = new SettingsKeys10(indicatorState, offsetState, rotationState, scaleState, selectedProgress, swipeProgress, progressState, null, 3);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            LayoutDirection layoutDirection = this.layoutDirection;
            // The effect is keyed on item width and layout direction, so resizing or flipping
            // direction cancels the running coroutine and starts it again with the current lambda.
            ArrayUtils.launchedEffect(Float.valueOf(dp), layoutDirection, effectBlock, composer);
            // Ratio of the `scaleState` value to the bar width. It is clamped to ±1 next, so a
            // value of half the width gives 0.5 and anything past the width saturates at 1.
            float floatValue = ((Number) scaleState.getValue()).floatValue() / dp2;
            // Half the gap between bar height and FAB size. For example, with a FAB size of 56
            // against 64, `maxShift` is 4.
            float maxShift = (dp3 - dp4) / 2.0f;
            float clampedRatio = FloatMath.clamp(floatValue, -1.0f, 1.0f);
            // The shift grows with the ratio but is damped by up to 36% near the ends. With ratio
            // 0.5 and `maxShift` 4 it is (1 - 0.18) × 2 = 1.64; at ratio 1 it is 0.64 × 4 = 2.56.
            float shift = (1.0f - Math.abs(clampedRatio) * 0.36f) * (maxShift * clampedRatio);
            float pressProgress = ((Number) this.velocityState.getValue()).floatValue();
            float rotationValue = ((Number) rotationState.getValue()).floatValue();
            // NaN is handled by the first test, so NaN and any non-positive value become 0 and
            // values at or above 1 become 1. The smoothstep then maps 0.5 to 0.5 and 0.25 to
            // 0.15625.
            if (Float.isNaN(pressProgress) || pressProgress <= 0.0f) {
                pressProgress = 0.0f;
            } else if (pressProgress >= 1.0f) {
                pressProgress = 1.0f;
            }
            // smoothstep of the clamped progress
            float eased = (3.0f - pressProgress * 2.0f) * (pressProgress * pressProgress);
            // NaN becomes 0 and the value is limited to ±6.5. The square-root step then turns 3.25
            // into sqrt(0.5) ≈ 0.707, so small rotations already give a noticeable strength.
            if (Float.isNaN(rotationValue)) {
                rotationValue = 0.0f;
            } else if (rotationValue > 6.5f) {
                rotationValue = 6.5f;
            } else if (rotationValue < -6.5f) {
                rotationValue = -6.5f;
            }
            float sqrt = (float) Math.sqrt(FloatMath.clamp(Math.abs(rotationValue) / 6.5f, 0.0f, 1.0f));
            // stretch and squash factors driven by the eased progress and the clamped rotation value
            float baseStretch = 0.27f * eased;
            float velocityStretch = 0.24f * eased * sqrt;
            float signum = Math.signum(rotationValue);
            float skew = signum * 0.06f * eased * sqrt;
            // At full press and full rotation (`eased` 1, `sqrt` 1), `exp` = e^0.51 ≈ 1.665 and
            // `exp2` = e^(0.27 - 0.1392) ≈ 1.140, `skew` is ±0.06 and `glow` is 1. At rest
            // (`eased` 0) both exponentials are 1 and skew and glow are 0, so the indicator is
            // left untouched.
            float exp = (float) Math.exp(baseStretch + velocityStretch);
            float exp2 = (float) Math.exp(baseStretch - velocityStretch * 0.58f);
            float glow = FloatMath.clamp((0.62f * sqrt + 0.38f) * eased, 0.0f, 1.0f);
            // Bundles the five factors so the drawer and value-factory lambdas below share one
            // snapshot; each of them uses the `PhysicsConfig` instance as its cache key.
            PhysicsConfig physicsConfig = new PhysicsConfig(exp, exp2, skew, glow, eased);
            float doubleInset = dp5 * 2.0f;
            // Each scale grows by the inset relative to its own axis. With `dp5` 4, `dp2` 408 and
            // `eased` 1, `scaleX` ≈ 1.0196, while with `dp3` 64 `scaleY` is 1.0625, so the
            // vertical squash is far stronger.
            float scaleX = doubleInset / dp2 * eased + 1.0f;
            float scaleY = dp5 / dp3 * eased + 1.0f;
            // The skew is turned into a horizontal offset proportional to the item width and
            // negated for right-to-left layouts, so it leans toward the end of the row in either
            // direction.
            float skewOffset = skew * dp * (layoutDirection == LayoutDirection.Ltr ? 1.0f : -1.0f);
            float offsetValue = ((Number) offsetState.getValue()).floatValue();
            // Mirrors the left edge for right-to-left layouts. With offset 1, item width 100,
            // total 408 and inset 4, left-to-right gives 104 and right-to-left gives 408 - 4 - 200
            // = 204, the mirror of the 104..204 span.
            float indicatorX = layoutDirection == LayoutDirection.Rtl ? dp2 - dp5 - (offsetValue + 1.0f) * dp : offsetValue * dp + dp5;
            // Rounds the fractional offset to the nearest item and caps it at the last index, so
            // 1.6 picks item 2 and an offset past the end still picks the last item.
            int selectedItem = FloatMath.coerceAtMost(MathKt.roundToInt(((Number) offsetState.getValue()).floatValue()), CollectionsKt.getLastIndex(items));
            // Only 32% of the vertical squash carries over to the icon. With `exp2` ≈ 1.140 the
            // icon scale is ≈ 1.045.
            float iconScale = (exp2 - 1.0f) * 0.32f + 1.0f;
            float cornerRadius = 0.34f * dp4;
            float innerRadius = dp * 0.28f;
            float glowRadius = dp4 * 0.22f * glow;
            float glowSpread = 0.18f * dp * glow;
            ColorTokens eulerCyclic = ColorTokens.Unspecified;
            boolean animated = this.isAnimated;
            ContentShape contentShape = this.contentShape;
            NavColors colors = this.colors;
            Modifier indicatorModifier;
            // The animated indicator surface is assembled from cached lambdas. Each
            // `rememberedValue` call reads the next slot in order, so the number and order of
            // these calls must not change between passes of the same branch.
            if (animated) {
                // Each branch has its own replace group with a distinct key, so toggling
                // `isAnimated` replaces the cached slots instead of reading lambdas of the wrong
                // type.
                composer.startReplaceGroup(-303360161);
                Object cachedColorFactory = composer.rememberedValue();
                if (cachedColorFactory == empty) {
                    // Remembered with no keys, so it is created once and kept for the life of this
                    // group; the same holds for the other fixed-argument factories below.
                    cachedColorFactory = new ColorFactory(23);
                    composer.updateRememberedValue(cachedColorFactory);
                }
                Function0 colorFactory = (Function0) cachedColorFactory;
                boolean outlineChanged = composer.changed(doubleInset) | composer.changed(cornerRadius) | composer.changed(innerRadius);
                Object cachedFloatDrawer = composer.rememberedValue();
                if (outlineChanged || cachedFloatDrawer == empty) {
                    cachedFloatDrawer = new FloatDrawer(doubleInset, cornerRadius, innerRadius, 1);
                    composer.updateRememberedValue(cachedFloatDrawer);
                }
                Function1 floatDrawer = (Function1) cachedFloatDrawer;
                boolean colorsChanged = composer.changed(colors);
                Object cachedColorDrawer = composer.rememberedValue();
                if (colorsChanged || cachedColorDrawer == empty) {
                    cachedColorDrawer = new ColorDrawer(colors, 0);
                    composer.updateRememberedValue(cachedColorDrawer);
                }
                Function0 colorDrawer = (Function0) cachedColorDrawer;
                boolean colorsChanged2 = composer.changed(colors);
                Object cachedSecondColorDrawer = composer.rememberedValue();
                if (colorsChanged2 || cachedSecondColorDrawer == empty) {
                    cachedSecondColorDrawer = new ColorDrawer(colors, 1);
                    composer.updateRememberedValue(cachedSecondColorDrawer);
                }
                Function0 secondColorDrawer = (Function0) cachedSecondColorDrawer;
                boolean transformChanged = composer.changed(shift) | composer.changed(scaleX) | composer.changed(scaleY);
                Object cachedTransformDrawer = composer.rememberedValue();
                if (transformChanged || cachedTransformDrawer == empty) {
                    cachedTransformDrawer = new FloatDrawer(shift, scaleX, scaleY, 2);
                    composer.updateRememberedValue(cachedTransformDrawer);
                }
                Function1 transformDrawer = (Function1) cachedTransformDrawer;
                boolean colorsChanged3 = composer.changed(colors);
                Object cachedScaleDrawer = composer.rememberedValue();
                if (colorsChanged3 || cachedScaleDrawer == empty) {
                    cachedScaleDrawer = new ScaleDrawer(colors, 2);
                    composer.updateRememberedValue(cachedScaleDrawer);
                }
                // The surface takes the content shape, the outline drawer built from inset and
                // radii, two colour drawers, and a transform drawer built from `shift`, `scaleX`
                // and `scaleY`, with the fourth value slot left null.
                indicatorModifier = AnimatedIndicatorBuilder.animatedSurface(eulerCyclic, contentShape, colorFactory, floatDrawer, colorDrawer, secondColorDrawer, null, transformDrawer, (Function1) cachedScaleDrawer, 2976);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-302372408);
                composer.endReplaceGroup();
                // Without animation the indicator layer is only a background in the container
                // colour with the shared corner shape; its replace group is kept empty so both
                // branches contribute a group.
                indicatorModifier = ArrayUtils.background(eulerCyclic, colors.containerColor, PaddingSpec.shape);
            }
            Modifier glowModifier;
            // The glow layer follows the same pattern: the animated form uses the `glowRadius` and
            // `glowSpread` fade drawer and four `PhysicsConfig`-keyed lambdas over
            // `backgroundColor`.
            if (animated) {
                composer.startReplaceGroup(-302177511);
                Object cachedGlowFactory = composer.rememberedValue();
                if (cachedGlowFactory == empty) {
                    cachedGlowFactory = new ColorFactory(25);
                    composer.updateRememberedValue(cachedGlowFactory);
                }
                Function0 glowFactory = (Function0) cachedGlowFactory;
                boolean fadeChanged = composer.changed(glowRadius) | composer.changed(glowSpread);
                Object cachedFadeDrawer = composer.rememberedValue();
                if (fadeChanged || cachedFadeDrawer == empty) {
                    cachedFadeDrawer = new FadeDrawer(glowRadius, glowSpread, 0);
                    composer.updateRememberedValue(cachedFadeDrawer);
                }
                Function1 fadeDrawer = (Function1) cachedFadeDrawer;
                boolean physicsChanged = composer.changedInstance(physicsConfig);
                Object cachedValueFactory = composer.rememberedValue();
                if (physicsChanged || cachedValueFactory == empty) {
                    cachedValueFactory = new ValueFactory(physicsConfig, 2);
                    composer.updateRememberedValue(cachedValueFactory);
                }
                Function0 valueFactory = (Function0) cachedValueFactory;
                boolean physicsChanged2 = composer.changedInstance(physicsConfig);
                Object cachedSecondValueFactory = composer.rememberedValue();
                if (physicsChanged2 || cachedSecondValueFactory == empty) {
                    cachedSecondValueFactory = new ValueFactory(physicsConfig, 3);
                    composer.updateRememberedValue(cachedSecondValueFactory);
                }
                Function0 secondValueFactory = (Function0) cachedSecondValueFactory;
                boolean physicsChanged3 = composer.changedInstance(physicsConfig);
                Object cachedThirdValueFactory = composer.rememberedValue();
                if (physicsChanged3 || cachedThirdValueFactory == empty) {
                    cachedThirdValueFactory = new ValueFactory(physicsConfig, 0);
                    composer.updateRememberedValue(cachedThirdValueFactory);
                }
                Function0 thirdValueFactory = (Function0) cachedThirdValueFactory;
                boolean physicsChanged4 = composer.changedInstance(physicsConfig);
                Object cachedSizeDrawer = composer.rememberedValue();
                if (physicsChanged4 || cachedSizeDrawer == empty) {
                    cachedSizeDrawer = new SizeDrawer(physicsConfig, 0);
                    composer.updateRememberedValue(cachedSizeDrawer);
                }
                Function1 sizeDrawer = (Function1) cachedSizeDrawer;
                boolean glowKeysChanged = composer.changed(colors) | composer.changedInstance(physicsConfig);
                Object cachedGlowDrawer = composer.rememberedValue();
                if (glowKeysChanged || cachedGlowDrawer == empty) {
                    cachedGlowDrawer = new IndicatorDrawLambda(6, colors, physicsConfig);
                    composer.updateRememberedValue(cachedGlowDrawer);
                }
                Function1 glowDrawer = (Function1) cachedGlowDrawer;
                glowModifier = AnimatedIndicatorBuilder.animatedSurface(eulerCyclic, this.backgroundColor, glowFactory, fadeDrawer, valueFactory, secondValueFactory, thirdValueFactory, sizeDrawer, glowDrawer, 2944);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-300529272);
                composer.endReplaceGroup();
                long glowColor = colors.glowColor;
                CornerShape cornerShape = PaddingSpec.shape;
                // The static glow is a background in the glow colour with a 1-wide border drawn in
                // a copy of the outline colour made with 0.52, both clipped to the shared corner
                // shape.
                glowModifier = AnimatedIndicatorBuilder.border(ArrayUtils.background(eulerCyclic, glowColor, cornerShape), 1.0f, ColorUtil.copy(colors.outlineColor, 0.52f, 0.0f, 0.0f, 0.0f, 14), cornerShape);
            }
            Modifier shadowModifier;
            // Only the non-animated form gets a graphics-layer transform from `shift` and the two
            // scales plus an elevation of 8; the animated form applies its transform inside its
            // surface instead.
            if (animated) {
                composer.startReplaceGroup(-300103270);
                composer.endReplaceGroup();
                shadowModifier = eulerCyclic;
            } else {
                composer.startReplaceGroup(-300055096);
                boolean transformChanged = composer.changed(shift) | composer.changed(scaleX) | composer.changed(scaleY);
                Object cachedTransformDrawer = composer.rememberedValue();
                if (transformChanged || cachedTransformDrawer == empty) {
                    cachedTransformDrawer = new FloatDrawer(shift, scaleX, scaleY, 0);
                    composer.updateRememberedValue(cachedTransformDrawer);
                }
                // This transform drawer uses variant 0 while the animated one uses variant 2, so
                // the two branches cache different lambdas even when `shift` and the scales match.
                shadowModifier = ElevatedModifier.shadow(OffsetModifier.graphicsLayer(eulerCyclic, (Function1) cachedTransformDrawer), 8.0f, PaddingSpec.shape, 24);
                composer.endReplaceGroup();
            }
            Modifier offsetModifier;
            // The `PhysicsConfig`-driven size layer is applied here only without animation;
            // animated surfaces take `PhysicsConfig` through their own value factories.
            if (animated) {
                composer.startReplaceGroup(-299625126);
                composer.endReplaceGroup();
                offsetModifier = eulerCyclic;
            } else {
                composer.startReplaceGroup(-299583586);
                boolean physicsChanged = composer.changedInstance(physicsConfig);
                Object cachedSizeDrawer = composer.rememberedValue();
                if (physicsChanged || cachedSizeDrawer == empty) {
                    cachedSizeDrawer = new SizeDrawer(physicsConfig, 1);
                    composer.updateRememberedValue(cachedSizeDrawer);
                }
                offsetModifier = OffsetModifier.graphicsLayer(eulerCyclic, (Function1) cachedSizeDrawer);
                composer.endReplaceGroup();
            }
            // The root is sized to the full computed width and the fixed 64 height before the
            // position callback and test tag are attached.
            Modifier sizeModifier = ModifierOps.height(ModifierOps.width(eulerCyclic, totalWidth), 64.0f);
            Function1 indicatorOffset = this.indicatorOffset;
            // The position callback is rebuilt when either the reporting function or the density
            // changes, so reported offsets always use the current density.
            boolean positionCallbackChanged = composer.changed(indicatorOffset) | composer.changed(density);
            Object cachedPositionCallback = composer.rememberedValue();
            if (positionCallbackChanged || cachedPositionCallback == empty) {
                cachedPositionCallback = new IndicatorOffsetLambda(indicatorOffset, density);
                composer.updateRememberedValue(cachedPositionCallback);
            }
            Modifier rootModifier = TestTagModifier.testTag(HashIndexing.onPositioned(sizeModifier, (Function1) cachedPositionCallback), "floating-app-navigation");
            BoxPolicy rootPolicy = ScrollableTabRow.boxPolicy(AppearanceTokens.rootAlignment, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, rootModifier);
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the root box node: a new node is created while inserting and the existing one
            // is reused otherwise. It is closed by the last `endNode`, after the indicator box and
            // the row nested inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            // Measure policy, composition locals and key hash are written first and the node
            // callback runs before the materialised modifier is applied; the two nested nodes
            // repeat the same order.
            ResultKt.update(composer, setMeasurePolicy, rootPolicy);
            ComposeKey setLocals = ComposeNodeFactories.setLocals;
            ResultKt.update(composer, setLocals, locals);
            Integer keyHash = hashCode;
            ComposeKey setKeyHash = ComposeNodeFactories.setKeyHash;
            ResultKt.update(composer, setKeyHash, keyHash);
            NodeAction nodeCallback = ComposeNodeFactories.nodeCallback;
            ResultKt.runAction(composer, nodeCallback);
            ComposeKey setModifier = ComposeNodeFactories.setModifier;
            ResultKt.update(composer, setModifier, materialized);
            ProvidableCompositionLocal localColors = ComposeUiUtils.localColors;
            // The track colour comes from the current theme local; a different theme instance
            // recolours the track on the next pass.
            long trackColor = ((ThemeColors) composer.consume(localColors)).trackColor;
            Modifier fullSize = ModifierOps.fillMaxSize;
            // First indicator pass: a non-highlighted track at scale 1, drawn on a full-size layer
            // that carries the shadow and indicator modifiers, a 1-wide outline border and 4
            // padding.
            FloatingRemoteControlKt.PageIndicators(items, itemWidth, trackColor, false, 1.0f, ArrayUtils.padding(AnimatedIndicatorBuilder.border(fullSize.then(shadowModifier).then(indicatorModifier), 1.0f, colors.outlineColor, PaddingSpec.shape), 4.0f), composer, 27648);
            BoxDefaults boxDefaults = BoxDefaults.INSTANCE;
            // Only the animated form draws a second pass in the accent colour, scaled by
            // `iconScale`, over an animated surface of FAB height; the static form draws its icon
            // inside the indicator box instead.
            if (animated) {
                composer.startReplaceGroup(-541472688);
                long accent = ((ThemeColors) composer.consume(localColors)).accent;
                Modifier aligned = boxDefaults.align(eulerCyclic, subcomposeMeasureScopeImpl0);
                Object cachedSemantics = composer.rememberedValue();
                if (cachedSemantics == empty) {
                    cachedSemantics = new KtorConfigLambda(10);
                    composer.updateRememberedValue(cachedSemantics);
                }
                // The highlight layer is aligned by the item alignment, gets fixed semantics and a
                // zero z-index, and is inset by the `padding` shape before the surface is added.
                Modifier shaped = PaddingModifier.padding(LayerModifier.zIndex(ClipModifier.semantics(aligned, (Function1) cachedSemantics), 0.0f), this.padding);
                Object cachedHighlightFactory = composer.rememberedValue();
                if (cachedHighlightFactory == empty) {
                    cachedHighlightFactory = new ColorFactory(24);
                    composer.updateRememberedValue(cachedHighlightFactory);
                }
                Function0 highlightFactory = (Function0) cachedHighlightFactory;
                // The shadow drawer depends on the inset, both radii and `PhysicsConfig`, so any
                // of them changing rebuilds it.
                boolean shadowChanged = composer.changed(doubleInset) | composer.changed(cornerRadius) | composer.changedInstance(physicsConfig) | composer.changed(innerRadius);
                Object cachedShadowDrawer = composer.rememberedValue();
                if (shadowChanged || cachedShadowDrawer == empty) {
                    cachedShadowDrawer = new ShadowDrawer(doubleInset, cornerRadius, physicsConfig, innerRadius);
                    composer.updateRememberedValue(cachedShadowDrawer);
                }
                Function1 shadowDrawer = (Function1) cachedShadowDrawer;
                boolean physicsChanged = composer.changedInstance(physicsConfig);
                Object cachedHighlightValue = composer.rememberedValue();
                if (physicsChanged || cachedHighlightValue == empty) {
                    cachedHighlightValue = new ValueFactory(physicsConfig, 1);
                    composer.updateRememberedValue(cachedHighlightValue);
                }
                Function0 highlightValue = (Function0) cachedHighlightValue;
                // The tint drawer uses variant 0 and is keyed only on `shift`; the static icon
                // later uses variant 1 keyed on `iconScale`.
                boolean shiftChanged = composer.changed(shift);
                Object cachedTintDrawer = composer.rememberedValue();
                if (shiftChanged || cachedTintDrawer == empty) {
                    cachedTintDrawer = new TintDrawer(0, shift);
                    composer.updateRememberedValue(cachedTintDrawer);
                }
                Function1 tintDrawer = (Function1) cachedTintDrawer;
                // The second `PageIndicators` call fills the width, takes the FAB height and gets
                // 4 of horizontal padding on each side.
                boolean colorsChanged = composer.changed(colors);
                Object cachedScaleDrawer = composer.rememberedValue();
                if (colorsChanged || cachedScaleDrawer == empty) {
                    cachedScaleDrawer = new ScaleDrawer(colors, 1);
                    composer.updateRememberedValue(cachedScaleDrawer);
                }
                FloatingRemoteControlKt.PageIndicators(items, itemWidth, accent, true, iconScale,
                        ArrayUtils.paddingSymmetric(ModifierOps.fillMaxWidth(ModifierOps.height(AnimatedIndicatorBuilder.animatedSurface(shaped, contentShape, highlightFactory, shadowDrawer, highlightValue, null, null, tintDrawer, (Function1) cachedScaleDrawer, 2992), fabSize), 1.0f),
                        4.0f, 0.0f, 2), composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-539500716);
                composer.endReplaceGroup();
            }
            // The indicator box starts from the default anchor alignment and is moved by a pointer
            // modifier whose handler captures `indicatorX`, `shift`, `skewOffset` and `maxShift`.
            Modifier anchored = boxDefaults.align(eulerCyclic, AnchorAlignment.DEFAULT);
            // These four values are the handler's whole cache key, so a change to any of them
            // builds a new handler and the box moves on that pass.
            boolean positionChanged = composer.changed(indicatorX) | composer.changed(shift) | composer.changed(skewOffset) | composer.changed(maxShift);
            Object cachedPositionHandler = composer.rememberedValue();
            if (positionChanged || cachedPositionHandler == empty) {
                cachedPositionHandler = new ItemClickHandler(indicatorX, shift, skewOffset, maxShift);
                composer.updateRememberedValue(cachedPositionHandler);
            }
            Function1 positionHandler = (Function1) cachedPositionHandler;
            // The same handler instance is passed both directly and wrapped, so both pointer
            // callbacks see identical captured values; the box is one item wide and FAB high, then
            // the offset and glow layers follow.
            Modifier indicatorBoxModifier = ModifierOps.height(ModifierOps.width(anchored.then(new PointerModifier(positionHandler, new DispatchFunction2(6, positionHandler), false)), itemWidth), fabSize).then(offsetModifier).then(glowModifier);
            // The box uses the item alignment read at the start of `invoke`; its node is created
            // or reused the same way as the root.
            BoxPolicy indicatorPolicy = ScrollableTabRow.boxPolicy(subcomposeMeasureScopeImpl0, false);
            int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposeUtils.materialize(composer, indicatorBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.update(composer, setMeasurePolicy, indicatorPolicy);
            ResultKt.update(composer, setLocals, locals1);
            // Writes the key hash and runs the node callback in one helper call, in the same
            // position in the order as the root's explicit steps.
            ComposerIntSetter.setKeyHash(hashCode1, composer, setKeyHash, composer, nodeCallback);
            ResultKt.update(composer, setModifier, materialized1);
            // In the static form the indicator shows only the icon of the rounded selected item,
            // because no animated highlight pass draws icons there.
            if (!animated) {
                composer.startReplaceGroup(-688244827);
                // `selectedItem` is capped at the last index of `items`, so this lookup stays
                // within the list as long as the rounded offset is not negative.
                NavIcon icon = ((NavItem) ((ItemList) items).get(selectedItem)).icon;
                long accent = ((ThemeColors) composer.consume(localColors)).accent;
                Modifier iconSize = ModifierOps.size(eulerCyclic, 24.0f);
                boolean iconScaleChanged = composer.changed(iconScale);
                Object cachedIconTint = composer.rememberedValue();
                if (iconScaleChanged || cachedIconTint == empty) {
                    cachedIconTint = new TintDrawer(1, iconScale);
                    composer.updateRememberedValue(cachedIconTint);
                }
                // The icon is drawn at 24 in the accent colour, with a graphics layer that applies
                // the icon scale taken from the vertical squash.
                ContentRenderer.render(icon, null, OffsetModifier.graphicsLayer(iconSize, (Function1) cachedIconTint), accent, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-687726290);
                composer.endReplaceGroup();
            }
            // Closes the indicator box so the row below becomes a sibling inside the root.
            composer.endNode();
            // The row gets the same 4 padding as the track, so the item cells line up with the
            // indicator slots computed from that width.
            Modifier rowPadding = ArrayUtils.padding(fullSize, 4.0f);
            boolean collapsed = this.isCollapsed;
            Modifier collapseModifier;
            // Collapsed rows get no extra semantics; expanded rows get a fixed, once-created
            // semantics block.
            if (collapsed) {
                composer.startReplaceGroup(-537861374);
                composer.endReplaceGroup();
                collapseModifier = EmptyModifier.of(eulerCyclic);
            } else {
                composer.startReplaceGroup(-537773892);
                Object cachedRowSemantics = composer.rememberedValue();
                if (cachedRowSemantics == empty) {
                    cachedRowSemantics = new KtorConfigLambda(11);
                    composer.updateRememberedValue(cachedRowSemantics);
                }
                collapseModifier = ClipModifier.semantics(eulerCyclic, (Function1) cachedRowSemantics);
                composer.endReplaceGroup();
            }
            Modifier rowModifier = rowPadding.then(collapseModifier);
            // Pointer input is keyed on the `items` density value, the item width, the layout
            // direction and the collapsed flag, so the pointer-input coroutine is restarted when
            // any of them changes.
            Object[] keys = new Object[4];
            keys[0] = ((DensityScope) items).getDensity();
            keys[1] = dp;
            Boolean collapsedKey = collapsed;
            keys[2] = layoutDirection;
            keys[3] = collapsedKey;
            // The gesture handler is keyed on far more inputs than the pointer keys: every
            // captured state, the coroutine scope, callbacks, items, direction and width.
            boolean handlerChanged = composer.changed(collapsed) | composer.changedInstance(indicatorState);
            CoroutineScope gestureHandler = this.gestureHandler;
            boolean handlerChanged2 = handlerChanged | composer.changedInstance(gestureHandler) | composer.changedInstance(offsetState) | composer.changedInstance(rotationState) | composer.changedInstance(scaleState) | composer.changed(progressState);
            boolean handlerChanged3 = composer.changed(layoutDirection.ordinal()) | handlerChanged2 | composer.changed(items) | composer.changed(dp);
            TabSelectionCallback onTabSelected = this.onTabSelected;
            boolean handlerChanged4 = handlerChanged3 | composer.changedInstance(onTabSelected);
            MutableState dragState = this.dragState;
            boolean handlerChanged5 = handlerChanged4 | composer.changed(dragState);
            MutableState hoverState = this.hoverState;
            boolean handlerChanged6 = handlerChanged5 | composer.changed(hoverState);
            Object cachedHandler = composer.rememberedValue();
            if (handlerChanged6 || cachedHandler == empty) {
                // The factory captures all shared states, including `swipeProgress` and
                // `selectedProgress`, which are not among its keys, so the handler mutates the
                // same state objects the launched effect reads.
                cachedHandler = new PointerHandlerFactory(collapsed, indicatorState, layoutDirection, items, offsetState, scaleState, dp, onTabSelected, swipeProgress, progressState, gestureHandler, rotationState, selectedProgress, dragState, hoverState);
                composer.updateRememberedValue(cachedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            PointerInputKey pointerKey = PointerInputKeys.DEFAULT;
            // The row modifier is the padding, the optional semantics and the clickable pointer
            // modifier carrying the keys and handler, in that order.
            Modifier pointerModifier = rowModifier.then(new ClickableModifier(null, null, keys, handler, 3));
            // The row uses the shared arrangement and row alignment; its policy is created through
            // the composer, so it takes part in the same group structure.
            RowPolicy rowPolicy = RowLayout.rowPolicy(ComposeUtils.rowArrangement, AppearanceTokens.rowAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeUtils.materialize(composer, pointerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.update(composer, setMeasurePolicy, rowPolicy);
            ResultKt.update(composer, setLocals, locals2);
            ComposerIntSetter.setKeyHash(hashCode2, composer, setKeyHash, composer, nodeCallback);
            ResultKt.update(composer, setModifier, materialized2);
            // The whole per-item loop sits in one replace group, so a change in item count only
            // affects slots inside it.
            composer.startReplaceGroup(314255783);
            int index = 0;
            for (Object element : items) {
                int nextIndex = index + 1;
                // Index overflow guard; the explicit throw after the call keeps the branch
                // terminating for the compiler's flow checks.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NavItem navItem = (NavItem) element;
                // The label is resolved through the composer, so it follows the current resources
                // and is used as a key for the label drawer.
                String label = CursorUtil.string(navItem.label, composer);
                // Each item's click handler is rebuilt when any shared state, callback, scope, its
                // index or its item ordinal changes; it captures both progress states, though they
                // are not keys.
                boolean clickChanged = composer.changed(dragState) | composer.changedInstance(onTabSelected) | composer.changedInstance(indicatorState) | composer.changedInstance(gestureHandler) | composer.changedInstance(offsetState) | composer.changedInstance(rotationState) | composer.changedInstance(scaleState) | composer.changed(index)
                        | composer.changed(hoverState) | composer.changed(navItem.ordinal());
                Object cachedClickHandler = composer.rememberedValue();
                if (clickChanged || cachedClickHandler == empty) {
                    cachedClickHandler = new ItemClickHandler2(onTabSelected, index, navItem, dragState, selectedProgress, indicatorState, gestureHandler, swipeProgress, offsetState, rotationState, scaleState, hoverState);
                    composer.updateRememberedValue(cachedClickHandler);
                }
                Function0 clickHandler = (Function0) cachedClickHandler;
                Modifier itemModifier;
                // In collapsed mode each cell is selectable, selected when its index equals
                // `selectedIndex`, and takes the matching entry from `labels` together with the
                // click handler.
                if (collapsed) {
                    composer.startReplaceGroup(485329034);
                    boolean labelChanged = composer.changed(label) | composer.changed(index);
                    int selectedIndex = this.selectedIndex;
                    boolean labelKeysChanged = labelChanged | composer.changed(selectedIndex) | composer.changed(clickHandler);
                    Object cachedLabelDrawer = composer.rememberedValue();
                    if (labelKeysChanged || cachedLabelDrawer == empty) {
                        cachedLabelDrawer = new TabLabelDrawer(label, index, selectedIndex, clickHandler);
                        composer.updateRememberedValue(cachedLabelDrawer);
                    }
                    // The label drawer is keyed on label, index, selected index and click handler,
                    // so selection changes rebuild only the affected semantics.
                    itemModifier = DelayKt.selectable(ClipModifier.semantics(eulerCyclic, (Function1) cachedLabelDrawer), index == selectedIndex, (SharedFlowHolder) this.labels.get(index), null, true, new ItemSemantics(4), clickHandler);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(486180263);
                    Object cachedItemSemantics = composer.rememberedValue();
                    if (cachedItemSemantics == empty) {
                        cachedItemSemantics = new KtorConfigLambda(12);
                        composer.updateRememberedValue(cachedItemSemantics);
                    }
                    // Expanded cells get the fixed semantics block only; selection and clicks
                    // there go through the row-level pointer handler.
                    itemModifier = ClipModifier.semantics(eulerCyclic, (Function1) cachedItemSemantics);
                    composer.endReplaceGroup();
                }
                // Each cell is one item wide, fills the row height and is clipped to the shared
                // shape, with the item modifier added after the clip.
                ScrollableTabRow.box(EmptyArrays.clip(ModifierOps.fillMaxHeight(ModifierOps.width(eulerCyclic, itemWidth), 1.0f), PaddingSpec.shape).then(itemModifier), composer, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the row node; the next call closes the root, matching the open order.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipped passes jump to the group end so the slots this body owns are kept without
            // re-running any remember calls.
            composer.skipToGroupEnd();
        }
        // Composable bodies return Unit; all output is the nodes and slots written through the
        // composer.
        return Unit.INSTANCE;
    }
}
