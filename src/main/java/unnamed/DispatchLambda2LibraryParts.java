/*
 * One Function1 over a receiver stands for many unrelated callbacks, and the variant given to the
 * constructor picks which one. invoke casts the receiver and the argument to the types that
 * variant expects and returns that variant's result. Most variants are one-step lookups, key
 * filters or effects. Variants 11 and 12 take scroll deltas for a list and a grid state, keeping
 * the sub-pixel remainder in the state's pendingScroll between calls, and variant 26 turns a delta
 * into a page jump. A variant number with no case returns null, and a receiver of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * The library cases that R8 merged into {@link DispatchLambda2} (same variant numbers), moved out
 * of it: no file constructs these variants. Stays out of the build (build/reasons/merged.tsv).
 * Cases 3, 8, 9, 10, 11, 12, 13, 14, 16, 17, 22, 26, 27: Compose foundation/ui lambdas (lazy list,
 * grid and pager scroll deltas over LazyListState/LazyGridState/PagerState's internal fields,
 * lazy item keys and pinning effects, the dialog's show/dispose effect, graphics-layer scale, font
 * resolution). Cases 0, 1, 20, 21: saved-state key filters (SavedStateRegistry / Bundle keys).
 * Case 19: kotlinx.coroutines Mutex's unlock on cancellation. Cases 23 and 25: not identified;
 * their types (ItemCategory, CategorizedItem, ListenerSet, ListenerEntry) are in no file of the
 * first commit.
 */
public final class DispatchLambda2LibraryParts implements Function1 {
    /**
     * Chooses the case in invoke; set once in the constructor.
     */
    public final int variant;
    /**
     * Cast to a different type in each case, so it must match the variant it was built with.
     */
    public final Object receiver;

    public DispatchLambda2LibraryParts(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays 0 except as the loop index of case 25. In case 23 it makes the fallback false.
        int i = 0;
        Object obj2 = null;
        // These stay null unless the shifted-layout path of case 11 or 12 succeeds. That null
        // tells the case to fall back to a remeasure.
        GridLayoutResult gridResult = null;
        ListLayoutResult listResult = null;
        switch (this.variant) {
            // Keeps every key except the holder's own. getClass throws NullPointerException on a
            // null key.
            case 0:
                KeyHolder keyHolder = (KeyHolder) this.receiver;
                String key = (String) obj;
                key.getClass();
                return Boolean.valueOf(!key.equals(keyHolder.key));
            case 1:
                EntryRegistry registry = (EntryRegistry) this.receiver;
                String key2 = (String) obj;
                key2.getClass();
                // A key with no entry gives null rather than throwing.
                RegistryEntry entry = (RegistryEntry) registry.entries.get(key2);
                if (entry != null) {
                    return entry.value;
                }
                return null;
            case 3:
                CallbackList callbackList = (CallbackList) this.receiver;
                Object[] items = callbackList.items;
                int count = callbackList.size;
                // Only indices below size are visited, so slots past size in the items array are
                // never invalidated.
                for (int j = 0; j < count; j++) {
                    ((Layout2) items[j]).invalidate();
                }
                return Unit.INSTANCE;
            case 8:
                ItemEffectHost itemEffectHost = (ItemEffectHost) this.receiver;
                // Returns the dispose callback of kind 8 for this host. Case 9 does the same with
                // kind 9.
                return new DisposeCallback(itemEffectHost, 8);
            case 9:
                PageEffectHost pageEffectHost = (PageEffectHost) this.receiver;
                return new DisposeCallback(pageEffectHost, 9);
            case 10:
                ItemLookup itemLookup = (ItemLookup) this.receiver;
                return itemLookup.lookup((Integer) obj, itemLookup.source);
            case 11:
                ListScrollState listState = (ListScrollState) this.receiver;
                // The incoming delta is negated here and negated again on return, so the caller
                // sees the amount consumed in its own sign.
                float f = -((Float) obj);
                // Scrolling in a direction the state cannot go consumes nothing; f becomes 0
                // before any state changes.
                if ((f < 0.0f && !listState.canScrollForward()) || (f > 0.0f && !listState.canScrollBackward())) {
                    f = 0.0f;
                } else {
                    // Each call must start with at most half a pixel left over from the last one.
                    if (!(Math.abs(listState.pendingScroll) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll");
                    }
                    listState.scrolled = true;
                    // Deltas under half a pixel only pile up here. For example, 0.3 and then 0.3
                    // give 0.6, which reaches the rounding step below as 1 pixel.
                    listState.pendingScroll += f;
                    if (Math.abs(listState.pendingScroll) > 0.5f) {
                        float f2 = listState.pendingScroll;
                        int rounded = Math.round(f2);
                        // The quick path shifts the current layout by the rounded pixels. When an
                        // approach layout exists, it must shift too, or the quick path is dropped.
                        ListLayoutResult shifted = ((ListLayoutResult) listState.layoutResult.getValue()).shiftedBy(rounded, !listState.lookahead);
                        if (shifted != null) {
                            ListLayoutResult approach = listState.approachLayout;
                            if (approach != null) {
                                ListLayoutResult shiftedApproach = approach.shiftedBy(rounded, true);
                                if (shiftedApproach != null) {
                                    listState.approachLayout = shiftedApproach;
                                    listResult = shifted;
                                }
                            } else {
                                listResult = shifted;
                            }
                        }
                        if (listResult != null) {
                            // The amount reported to onScrolled is what was rounded in minus what
                            // is still pending afterwards.
                            listState.applyMeasureResult(listResult, listState.lookahead, true);
                            Invalidations.invalidate(listState.invalidator);
                            listState.onScrolled(f2 - listState.pendingScroll, listResult);
                        } else {
                            // With no shifted layout, the state asks for a remeasure and reports
                            // against currentLayout().
                            Remeasurer remeasurer = listState.remeasurer;
                            if (remeasurer != null) {
                                remeasurer.remeasure();
                            }
                            listState.onScrolled(f2 - listState.pendingScroll, listState.currentLayout());
                        }
                    }
                    // Any remainder above half a pixel counts as not consumed. If f was -10 and -3
                    // remains pending, f becomes -7, the caller is told 7 of its 10 were used, and
                    // pendingScroll resets to 0.
                    if (!(Math.abs(listState.pendingScroll) <= 0.5f)) {
                        f -= listState.pendingScroll;
                        listState.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-f);
            case 12:
                // The same scroll steps as case 11, for a grid. It does not set a scrolled flag,
                // and its fallback reports against layoutResult's current value.
                GridScrollState gridState = (GridScrollState) this.receiver;
                float f3 = -((Float) obj);
                if ((f3 < 0.0f && !gridState.canScrollForward()) || (f3 > 0.0f && !gridState.canScrollBackward())) {
                    f3 = 0.0f;
                } else {
                    if (!(Math.abs(gridState.pendingScroll) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll");
                    }
                    gridState.pendingScroll += f3;
                    if (Math.abs(gridState.pendingScroll) > 0.5f) {
                        float f4 = gridState.pendingScroll;
                        // roundToInt turns -0.6 into -1, so the shift is a whole pixel.
                        int rounded2 = MathKt.roundToInt(f4);
                        GridLayoutResult shifted2 = ((GridLayoutResult) gridState.layoutResult.getValue()).shiftedBy(rounded2, !gridState.lookahead);
                        if (shifted2 != null) {
                            GridLayoutResult approach2 = gridState.approachLayout;
                            if (approach2 != null) {
                                GridLayoutResult shiftedApproach2 = approach2.shiftedBy(rounded2, true);
                                if (shiftedApproach2 != null) {
                                    gridState.approachLayout = shiftedApproach2;
                                    gridResult = shifted2;
                                }
                            } else {
                                gridResult = shifted2;
                            }
                        }
                        if (gridResult != null) {
                            gridState.applyMeasureResult(gridResult, gridState.lookahead, true);
                            Invalidations.invalidate(gridState.invalidator);
                            gridState.onScrolled(f4 - gridState.pendingScroll, gridResult);
                        } else {
                            Remeasurer remeasurer2 = gridState.remeasurer;
                            if (remeasurer2 != null) {
                                remeasurer2.remeasure();
                            }
                            gridState.onScrolled(f4 - gridState.pendingScroll, (GridLayoutResult) gridState.layoutResult.getValue());
                        }
                    }
                    if (!(Math.abs(gridState.pendingScroll) <= 0.5f)) {
                        f3 -= gridState.pendingScroll;
                        gridState.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-f3);
            case 13:
                DrawHandler drawHandler = (DrawHandler) this.receiver;
                drawHandler.draw();
                return Unit.INSTANCE;
            case 14:
                return ((IndexedProvider) this.receiver).get((Integer) obj);
            case 16:
                // Scales the layer by target over source size at the animation's current progress,
                // keeping the origin fixed.
                AnimatedValue animatedValue = (AnimatedValue) this.receiver;
                LayerScope layerScope = (LayerScope) obj;
                float progress = ((Number) animatedValue.value()).floatValue();
                float targetSize = ScaleMath.targetSize(layerScope, progress);
                float sourceSize = ScaleMath.sourceSize(layerScope, progress);
                // A zero source size would divide by zero, so the scale falls back to 1. A target
                // of 200 over a source of 100 gives 2.
                layerScope.setScale(sourceSize != 0.0f ? targetSize / sourceSize : 1.0f);
                layerScope.setOrigin(ScaleMath.ORIGIN);
                return Unit.INSTANCE;
            case 17:
                Dialog dialog = (AppDialog) this.receiver;
                // The dialog is shown at once. The returned callback of kind 11 is what runs on
                // disposal.
                dialog.show();
                return new DisposeCallback(dialog, 11);
            case 19:
                LockHandle lockHandle = (LockHandle) this.receiver;
                // release is called with a null owner.
                lockHandle.release(null);
                return Unit.INSTANCE;
            case 20:
                KeyRegistry keyRegistry = (KeyRegistry) this.receiver;
                String key3 = (String) obj;
                key3.getClass();
                // Keeps only keys the registry does not already hold.
                return Boolean.valueOf(!keyRegistry.keys().contains(key3));
            case 21:
                BaseBundle baseBundle = (Bundle) this.receiver;
                String key4 = (String) obj;
                key4.getClass();
                // True when the bundle lacks the key, so keys already present are filtered out.
                return Boolean.valueOf(!baseBundle.containsKey(key4));
            case 22:
                FormatResolver formatResolver = (FormatResolver) this.receiver;
                FormatState formatState = (FormatState) obj;
                formatState.getClass();
                FormatContext formatContext = formatState.context;
                FormatSpec spec = formatState.spec;
                if (spec == null) {
                    spec = null;
                }
                // With no spec the result is null. With a spec, the resolver decides.
                if (spec != null) {
                    formatContext.snapshot();
                    FormatSpec resolved = formatResolver.resolve(spec);
                    if (resolved != null) {
                        // An unchanged spec returns the same state object, so callers can tell
                        // that nothing changed by identity. A changed spec builds a new state from
                        // the factory with a fresh context snapshot. A null resolution gives null.
                        if (resolved.equals(spec)) {
                            obj2 = formatState;
                        } else {
                            obj2 = formatResolver.factory().create(resolved, resolved.withContext(formatContext.snapshot()));
                        }
                    }
                }
                return obj2;
            case 23:
                ItemCategory itemCategory = (ItemCategory) this.receiver;
                // Since i is 0, this is true exactly when the item's category is the receiver
                // itself, compared by reference.
                return Boolean.valueOf(((CategorizedItem) obj).category() == itemCategory ? true : i != 0);
            case 25:
                ArrayList arrayList = (ArrayList) ((ListenerSet) this.receiver).listeners;
                // The size is read once before the loop, so listeners added during dispatch are
                // not reached. Each gets obj together with its own tag, in list order.
                int size = arrayList.size();
                while (i < size) {
                    Object element = arrayList.get(i);
                    i++;
                    ListenerEntry listenerEntry = (ListenerEntry) element;
                    listenerEntry.callback.dispatch(obj, listenerEntry.tag);
                }
                return Unit.INSTANCE;
            case 26:
                PagerController pagerController = (PagerController) this.receiver;
                float delta = (Float) obj;
                PageScroller scroller = pagerController.scroller;
                // Turns a pixel delta into whole pages. A delta of 240 over a page size of 100 is
                // 2.4, which rounds to 2 steps. A page size of 0 gives 0 steps rather than a
                // division by zero.
                if (scroller.pageSize() != 0) {
                    delta /= scroller.pageSize();
                } else {
                    delta = 0.0f;
                }
                int steps = MathKt.roundToInt(delta);
                // The target is the current page index plus the steps, passed through clampIndex
                // to keep it in range.
                int pageIndex = scroller.clampIndex(((PagePosition) scroller.positionState.current).index() + steps);
                scroller.target.update(pageIndex);
                return Unit.INSTANCE;
            case 27:
                Holder2 onSizeChangedState = (Holder2) this.receiver;
                Float input = (Float) obj;
                input.getClass();
                // Applies the function held in the state's value to the input and returns its
                // result as a Float. A null input throws at getClass.
                return Float.valueOf(((Number) ((Function1) onSizeChangedState.value).invoke(input)).floatValue());
            // Returns null for every variant not listed, such as 2, 4 to 7, 15, 18 and 24.
            default:
                return null;
        }
    }
}
