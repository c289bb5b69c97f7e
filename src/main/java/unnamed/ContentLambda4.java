/*
 * Composable lambda whose three modes share a scroll state and a content lambda. Modes 0 and 1
 * pass both to DelayKt.schedule or RoundingUtils.schedule with the composer and key 49. Mode 2
 * composes the content and then, only while the scroll state is active, visible and has a
 * non-empty range, emits two handles: first the start side (true), then the end side (false). Each
 * handle gets a remembered drag listener, a tap callback and a pointer handler, plus a horizontal
 * offset measured in the anchor's text layout. Every replaceable group that is opened is closed on
 * every path, so the composer's slot structure stays balanced.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda4 implements Function2 {
    public final ComposableLambda content;
    public final int mode;
    public final ScrollState scrollState;

    /**
     * This constructor always selects mode 2, the handle-drawing branch.
     */
    public ContentLambda4(ComposableLambda content, ScrollState scrollState) {
        this.mode = 2;
        this.content = content;
        this.scrollState = scrollState;
    }

    /**
     * The caller chooses the mode here; 0 and 1 pick the two forwarding branches and any other
     * value draws handles. The int i is not stored.
     */
    public ContentLambda4(ScrollState scrollState, ComposableLambda composableLambda2, int i, int mode) {
        this.mode = mode;
        this.scrollState = scrollState;
        this.content = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        ScrollState scrollState = this.scrollState;
        ComposableLambda composableLambda2 = this.content;
        switch (i) {
            case 0:
                Composer composeNode = (Composer) obj;
                ((Number) obj2).intValue();
                DelayKt.schedule(scrollState, composableLambda2, composeNode, CursorUtil.key(49));
                return unit;
            case 1:
                Composer composeNode2 = (Composer) obj;
                ((Number) obj2).intValue();
                RoundingUtils.schedule(scrollState, composableLambda2, composeNode2, CursorUtil.key(49));
                return unit;
            default:
                Composer composeNode3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) composeNode3;
                // If the flags' low two bits equal 2 and the composer allows skipping, nothing is
                // recomposed and the whole body is skipped; in that case the content is not
                // invoked either.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The content is composed before any handle work, each time the body executes.
                composableLambda2.invoke(composer, 0);
                if (scrollState.isActive() && ((Boolean) scrollState.visible.getValue()).booleanValue()) {
                    ScrollRange currentRange = scrollState.currentRange();
                    // Handles are only drawn for a non-empty range
                    if (currentRange != null && !Intrinsics.areEqual(currentRange.start, currentRange.end)) {
                        // This group key tells the handle branch apart from the empty group at the
                        // end, so the composer can match slots across recompositions when
                        // visibility toggles.
                        composer.startReplaceableGroup(-1736224054);
                        // The range is read again; if it has become null, an empty group with its
                        // own key keeps the group structure in place.
                        ScrollRange currentRange2 = scrollState.currentRange();
                        if (currentRange2 == null) {
                            composer.startReplaceableGroup(2011629175);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(2011629176);
                            composer.startReplaceableGroup(-1736222526);
                            // The loop runs true and then false; true selects the start anchor's
                            // shape and offset, and false selects the end's.
                            List listOf = CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                            int size = listOf.size();
                            for (int i2 = 0; i2 < size; i2++) {
                                boolean booleanValue = ((Boolean) listOf.get(i2)).booleanValue();
                                // Each remember call rebuilds its value only when the side flag
                                // differs from what this slot saw last time, or when the slot is
                                // still empty; otherwise the stored instance is reused.
                                boolean changed = composer.changed(booleanValue);
                                Object rememberedValue = composer.rememberedValue();
                                Object empty = Composer.Companion.getEmpty();
                                if (changed || rememberedValue == empty) {
                                    rememberedValue = new ScrollDragListener(booleanValue, scrollState);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                InteractionSource interactionSource = (InteractionSource) rememberedValue;
                                boolean changed2 = composer.changed(booleanValue);
                                Object rememberedValue2 = composer.rememberedValue();
                                if (changed2 || rememberedValue2 == empty) {
                                    // The start side gets a ScrollClick with mode 1 and the end
                                    // side one with mode 0.
                                    rememberedValue2 = booleanValue ? new ScrollClick(scrollState, 1) : new ScrollClick(scrollState, 0);
                                    composer.updateRememberedValue(rememberedValue2);
                                }
                                Function0 onTap = (Function0) rememberedValue2;
                                AnchorShape shape = booleanValue ? currentRange2.start.shape : currentRange2.end.shape;
                                // The offset stays 0 when the range, the anchor's layout or its
                                // text layout result is missing.
                                float f = 0.0f;
                                if (booleanValue) {
                                    ScrollRange currentRange3 = scrollState.currentRange();
                                    if (currentRange3 != null) {
                                        ScrollAnchor scrollAnchor = currentRange3.start;
                                        ScrollLayout layoutFor = scrollState.layoutFor(scrollAnchor);
                                        if (layoutFor != null) {
                                            int i4 = scrollAnchor.offset;
                                            TextLayoutResult textLayoutResult = (TextLayoutResult) layoutFor.provider.invoke();
                                            if (textLayoutResult != null) {
                                                // The anchor's character offset is turned into a
                                                // horizontal position within that text layout.
                                                f = TextPositions.horizontalOffset(textLayoutResult, i4);
                                            }
                                        }
                                    }
                                } else {
                                    ScrollRange currentRange4 = scrollState.currentRange();
                                    if (currentRange4 != null) {
                                        ScrollAnchor scrollAnchor2 = currentRange4.end;
                                        ScrollLayout layoutFor2 = scrollState.layoutFor(scrollAnchor2);
                                        if (layoutFor2 != null) {
                                            int i5 = scrollAnchor2.offset;
                                            TextLayoutResult textLayoutResult2 = (TextLayoutResult) layoutFor2.provider.invoke();
                                            if (textLayoutResult2 != null) {
                                                f = TextPositions.horizontalOffset(textLayoutResult2, i5);
                                            }
                                        }
                                    }
                                }
                                ClickWrapper clickWrapper = new ClickWrapper(onTap);
                                boolean z = currentRange2.reversed;
                                boolean changed3 = composer.changedInstance(interactionSource);
                                Object rememberedValue3 = composer.rememberedValue();
                                // The pointer handler is tied to the interaction source instance,
                                // so it is rebuilt whenever the listener above is rebuilt.
                                if (changed3 || rememberedValue3 == empty) {
                                    rememberedValue3 = new PointerHandler(interactionSource, 0);
                                    composer.updateRememberedValue(rememberedValue3);
                                }
                                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedValue3;
                                // Each handle receives the tap wrapper, its side, the anchor
                                // shape, the range's reversed flag and offset f, along with a
                                // modifier built from the interaction source and pointer handler.
                                PaddingModifier.create(clickWrapper, booleanValue, shape, z, 0L, f, ClickDefaults.create(ColorTokens.DEFAULT, interactionSource, pointerInputEventHandler), composer, 0, 16);
                            }
                            // These calls close the groups opened at 173 and 172, in that order,
                            // and the following call closes the one opened at 166.
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        return unit;
                    }
                }
                // When no handles are shown, an empty group with its own key is emitted instead.
                composer.startReplaceableGroup(2013602667);
                composer.endReplaceGroup();
                return unit;
        }
    }
}
