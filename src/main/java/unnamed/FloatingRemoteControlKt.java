/*
 * Composable functions that draw a floating remote-control bar, a wrapper around it, a round
 * action button, an animated text wrapper and a row of item icons, plus a color helper and a
 * coroutine launcher. FloatingRemoteControl remembers animation float states, one interaction
 * source per item and press/drag flags. It starts a keyed effect and a keyed launch from them,
 * then hands everything to a FloatingAppNavigationBar lambda inside a centered Box.
 * launchPressAnimation runs a ValueAnimationSuspend coroutine on the remembered scope and tags it
 * with an id from IndicatorState. Each composable uses the restart-group pattern: build dirty
 * bits, skip when the composer allows, and register an update lambda that calls itself again with
 * the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public abstract class FloatingRemoteControlKt {
   /**
    * Set once in the static initializer to 56 (64 − 4 × 2).
    */
   public static final float FabSize;

   /**
    * Remembered objects are read back by position in the slot table, so the order of the
    * rememberedValue/updateRememberedValue pairs below must stay the same on every recomposition.
    * Adding, removing or reordering one shifts every later slot and casts the wrong object. The
    * trailing Composer and int are the usual Compose calling-convention arguments.
    */
   public static final void FloatingRemoteControl(NavItem selectedItem, ContentShape shape, boolean floating, boolean expanded, Function1 onSelect, Function1 onExpandChange, boolean showLabels, Modifier modifier, Composer composerNode, int changed) {
      Composer composer = (Composer)composerNode;
      composer.startRestartGroup(-300672014);
      // Each compared parameter gets a three-bit slot starting at bit 1: 4 in the slot means
      // "changed", 2 means "same", shifted by three per parameter (4, 32, 256, 2048 …). The
      // caller's own bits in changed are merged in. selectedItem is compared by ordinal, with null
      // mapped to -1.
      int dirty = changed | (composer.changed(selectedItem == null ? -1 : selectedItem.ordinal()) ? 4 : 2) | (composer.changed(shape) ? 32 : 16) | (composer.changed(floating) ? 256 : 128)
            | (composer.changed(expanded) ? 2048 : 1024) | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onExpandChange) ? 131072 : 65536)
            | (composer.changed(modifier) ? 8388608 : 4194304);
      // The mask keeps bit 0 and the "same" bit of every slot, so the comparison with 0x492492
      // fails only when bit 0 is clear and every compared slot says "same". Only in that case may
      // the body be skipped. Bit 0 of dirty is passed on separately.
      if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
         EntryList items = NavItem.Items;
         // indexOf gives -1 for a null or unknown selectedItem, which is then clamped to 0 so the
         // first item is treated as selected.
         int indexOrZero = items.indexOf(selectedItem);
         if (indexOrZero < 0) {
            indexOrZero = 0;
         }

         DensityConverter density = (DensityConverter)composer.consume(LocalTypography.LocalDensity);
         TabSelectionCallback tabSelectionCallback = (TabSelectionCallback)composer.consume(LocalTypography.LocalTabSelectionCallback);
         LayoutDir layoutDirection = (LayoutDir)composer.consume(LocalTypography.LocalLayoutDirection);
         // ComposeSentinels.Empty in a slot means it has never been written (first composition),
         // so the scope is created and stored once and reused afterwards.
         Object collectSuspendToFlow = composer.rememberedValue();
         SentinelValue empty = ComposeSentinels.Empty;
         if (collectSuspendToFlow == empty) {
            collectSuspendToFlow = ArrayUtils.createScope(composer);
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         ScopeHandle scope = (ScopeHandle)collectSuspendToFlow;
         // These updated-state holders let the long-lived lambdas and coroutines built below read
         // the newest onSelect, index and expanded values without being recreated when those
         // values change.
         MutableState currentSetting = BaseLoader.rememberUpdatedState(onSelect, composer);
         MutableState switchToItem = BaseLoader.rememberUpdatedState(indexOrZero, composer);
         MutableState targetSetting = BaseLoader.rememberUpdatedState(expanded, composer);
         collectSuspendToFlow = composer.rememberedValue();
         if (collectSuspendToFlow == empty) {
            collectSuspendToFlow = new IndicatorState();
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         IndicatorState indicatorState = (IndicatorState)collectSuspendToFlow;
         IndicatorShape indicatorShape = IndicatorShapes.rememberIndicatorShape(composer);
         int shiftedDirty = dirty >> 3;
         // shiftedDirty puts shape's slot at the bottom. Shape counts as changed when its caller
         // bits are not settled and composer.changed(shape) reports a change, or when the slot
         // already reads 4. A changed indicator shape counts as well. Either case rebuilds the
         // CompositeStep.
         boolean stepChanged = ((shiftedDirty & 0xe ^ 6) > 4 && composer.changed(shape) || (shiftedDirty & 6) == 4) | composer.changed(indicatorShape);
         collectSuspendToFlow = composer.rememberedValue();
         if (stepChanged || collectSuspendToFlow == empty) {
            collectSuspendToFlow = new CompositeStep(shape, indicatorShape);
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         CompositeStep compositeStep = (CompositeStep)collectSuspendToFlow;
         // The indicator position state starts at the selected index and is rebuilt only when the
         // item count changes. It survives ordinary selection changes, so the launched job can
         // animate from the old index instead of jumping.
         boolean sizeChanged = composer.changed(items.getSize());
         collectSuspendToFlow = composer.rememberedValue();
         if (sizeChanged || collectSuspendToFlow == empty) {
            collectSuspendToFlow = AnimationFactory.createFloatState(indexOrZero, 0.001F);
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         FloatState indicatorPosition = (FloatState)collectSuspendToFlow;
         collectSuspendToFlow = composer.rememberedValue();
         if (collectSuspendToFlow == empty) {
            // pressScale and pressOffset both start at 0 and are created only once; the float
            // arguments are passed to AnimationFactory as given.
            collectSuspendToFlow = AnimationFactory.createFloatState(0.0F, 0.01F);
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         FloatState pressScale = (FloatState)collectSuspendToFlow;
         collectSuspendToFlow = composer.rememberedValue();
         if (collectSuspendToFlow == empty) {
            collectSuspendToFlow = AnimationFactory.createFloatState(0.0F, 0.01F);
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         FloatState pressOffset = (FloatState)collectSuspendToFlow;
         collectSuspendToFlow = composer.rememberedValue();
         if (collectSuspendToFlow == empty) {
            collectSuspendToFlow = AnimationFactory.createFloatState(0.0F, 0.001F);
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         FloatState expandProgress = (FloatState)collectSuspendToFlow;
         // One SharedFlowHolder per item, rebuilt as a new list whenever the item count changes;
         // with 4 items the list holds 4 holders, and index i belongs to item i.
         sizeChanged = composer.changed(items.getSize());
         collectSuspendToFlow = composer.rememberedValue();
         if (sizeChanged || collectSuspendToFlow == empty) {
            int size = items.getSize();
            ArrayList sources = new ArrayList<>(size);
            for (int index = 0; index < size; ++index) {
               sources.add(new SharedFlowHolder());
            }

            composer.updateRememberedValue(sources);
            collectSuspendToFlow = sources;
         }

         List interactionSources = (List)collectSuspendToFlow;
         // The loop issues one collectAsState call per item, so its slot count varies with the
         // list size; the replaceable group keeps that variable run apart from the fixed slots
         // that follow.
         composer.startReplaceableGroup(-1182943728);
         ArrayList pressedStates = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(10, interactionSources));
         Iterator iterator = interactionSources.iterator();

         while(iterator.hasNext()) {
            pressedStates.add(FlowStateCollector.collectAsState((SharedFlowHolder)iterator.next(), composer, 0));
         }

         composer.endReplaceGroup();
         // true as soon as any item is currently pressed
         boolean exists = false;
         // Stops at the first true state; with no items the flag stays false.
         Iterator stateIterator = pressedStates.iterator();

         while(stateIterator.hasNext()) {
            if ((Boolean)((State)stateIterator.next()).getValue()) {
               exists = true;
               break;
            }
         }

         // pressed and dragging are plain remembered flags written by the effects and the bar
         // content, not by the interaction sources.
         collectSuspendToFlow = composer.rememberedValue();
         if (collectSuspendToFlow == empty) {
            collectSuspendToFlow = BaseLoader.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         MutableState pressed = (MutableState)collectSuspendToFlow;
         collectSuspendToFlow = composer.rememberedValue();
         if (collectSuspendToFlow == empty) {
            collectSuspendToFlow = BaseLoader.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         MutableState dragging = (MutableState)collectSuspendToFlow;
         // The effect restarts whenever any of these four values differs from the previous
         // composition, for example when a drag starts while an item is held.
         Object[] keys = new Object[4];
         keys[0] = expanded;
         keys[1] = exists;
         keys[2] = (Boolean)pressed.getValue();
         keys[3] = (Boolean)dragging.getValue();
         // Bits 10–12 are expanded's slot; 2048 there means the caller or the composer reported
         // expanded as changed.
         int expandedBits = dirty & 0x1c00;
         // The effect lambda is rebuilt when expanded, the any-pressed flag or the expandProgress
         // instance changes. The null last argument leaves the coroutine continuation unset until
         // the effect runs it.
         boolean effectChanged = expandedBits == 2048 | composer.changed(exists) | composer.changedInstance(expandProgress);
         collectSuspendToFlow = composer.rememberedValue();
         if (effectChanged || collectSuspendToFlow == empty) {
            collectSuspendToFlow = new PressEffect(expanded, exists, expandProgress, pressed, dragging, null);
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         ArrayUtils.runEffect(keys, (Function2)collectSuspendToFlow, composer);
         Integer indexKey = indexOrZero;
         Boolean expandedKey = expanded;
         // Any change to the inputs captured by FloatAnimationJob forces a fresh instance, so the
         // job never runs with a stale index, scope or state object.
         boolean animationChanged = expandedBits == 2048 | composer.changedInstance(indicatorState) | composer.changedInstance(indicatorPosition) | composer.changed(indexOrZero)
               | composer.changedInstance(pressScale) | composer.changedInstance(pressOffset) | composer.changedInstance(scope);
         collectSuspendToFlow = composer.rememberedValue();
         if (animationChanged || collectSuspendToFlow == empty) {
            collectSuspendToFlow = new FloatAnimationJob(expanded, indicatorState, indicatorPosition, indexOrZero, pressScale, pressOffset, pressed, dragging, scope, null);
            composer.updateRememberedValue(collectSuspendToFlow);
         }

         // The launch is keyed only on the index and expanded. Selecting another item or toggling
         // expansion cancels the running job and starts the remembered FloatAnimationJob again.
         ArrayUtils.launchEffect(indexKey, expandedKey, (Function2)collectSuspendToFlow, composer);
         // Colors depend on the current theme and on floating; see remoteControlColors for the
         // chosen tones.
         NavColors navColors = remoteControlColors((ThemeColors)composer.consume(ThemeLocalsKt.LocalThemeColors), floating);
         // The Box fills the full width, centers its content, and passes every remembered state
         // and callback into FloatingAppNavigationBar, which does the actual drawing and input
         // handling.
         TestTagModifier.Box(ModifierOps.fraction(modifier, 1.0F), AppearanceTokens.Center, false,
               ComposeUtils.composableLambda(1272289608, composer,
               new FloatingAppNavigationBar(showLabels, items, density, layoutDirection, indicatorState, indicatorPosition, switchToItem, pressScale, pressOffset, expandProgress, floating, shape, navColors, compositeStep, onExpandChange, pressed, dragging, indicatorShape, expanded, scope, tabSelectionCallback, targetSetting, currentSetting,
               indexOrZero, interactionSources)), composer, 3120, 4);
      } else {
         // Skipping leaves the previously emitted bar in place; no state above is read or
         // remembered on this path.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when this composition can be restarted on its own.
      // The registered lambda then calls FloatingRemoteControl again with the original arguments
      // and changed flags.
      ScopeUpdateScope updateRecord = composer.endRestartGroup();
      if (updateRecord != null) {
         updateRecord.updateScope(new FloatingRemoteControlUpdate(selectedItem, shape, floating, expanded, onSelect, onExpandChange, showLabels, modifier, changed));
      }

   }

   /**
    * Passing null for fromValue, toValue, peakValue and onSelect is allowed, as
    * launchPressAnimationSimple does. Their handling is left to ValueAnimationSuspend.
    */
   public static final void launchPressAnimation(IndicatorState indexStates, ScopeHandle scope, MutableState pressed, FloatState animatedIconScale, FloatState animatedIconAlpha, FloatState animatedIconTranslation, int item, Float fromValue, Float toValue, Float peakValue, ItemSelectAction onSelect) {
      // A fresh id is taken before launching so the check below can tell whether this launch is
      // still the one IndicatorState regards as current.
      long id = indexStates.nextId();
      // pressed is set before the coroutine starts, so the bar reads as pressed during the very
      // first frame of the animation.
      pressed.setValue(Boolean.TRUE);
      Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValueAnimationSuspend(fromValue, toValue, peakValue, indexStates, id, animatedIconScale, animatedIconAlpha, animatedIconTranslation, onSelect, item, pressed, null));
      // The job is stored only when the id is still current and the job has not already finished.
      // A launch that completed at once, or that a newer call overtook, does not replace the
      // stored job.
      if (indexStates.isCurrent(id) && job.isActive()) {
         indexStates.job = job;
      }

   }

   /**
    * Wraps the bar in a centered Box. floating and onExpandChange are forwarded to the content
    * lambda.
    */
   public static final void FloatingRemoteControlButton(NavItem selectedItem, ContentShape shape, boolean floating, boolean expanded, boolean showLabels, Function1 onSelect, Function0 onClick, Function1 onExpandChange, Modifier modifier, Composer composerNode, int changed) {
      Composer composer = (Composer)composerNode;
      composer.startRestartGroup(-1230977412);
      // 0x6000000 is ORed into modifier's slot instead of a composer comparison, so the modifier
      // never itself forces a recomposition of this body.
      int dirty = changed | (composer.changed(selectedItem == null ? -1 : selectedItem.ordinal()) ? 4 : 2) | (composer.changed(shape) ? 32 : 16) | (composer.changed(expanded) ? 2048 : 1024)
            | (composer.changed(showLabels) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288) | 0x6000000;
      Modifier paddingSpec;
      if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
         // On a full run the content uses ColorTokens.Default as its modifier. On a skip the
         // caller's modifier is kept, and whichever was used is the one handed to the update
         // lambda.
         paddingSpec = ColorTokens.Default;
         TestTagModifier.Box(ModifierOps.fraction(paddingSpec, 1.0F), AppearanceTokens.Center, false, ComposeUtils.composableLambda(967620454, composer, new FloatingRemoteControlButtonContent(expanded, showLabels, selectedItem, shape, floating, onSelect, onExpandChange, onClick)), composer, 3120,
               4);
      } else {
         composer.skipToGroupEnd();
         paddingSpec = modifier;
      }

      ScopeUpdateScope updateRecord = composer.endRestartGroup();
      if (updateRecord != null) {
         updateRecord.updateScope(new FloatingRemoteControlButtonUpdate(selectedItem, shape, floating, expanded, showLabels, onSelect, onClick, onExpandChange, paddingSpec, changed));
      }

   }

   /**
    * Draws a 64-unit circular button whose press state drives a spring scale. The floating flag
    * picks a draggable surface or a fixed shadowed one, and the clickable flag picks click
    * semantics or cleared semantics.
    */
   public static final void FloatingRemoteControlFab(ContentShape shape, boolean floating, boolean clickable, Function0 onClick, Modifier modifier, Composer composerNode, int changed) {
      Composer composer = (Composer)composerNode;
      composer.startRestartGroup(-905736701);
      // 0x6000 fills modifier's slot with a constant, so only shape, floating, clickable and
      // onClick are compared.
      int dirty = changed | (composer.changed(shape) ? 4 : 2) | (composer.changed(floating) ? 32 : 16) | (composer.changed(clickable) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
            | 0x6000;
      Modifier resolvedModifier;
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         DensityConverter density = (DensityConverter)composer.consume(LocalTypography.LocalDensity);
         Object sourceValue = composer.rememberedValue();
         SentinelValue empty = ComposeSentinels.Empty;
         // The stored interaction source is reused when present; otherwise one is obtained from
         // InteractionSources.rememberSource.
         SharedFlowHolder interactionSource = (SharedFlowHolder)(sourceValue == empty ? InteractionSources.rememberSource(composer) : sourceValue);
         // The source's pressed state picks the target: 0.92 while pressed, 1.0 otherwise, reached
         // with a spring. The string is the animation label.
         State pressScale = FloatAnimations.animateFloat(((Boolean)FlowStateCollector.collectAsState(interactionSource, composer, 6).getValue()).booleanValue() ? 0.92F : 1.0F,
               AnimationFactory.springSpec(0.72F, 620.0F, null, 4), "floating-remote-control-press", composer, 3120, 20);
         ProvidableLocal themeColorsLocal = ThemeLocalsKt.LocalThemeColors;
         NavColors navColors = remoteControlColors((ThemeColors)composer.consume(themeColorsLocal), floating);
         // Pixel sizes of the 64-unit button and 8-unit margin feed the drag bounds; a density
         // change alters both and recreates the bounds callback below.
         float sizePx = density.toPx(64.0F);
         float marginPx = density.toPx(8.0F);
         ColorTokens base = ColorTokens.Default;
         Modifier surfaceModifier;
         if (floating) {
            // The two branches use different replaceable-group keys, so switching floating on or
            // off swaps their slot contents instead of misreading each other's remembered
            // callbacks.
            composer.startReplaceableGroup(-1816501679);
            Object dragStartValue = composer.rememberedValue();
            if (dragStartValue == empty) {
               dragStartValue = new IndexedAction(26);
               composer.updateRememberedValue(dragStartValue);
            }

            Function0 onDragStart = (Function0)dragStartValue;
            // The bounds callback captures the margin and size in pixels and is rebuilt when
            // either one changes.
            boolean boundsChanged = composer.changed(marginPx) | composer.changed(sizePx);
            Object boundsValue = composer.rememberedValue();
            if (boundsChanged || boundsValue == empty) {
               boundsValue = new BoundsCallback(marginPx, sizePx, 1);
               composer.updateRememberedValue(boundsValue);
            }

            Function1 bounds = (Function1)boundsValue;
            // The three colour-dependent callbacks each check navColors on their own, because each
            // one sits in its own slot; they are rebuilt together when the palette changes.
            boolean colorsChanged = composer.changed(navColors);
            Object firstActionValue = composer.rememberedValue();
            if (colorsChanged || firstActionValue == empty) {
               firstActionValue = new ColorsAction(navColors, 2);
               composer.updateRememberedValue(firstActionValue);
            }

            Function0 firstColorsAction = (Function0)firstActionValue;
            boolean colorsChangedAgain = composer.changed(navColors);
            Object secondActionValue = composer.rememberedValue();
            if (colorsChangedAgain || secondActionValue == empty) {
               secondActionValue = new ColorsAction(navColors, 3);
               composer.updateRememberedValue(secondActionValue);
            }

            Function0 secondColorsAction = (Function0)secondActionValue;
            boolean scaleChanged = composer.changed(pressScale);
            Object scaleValue = composer.rememberedValue();
            if (scaleChanged || scaleValue == empty) {
               scaleValue = new StateCallback(pressScale, 5);
               composer.updateRememberedValue(scaleValue);
            }

            Function1 scaleCallback = (Function1)scaleValue;
            boolean colorsChangedLast = composer.changed(navColors);
            Object colorsValue = composer.rememberedValue();
            if (colorsChangedLast || colorsValue == empty) {
               colorsValue = new ColorsCallback(navColors, 0);
               composer.updateRememberedValue(colorsValue);
            }

            // The draggable surface receives the drag-start, bounds, color and scale callbacks;
            // the null argument and 2976 are passed through unchanged.
            surfaceModifier = ModifierExtensions.draggableSurface(base, shape, onDragStart, bounds, firstColorsAction, secondColorsAction, null, scaleCallback, (Function1)colorsValue, 2976);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-1815610739);
            boolean scaleChanged = composer.changed(pressScale);
            Object layerValue = composer.rememberedValue();
            if (scaleChanged || layerValue == empty) {
               // The same press scale state feeds a graphics-layer callback here, recreated only
               // when the State instance changes.
               layerValue = new StateCallback(pressScale, 6);
               composer.updateRememberedValue(layerValue);
            }

            Modifier layered = LayerModifiers.graphicsLayer(base, (Function1)layerValue);
            RoundShape circle = Shapes.Circle;
            // The non-floating button gets an 8-unit circular shadow and a circle background in
            // the palette's container color.
            surfaceModifier = ArrayUtils.background(ShadowModifiers.shadow(layered, 8.0F, circle, 24), navColors.containerColor, circle);
            composer.endReplaceGroup();
         }

         // The localized label serves as the click label and as the semantics description.
         String label = StringResources_androidKt.stringResource(R.string.feat_setting_remote_control, composer, 0);
         Modifier semanticsModifier;
         if (clickable) {
            composer.startReplaceableGroup(-1815164091);
            // Clicks use the same interaction source as the scale animation, so pressing the
            // button is what shrinks it to 0.92.
            Modifier clickModifier = ClickableModifiers.clickable(base, interactionSource, null, false, label, new SemanticRole(0), onClick, 4);
            boolean labelChanged = composer.changed(label);
            Object labelValue = composer.rememberedValue();
            if (labelChanged || labelValue == empty) {
               // The semantics callback captures the label and is rebuilt only when the label text
               // changes.
               labelValue = new LabelCallback(label, 9);
               composer.updateRememberedValue(labelValue);
            }

            semanticsModifier = SemanticsModifiers.semantics(clickModifier, false, (Function1)labelValue);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-1814793393);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == empty) {
               // A non-clickable button clears its semantics, leaving no accessibility actions
               // behind it.
               semanticsValue = new IndexedCallback(9);
               composer.updateRememberedValue(semanticsValue);
            }

            semanticsModifier = SemanticsModifiers.clearSemantics(base, (Function1)semanticsValue);
            composer.endReplaceGroup();
         }

         AlignmentValue center = AppearanceTokens.Center;
         // Modifier order matters: fixed size first, then the surface, then a 1-unit border and a
         // clip to the circle. The test tag and semantics come last, so the semantics cover the
         // clipped circle.
         Modifier sized = ModifierOps.size(base, 64.0F).then(surfaceModifier);
         long borderColor = navColors.borderColor;
         RoundShape circle = Shapes.Circle;
         Modifier boxModifier = TestTagModifier.testTag(ClipModifiers.clip(ModifierExtensions.border(sized, 1.0F, borderColor, circle), circle), "floating-remote-control-action").then(semanticsModifier);
         MeasureRule measurePolicy = BoxMeasurePolicies.measurePolicy(center, false);
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, boxModifier);
         NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
         // The Box node is emitted by hand: a new node is created on first insertion and reused
         // afterwards. Its measure policy, composition locals, key hash and modifier are then
         // written onto it.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyHash = hashCode;
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         NodeUpdater.init(composer, ComposeNodeFactories.SetDensity);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         ItemIcon icon = AppIcons.remoteIcon();
         long tint = ((ThemeColors)composer.consume(themeColorsLocal)).contentColor;
         // A 24-unit remote icon tinted with the theme content color is the button's only child.
         ContentRenderer.Icon(icon, null, ModifierOps.size(base, 24.0F), tint, composer, 432, 0);
         composer.endNode();
         // After a full run the update lambda receives ColorTokens.Default; after a skip it
         // receives the caller's modifier.
         resolvedModifier = base;
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      ScopeUpdateScope updateRecord = composer.endRestartGroup();
      if (updateRecord != null) {
         updateRecord.updateScope(new FloatingRemoteControlFabUpdate(shape, floating, clickable, onClick, resolvedModifier, changed, 0));
      }

   }

   /**
    * Shows or hides the remote-control text content with fade plus scale transitions.
    */
   public static final void FloatingRemoteControlText(boolean visible, ContentShape shape, boolean floating, boolean clickable, Function0 onClick, Composer composerNode, int changed) {
      Composer composer = (Composer)composerNode;
      composer.startRestartGroup(1040941836);
      int dirty = (composer.changed(visible) ? 4 : 2) | changed | (composer.changed(shape) ? 32 : 16) | (composer.changed(floating) ? 256 : 128) | (composer.changed(clickable) ? 2048 : 1024)
            | (composer.changedInstance(onClick) ? 16384 : 8192);
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         // Content fades in while scaling up from 0.78 and fades out while scaling down to 0.78.
         // dirty & 0xe forwards visible's comparison bits to AnimatedVisibility.
         AnimatedVisibilityHelpers.AnimatedVisibility(visible, null, Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.78F, 5)), Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(0.78F)), null,
               ComposeUtils.composableLambda(-149053468, composer, new FloatingRemoteControlTextContent(shape, floating, clickable, onClick)), composer, dirty & 0xe | 0x30d80, 18);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateRecord = composer.endRestartGroup();
      if (updateRecord != null) {
         updateRecord.updateScope(new FloatingRemoteControlTextUpdate(visible, shape, floating, clickable, onClick, changed));
      }

   }

   /**
    * Lays out a row with one fixed-width, full-height, centered cell per item, each holding a
    * 24-unit icon.
    */
   public static final void PageIndicators(List list, float itemWidth, long tint, boolean selected, float iconAlpha, Modifier modifier, Composer composerNode, int changed) {
      Composer composer = (Composer)composerNode;
      composer.startRestartGroup(-286290578);
      int dirty = (composer.changed(list) ? 4 : 2) | changed | (composer.changed(itemWidth) ? 32 : 16) | (composer.changed(tint) ? 256 : 128);
      // iconAlpha is compared only when the caller left its slot bits (0x6000) unset; otherwise
      // the caller's bits are trusted.
      int fullDirty = ((changed & 0x6000) == 0 ? dirty | (composer.changed(iconAlpha) ? 16384 : 8192) : dirty) | (composer.changed(modifier) ? 131072 : 65536);
      if (composer.shouldExecute((0x12493 & fullDirty) != 74898, fullDirty & 1)) {
         // The row's measure policy comes from LayoutMeasurer using ComposeUtils.Content and start
         // alignment.
         LayoutResult rowPolicy = LayoutMeasurer.measure(ComposeUtils.Content, AppearanceTokens.Start, composer, 0);
         int startRestartGroup = Long.hashCode(composer.getCompoundKeyHash());
         LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, modifier);
         NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyHash = startRestartGroup;
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         NodeUpdater.init(composer, ComposeNodeFactories.SetDensity);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         // The replaceable group wraps the per-item loop because its node and slot count follow
         // the list size.
         composer.startReplaceableGroup(85407021);

         for (NavItem it : (List<NavItem>)list) {
            AlignmentValue center = AppearanceTokens.Center;
            ColorTokens base = ColorTokens.Default;
            Modifier cellModifier = ModifierOps.fillMaxHeight(ModifierOps.width(base, itemWidth), 1.0F);
            MeasureRule boxPolicy = BoxMeasurePolicies.measurePolicy(center, false);
            int itemKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalValueMap itemLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier itemMaterialized = ComposeUtils.materialize(composer, cellModifier);
            NodeConstructor itemConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(itemConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), itemLocalMap);
            Integer itemKey = itemKeyHash;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), itemKey);
            NodeUpdater.init(composer, ComposeNodeFactories.SetDensity);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), itemMaterialized);
            // selected applies to every cell: all icons use selectedIcon, or all use the plain
            // icon.
            ItemIcon icon = selected ? it.selectedIcon : it.icon;
            Modifier iconModifier = ModifierOps.size(base, 24.0F);
            // The alpha callback is rebuilt when iconAlpha's slot reads 16384, meaning changed;
            // otherwise the stored one is reused.
            boolean alphaChanged = (0xe000 & fullDirty) == 16384;
            Object alphaValue = composer.rememberedValue();
            if (alphaChanged || alphaValue == ComposeSentinels.Empty) {
               alphaValue = new TintDrawer(2, iconAlpha);
               composer.updateRememberedValue(alphaValue);
            }

            // Shifting left by three moves tint's bits (7–9) into the Icon's fourth-parameter slot
            // (10–12). A changed tint flagged as 256 here reaches the Icon as 2048.
            ContentRenderer.Icon(icon, null, LayerModifiers.graphicsLayer(iconModifier, (Function1)alphaValue), tint, composer, fullDirty << 3 & 0x1c00 | 0x30, 0);
            composer.endNode();
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateRecord = composer.endRestartGroup();
      if (updateRecord != null) {
         updateRecord.updateScope(new ComposableUpdateAction(list, itemWidth, tint, selected, iconAlpha, modifier, changed));
      }

   }

   /**
    * Convenience form that launches the press animation with no from/to/peak values and no select
    * action.
    */
   public static void launchPressAnimationSimple(IndicatorState indexStates, ScopeHandle scope, MutableState pressed, FloatState animatedIconScale, FloatState animatedIconAlpha, FloatState animatedIconTranslation, int item) {
      launchPressAnimation(indexStates, scope, pressed, animatedIconScale, animatedIconAlpha, animatedIconTranslation, item, null, null, null, null);
   }

   /**
    * Builds the five-part palette for the bar and the button from the theme, using the background
    * luminance to choose light or dark tones.
    */
   public static final NavColors remoteControlColors(ThemeColors colors, boolean floating) {
      // a dark background picks the dark primary and the light secondary tones
      boolean darkBackground;
      // A luminance below 0.5 counts as a dark background; for example pure black (0) is dark and
      // pure white (1) is light.
      if (ComposeUtils.luminance(colors.background) < 0.5F) {
         darkBackground = true;
      } else {
         darkBackground = false;
      }

      long primary = darkBackground ? colors.primaryDark : colors.primaryLight;
      long black = ColorUtil.Black;
      // The primary tone is 40% opaque when floating and 94% otherwise. The secondary uses the
      // light tone at 72% on dark backgrounds and the dark tone at 56% on light ones. The float is
      // 0.38 or 0.75. Black is used at 20% or 10%, and the last color is white at 10% on dark
      // backgrounds and black at 10% on light ones.
      return new NavColors(ColorUtil.applyAlpha(primary, floating ? 0.4F : 0.94F, 0.0F, 0.0F, 0.0F, 14),
            darkBackground ? ColorUtil.applyAlpha(colors.secondaryLight, 0.72F, 0.0F, 0.0F, 0.0F, 14) : ColorUtil.applyAlpha(colors.secondaryDark, 0.56F, 0.0F, 0.0F, 0.0F, 14),
            darkBackground ? 0.38F : 0.75F, ColorUtil.applyAlpha(black, darkBackground ? 0.2F : 0.1F, 0.0F, 0.0F, 0.0F, 14),
            darkBackground ? ColorUtil.applyAlpha(ColorUtil.White, 0.1F, 0.0F, 0.0F, 0.0F, 14) : ColorUtil.applyAlpha(black, 0.1F, 0.0F, 0.0F, 0.0F, 14));
   }

   static {
      // 64 − 4 × 2 evaluates to 56.
      FabSize = 64.0F - 4.0F * 2.0F;
   }
}
