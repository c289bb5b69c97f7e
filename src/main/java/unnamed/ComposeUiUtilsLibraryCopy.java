/*
 * Holds static styling and version constants, composable functions that emit nodes, show a dialog
 * or gate content, small modifier builders, and standalone helpers for hex digits, text paint
 * alpha, beyond-bounds search and a serializer error. Each composable keeps the same order: start
 * a restart group, fold per-argument changed bits into a dirty value, either execute or skip to
 * the group end, then end the group and register a restart lambda that replays the call with the
 * caller's original changed value. Beyond the constants and currentSpec, the methods share no
 * state. searchBeyondBounds first walks modifier nodes up through ancestor layout nodes. It then
 * widens an index interval one step at a time, remeasuring after each step, until the block
 * returns a result.
 */
package unnamed;

import android.os.Build;
import android.text.TextPaint;
import android.view.View;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Moved out of ComposeUiUtils: the library members that R8 merged into it.
 * No program file, in the build or waiting on it, reads these fields or calls these methods (grep
 * of ComposeUiUtils.<member>: only PluginsContent calls PlaylistImportForm, which stays in
 * ComposeUiUtils with LabeledTextField and the program's composable singletons). What each copies:
 * the vector attribute arrays of androidx.vectordrawable (AndroidResources); the chip colour tokens
 * of material3; the profile version tags of androidx.profileinstaller (ProfileVersion); ShowDialog,
 * compose-ui's Dialog (DialogWrapper, its saveable id and DialogLayout); searchBeyondBounds and
 * applyTextAlpha, compose-ui's internal beyond-bounds search and text paint alpha; the modifier
 * helpers over compose's internal node elements (SimpleBox, ShowContent, ConditionalContent,
 * applyAlpha, appendModifier, withTarget, withDrawModifier, platformModifier); kotlinx.coroutines'
 * stack-trace recovery (emptyStackTrace, createCoroutineStackFrame) and flow map (mapFlow);
 * kotlinx.serialization's throwSubtypeNotFound. Compiles only against these libraries' private
 * members; stays out of the build.
 */
public abstract class ComposeUiUtilsLibraryCopy {

    /**
     * Mutable, and never assigned by the code here, unlike DEFAULT_SPEC, which is built once in
     * the static initialiser.
     */
    public static ComponentSpec currentSpec;
    public static final int[] VECTOR_DRAWABLE_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] VECTOR_GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] VECTOR_PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] VECTOR_CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] ANIMATED_VECTOR_ATTRS = {android.R.attr.drawable};
    public static final int[] ANIMATED_VECTOR_TARGET_ATTRS = {android.R.attr.name, android.R.attr.animation};
    public static final DefaultMarker DEFAULT_MARKER;
    public static final ColorKey SELECTED_CONTAINER_COLOR;
    public static final ColorKey DISABLED_CONTAINER_COLOR;
    public static final float DISABLED_CONTAINER_OPACITY;
    public static final ColorKey DISABLED_LABEL_COLOR;
    public static final float DISABLED_LABEL_OPACITY;
    public static final ColorKey SELECTED_LABEL_COLOR;
    public static final ComponentSpec DEFAULT_SPEC;
    public static final ColorKey UNSELECTED_LABEL_COLOR;
    public static final float DISABLED_ICON_OPACITY;
    public static final ColorKey UNSELECTED_ICON_COLOR;
    public static final ColorKey OUTLINE_COLOR;
    public static final StackTraceElement[] emptyStackTrace;
    // NUL-terminated ASCII version tags
    public static final byte[] VERSION_015;
    public static final byte[] VERSION_010;
    public static final byte[] VERSION_009;
    public static final byte[] VERSION_005;
    public static final byte[] VERSION_001;
    public static final byte[] METADATA_VERSION_001;
    public static final byte[] METADATA_VERSION_002;
    public static final StaticEntry DEFAULT_ENTRY;

    static {
        DEFAULT_MARKER = new DefaultMarker();
        SELECTED_CONTAINER_COLOR = ColorKey.SecondaryContainer;
        DISABLED_CONTAINER_COLOR = ColorKey.OnSurface;
        DISABLED_CONTAINER_OPACITY = 0.1F;
        // Disabled label and disabled container share ColorKey.OnSurface; only their opacities
        // differ, 0.1 against 0.38.
        DISABLED_LABEL_COLOR = DISABLED_CONTAINER_COLOR;
        DISABLED_LABEL_OPACITY = 0.38F;
        SELECTED_LABEL_COLOR = ColorKey.OnSecondaryContainer;
        DEFAULT_SPEC = new ComponentSpec(24, null, null, null);
        UNSELECTED_LABEL_COLOR = ColorKey.OnSurfaceVariant;
        DISABLED_ICON_OPACITY = 0.38F;
        // Unselected icons reuse the unselected label key, so changing one key changes both.
        UNSELECTED_ICON_COLOR = UNSELECTED_LABEL_COLOR;
        OUTLINE_COLOR = ColorKey.OutlineVariant;
        // A single zero-length array shared by every reader instead of allocating a new empty
        // trace each time.
        emptyStackTrace = new StackTraceElement[0];
        VERSION_015 = new byte[]{48, 49, 53, 0};
        VERSION_010 = new byte[]{48, 49, 48, 0};
        VERSION_009 = new byte[]{48, 48, 57, 0};
        VERSION_005 = new byte[]{48, 48, 53, 0};
        VERSION_001 = new byte[]{48, 48, 49, 0};
        // Holds the same bytes as VERSION_001 but is a separate array, so == between the two is
        // false and only content comparison treats them as equal.
        METADATA_VERSION_001 = new byte[]{48, 48, 49, 0};
        METADATA_VERSION_002 = new byte[]{48, 48, 50, 0};
        DEFAULT_ENTRY = new StaticEntry(0);
    }

    /**
     * Emits one node built by ContentNodeFactory, sets its content and owner, then composes body
     * inside that node with changed value 6.
     */
    public static final void ShowContent(NodeContent content, NodeOwner owner,
                                         ComposableLambda body, Composer composer, int changed) {
        Composer composerA = (Composer) composer;
        composerA.startRestartGroup(1959221577);
        // Adds 2 for unchanged content or 4 for changed content, and 16 or 32 in the same way for
        // owner. Both unchanged give changed | 18.
        int i = changed | (composerA.changed(content) ? 4 : 2) | (composerA.changed(owner) ? 32 : 16);
        // Skips only when the bits under mask 147 equal 146. That needs 2 and 16 from this call,
        // 128 already in the caller's changed value, and bit 1 clear. For example, changed = 128
        // with both arguments unchanged gives 146.
        if ((i & 147) == 146 && composerA.getSkipping()) {
            composerA.skipToGroupEnd();
        } else {
            ContentNodeFactory factory = ContentNodeFactory.INSTANCE;
            composerA.startReplaceableGroup(578571862);
            composerA.startReplaceableGroup(-548224868);
            // The applier is checked before startNode; invalidApplier throws, so a node is never
            // started under a different applier.
            if (!(composerA.getApplier() instanceof NodeApplier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composerA.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are set again.
            if (composerA.getInserting()) {
                composerA.createNode(factory);
            } else {
                composerA.useNode();
            }
            // Setters run between startNode and the body, so they update this node and not a node
            // emitted by body.
            NodeUpdater.set(composerA, ContentSetters.SET_CONTENT, content);
            NodeUpdater.set(composerA, ContentSetters.SET_OWNER, owner);
            body.invoke(composerA, 6);
            composerA.endNode();
            // These two ends close the two replaceable groups opened above, in reverse order,
            // before the restart group ends.
            composerA.endReplaceGroup();
            composerA.endReplaceGroup();
        }
        ScopeUpdateScope scope = composerA.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartLambda(changed, 0, content, owner, body));
        }
    }

    /**
     * Shows content in a dialog held by a remembered DialogHost and keeps the host in step with
     * the current dismiss callback, options and layout direction through remembered effects.
     */
    public static final void ShowDialog(Function0 onDismissRequest, DialogOptions options, ComposableLambda content,
                                        Composer composer, int changed, int defaults) {
        Composer composerB = (Composer) composer;
        composerB.startRestartGroup(826668973);
        int dirty;
        // When the caller has already supplied the bits for onDismissRequest, they are kept;
        // otherwise the instance is compared, adding 4 if it changed and 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composerB.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means options were not supplied; 0x30 is set for its slot, and a
        // default DialogOptions is built only once the group executes.
        int optionsDefault = defaults & 2;
        DialogOptions resolvedOptions;
        if (optionsDefault != 0) {
            dirty |= 0x30;
            resolvedOptions = options;
        } else if ((changed & 0x30) == 0) {
            resolvedOptions = options;
            dirty |= composerB.changed(options) ? 32 : 16;
        } else {
            resolvedOptions = options;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composerB.changedInstance(content) ? 256 : 128) : dirty;
        // Executes unless the bits under mask 0x93 equal 146, which happens when all three
        // arguments report unchanged (2, 16 and 128) and bit 1 is clear.
        if (composerB.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            if (optionsDefault != 0) {
                resolvedOptions = new DialogOptions();
            }
            View view = (View) composerB.consume(AndroidLocals.LOCAL_VIEW);
            ScreenDensity density = (ScreenDensity) composerB.consume(CompositionLocals.LOCAL_DENSITY);
            LayoutDirectionMode layoutDirection = (LayoutDirectionMode) composerB.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            ParentContext parentContext = composerB.buildContext();
            // Holding content in an updated state lets an existing host show the latest content
            // without being rebuilt when only content changes.
            StateHolder currentContent = BaseLoader.rememberUpdated(content, composerB);
            Object[] noInputs = new Object[0];
            Object idFactory = composerB.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The id factory is remembered once, so rememberSaveable always gets the same factory
            // instance.
            if (idFactory == empty) {
                idFactory = IdSuppliers.RANDOM_UUID;
                composerB.updateRememberedValue(idFactory);
            }
            // rememberSaveable keeps the dialog id across saved-state restores, so a recreated
            // composition reuses the same UUID.
            UUID dialogId = (UUID) SaveableSupport.rememberSaveable(noInputs, (Function0) idFactory, composerB, 48);
            int flags = resolvedOptions.flags;
            boolean viewChanged = composerB.changed(view) | composerB.changed(density);
            // The host is keyed on options.flags, view and density, not on the options instance. A
            // fresh default DialogOptions with equal flags therefore does not rebuild the host,
            // and layout direction and onDismissRequest reach it only through the update effect
            // below.
            boolean hostChanged = composerB.changed(flags) | viewChanged | composerB.changed(null);
            Object host = composerB.rememberedValue();
            if (hostChanged || host == empty) {
                DialogHost newHost = new DialogHost(onDismissRequest, resolvedOptions, view, layoutDirection, density, dialogId);
                StateContentLambda contentLambda = new StateContentLambda(currentContent, 1);
                ComposableLambda wrappedContent = ComposableLambdaKt.composableLambdaInstance(-1338939603, true, contentLambda);
                // Parent context and content are set before createComposition, so the dialog's
                // composition starts from this parent and this content.
                DialogContentView layout = newHost.layout;
                layout.setParentCompositionContext(parentContext);
                layout.content.setValue(wrappedContent);
                layout.createOnAttach = true;
                layout.createComposition();
                composerB.updateRememberedValue(newHost);
                host = newHost;
            }
            DialogHost dialogHost = (DialogHost) host;
            boolean hostInstanceChanged = composerB.changedInstance(dialogHost);
            Object disposeEffect = composerB.rememberedValue();
            // A new dispose lambda is made only for a new host instance, and it is registered with
            // that host as the effect key.
            if (hostInstanceChanged || disposeEffect == empty) {
                disposeEffect = new DialogDisposeLambda(dialogHost, 0);
                composerB.updateRememberedValue(disposeEffect);
            }
            UiHelpers.disposableEffect(dialogHost, (Function1) disposeEffect, composerB);
            // The update lambda is rebuilt when the host instance changes, when onDismissRequest
            // changed (its bits equal 4), when options changed (its bits equal 32) or when the
            // layout direction ordinal differs. A defaulted options slot carries 0x30, which never
            // equals 32.
            boolean updateChanged = composerB.changedInstance(dialogHost) | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32
                    | composerB.changed(layoutDirection.ordinal());
            Object updateEffect = composerB.rememberedValue();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new DialogUpdateLambda(dialogHost, onDismissRequest, resolvedOptions, layoutDirection, 1);
                composerB.updateRememberedValue(updateEffect);
            }
            // Recorded on every execution, so the lambda runs after each composition that executes
            // this group, not only when it was rebuilt.
            composerB.recordSideEffect((Function0) updateEffect);
        } else {
            composerB.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerB.endRestartGroup();
        if (scope != null) {
            // Replays with resolvedOptions and the original defaults bits, so a defaulted call
            // stays defaulted on restart.
            scope.updateScope(new DialogRestartLambda(onDismissRequest, resolvedOptions, content, changed, defaults));
        }
    }

    /**
     * Folds the changed bits for visible (4 or 2) and content (32 or 16) into dirty and hands the
     * work to ConditionalSupport.conditionalContent.
     */
    public static final void ConditionalContent(boolean visible, Function2 content, Composer composer, int changed) {
        Composer composerC = (Composer) composer;
        composerC.startRestartGroup(-1437916225);
        int dirty = (composerC.changed(visible) ? 4 : 2) | changed | (composerC.changedInstance(content) ? 32 : 16);
        if (composerC.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Mask 0x7e passes the bits of both arguments and clears bit 1 and any bits above the
            // second argument.
            ConditionalSupport.conditionalContent(visible, content, composerC, dirty & 0x7e);
        } else {
            composerC.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerC.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConditionalRestartLambda(visible, content, changed));
        }
    }

    /**
     * Emits a layout node with a remembered empty-box measure policy, the current composition
     * locals, the compound key hash and the materialized modifier, then composes content inside
     * it.
     */
    public static final void SimpleBox(Modifier modifier, Function2 content, Composer composer, int changed) {
        Composer composerF = (Composer) composer;
        composerF.startRestartGroup(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerF.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerF.changedInstance(content) ? 32 : 16;
        }
        if (composerF.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The policy is stored on the first composition and read back from the slot table on
            // later ones.
            Object policy = composerF.rememberedValue();
            if (policy == Composer.Companion.getEmpty()) {
                policy = DefaultPolicies.EMPTY_BOX;
                composerF.updateRememberedValue(policy);
            }
            LayoutPolicy boxPolicy = (LayoutPolicy) policy;
            // The long compound key hash is reduced to int before being set on the node.
            int keyHash = Long.hashCode(composerF.getCompoundKeyHash());
            CompositionLocalMap localMap = composerF.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composerF, modifier);
            SettingsKeys.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This reduces to ((dirty >> 3) & 0xe) << 6 | 6, and the call below shifts it back, so
            // content gets dirty's content bits moved down one slot. For example, unchanged
            // content (16) passes 2 and changed content (32) passes 4.
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            // Reusable start: when not inserting, the existing node is taken and every setter
            // below runs again on it.
            composerF.startReusableNode();
            if (composerF.getInserting()) {
                composerF.createNode(nodeFactory);
            } else {
                composerF.useNode();
            }
            // Measure policy, composition locals and key hash are set before the modifier, and all
            // of them before content composes its children.
            NodeUpdater.set(composerF, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerF, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerF, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.applyKeyHash(composerF, ComposeNodeFactories.APPLY_KEY_HASH);
            NodeUpdater.set(composerF, ComposeUiNode.Companion.getSetModifier(), materialized);
            content.invoke(composerF, contentChanged >> 6 & 0xe);
            composerF.endNode();
        } else {
            composerF.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerF.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SimpleBoxRestart(modifier, content, changed, 0));
        }
    }

    /**
     * Accepts 0-9, a-f and A-F; ':' and 'g' are the first characters past each range. For example,
     * 'B' gives 11 and 'x' throws.
     */
    public static final int hexDigitValue(final char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'a' + 10;
        }
        if ('A' <= c && c < 'G') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static final Modifier applyAlpha(Modifier $this$applyAlpha, float alpha) {
        // Only alpha exactly 1 skips the layer; 0.999 still adds a graphicsLayer.
        if (alpha == 1.0f) {
            return $this$applyAlpha;
        }

        return ColumnOps.graphicsLayer($this$applyAlpha, 0.0f, 0.0f, alpha, null, 520187);
    }

    public static Modifier appendModifier(Modifier $this$clip) {
        OptimizerDefault optimizerDefault = BorderSupport.DEFAULT_CURVE;
        float f = BorderSupport.DEFAULT_WIDTH;
        // The new element goes after the receiver's existing elements.
        return $this$clip.then(new TimedModifierElement(1200, optimizerDefault, 30.0F));
    }

    public static void createCoroutineStackFrame() {
        Throwable th = new Exception();
        String simpleName = IconSet.class.getSimpleName();
        // Element 0 of a fresh exception's trace is the frame of this method, giving the file name
        // and line used for the synthetic frame.
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }

    public static Modifier withTarget(Modifier modifier, NodeTarget target) {
        return modifier.then(new NodeTargetElement(target));
    }

    public static final Modifier withDrawModifier(Modifier $this$draw, final DrawScopeCallback onDraw, final PostDrawCallback onPostDraw,
                                                   DrawOptions options) {
        return $this$draw.then(new DrawElement(onDraw, onPostDraw, options));
    }

    public static final ResultFlow mapFlow(SourceFlow source, ValueTransformer transformer) {
        return ComposeUtils.transform(source, new MappingLambda((ContinuationRef) null, (Object) transformer, 1));
    }

    /**
     * Looks for a beyond-bounds layout among the ancestors and, when the nearest one differs from the target's own,
     * extends the target's layout in the given direction until the block returns a result.
     */
    public static final Object searchBeyondBounds(BeyondBoundsNode target, int direction, Function1 block) {
        // Precondition: the target's node must be attached before its ancestors are walked.
        if (!target.node.attached) {
            StateChecks.failState("visitAncestors called on an unattached node");
        }
        ModifierNodeRef current = target.node.parent;
        LayoutNodeRef layoutNode = EmptyArrays.requireLayoutNode(target);
        int attempts;
        int layoutDirection;
        Object result;
        ModifierNodeRef found;
        // Each pass scans one layout node's modifier chain upward from current, then moves to the
        // parent layout node and starts again at its head. The loop ends with found set to the
        // first BeyondBoundsNode, or with found null once the root is passed.
        search: while (true) {
            // attempts, layoutDirection and result are reset on every pass, so only the values
            // from the last pass reach the code after the loop.
            attempts = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // Layout nodes whose aggregate kind set lacks 0x400 are skipped entirely, without
            // visiting their modifier nodes.
            if ((layoutNode.nodes.tail.aggregateKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeStack stack = null;
                        // Walks delegating nodes depth first: when exactly one delegate matches,
                        // the walk moves straight to it; when several match, they are pushed onto
                        // stack and popped in turn.
                        while (found != null) {
                            if (found instanceof BeyondBoundsNode) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNodeRef) {
                                ModifierNodeRef delegate = ((DelegatingNodeRef) found).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(new ModifierNodeRef[16], 0);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // When the stack is empty or was never made, popOrNull ends this
                            // node's walk and the outer loop moves to the next parent.
                            found = EmptyArrays.popOrNull(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.head;
                    continue;
                }
            }
            current = null;
        }
        BeyondBoundsNode ancestor = (BeyondBoundsNode) found;
        // When the nearest ancestor has the same layout as the target, the method returns null
        // without calling block. It also returns null when the target has no layout.
        if (ancestor == null || !Intrinsics.areEqual(ancestor.boundsLayout(), target.boundsLayout())) {
            BeyondBoundsLayout layout = target.boundsLayout();
            if (layout != null) {
                // Directions 3, 4, 5 and 6 map to themselves, 1 maps to 2, and 2 keeps the initial
                // 1. Any other value reports an unsupported direction and returns null.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    LayoutSupport.failUnsupported("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // With no items, no visible items or a detached layout, block runs once with
                // EMPTY_SCOPE and no interval is added.
                if (layout.state.itemCount() > 0 && layout.state.hasVisibleItems() && layout.attached) {
                    boolean forward = layout.isForward(layoutDirection);
                    BeyondBoundsState state = layout.state;
                    int startIndex;
                    // Forward extension starts at the last visible index, backward extension at
                    // the first.
                    if (forward) {
                        startIndex = state.lastIndex();
                    } else {
                        startIndex = state.firstIndex();
                    }
                    ValueRef intervalRef = new ValueRef(0);
                    BeyondBoundsInfo info = layout.info;
                    info.getClass();
                    IndexInterval interval = new IndexInterval(startIndex, startIndex);
                    info.intervals.add(interval);
                    intervalRef.element = interval;
                    // Caps the number of extension steps at twice the visible count, but never
                    // beyond the item count: 5 visible of 8 items gives min(10, 8) = 8.
                    int limit = layout.state.visibleCount() * 2;
                    int itemCount = layout.state.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // block runs in the update clause, so it is first called after one widening
                    // step. The loop stops on a non-null result, on no more content, or on
                    // reaching the limit.
                    for (; result == null && layout.hasMoreContent((IndexInterval) intervalRef.element, layoutDirection) && attempts < limit;
                         result = block.invoke(new BeyondBoundsScope(layout, intervalRef, layoutDirection))) {
                        IndexInterval currentInterval = (IndexInterval) intervalRef.element;
                        int intervalStart = currentInterval.start;
                        int intervalEnd = currentInterval.end;
                        // Widens the interval by one index at the end going forward or at the
                        // start going backward; start 7 forward gives 7 to 8.
                        if (layout.isForward(layoutDirection)) {
                            intervalEnd++;
                        } else {
                            intervalStart--;
                        }
                        BeyondBoundsInfo addInfo = layout.info;
                        addInfo.getClass();
                        IndexInterval next = new IndexInterval(intervalStart, intervalEnd);
                        addInfo.intervals.add(next);
                        BeyondBoundsInfo removeInfo = layout.info;
                        IndexInterval previous = (IndexInterval) intervalRef.element;
                        // The new interval is added before the old one is removed, and the layout
                        // is remeasured after each step so block sees the widened content.
                        removeInfo.intervals.remove(previous);
                        intervalRef.element = next;
                        attempts++;
                        EmptyArrays.requireLayoutNode(layout).remeasure();
                    }
                    BeyondBoundsInfo finalInfo = layout.info;
                    IndexInterval last = (IndexInterval) intervalRef.element;
                    // The last interval is removed and the layout remeasured, so the extension
                    // does not outlast the call whatever block returned.
                    finalInfo.intervals.remove(last);
                    EmptyArrays.requireLayoutNode(layout).remeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsLayout.EMPTY_SCOPE);
            }
        }
        return null;
    }

    public static final void applyTextAlpha(TextPaint paint, float alpha) {
        // NaN leaves the paint's alpha unchanged; other values are clamped to [0, 1] and scaled to
        // 0 to 255. For example, 0.5 gives round(127.5) = 128 and 1.7 gives 255.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    public static final Modifier platformModifier() {
        // Below API level 29 the empty modifier is returned and no platform element is created.
        if (Build.VERSION.SDK_INT < 29) {
            return ColorTokens.EMPTY;
        }
        return new PlatformModifierElement();
    }

    public static final void throwSubtypeNotFound(TypeRef baseClass, String serialName) {
        baseClass.getClass();
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        String message;
        // A null serial name means no class discriminator was found, so that message is used
        // instead of the per-subclass one.
        if (serialName == null) {
            message = StringConcat.concat('.', "Class discriminator was missing and no default serializers were registered ", scope);
        } else {
            StringBuilder builder = StringBuilderSupport.builderOf("Serializer for subclass '", serialName, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            StringConcat.appendAll(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        // Every path ends here; the method never returns normally.
        throw new SerializerException(message);
    }
}
