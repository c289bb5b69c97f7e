/*
 * Runs one of two frame-time lambdas, chosen by kind, over the three captured slots data,
 * outgoingError and online, whose types depend on the kind. Kind 2 asks the node for a
 * bring-into-view record from a measurable and a bounds request. It returns the resulting
 * placement moved into the node's local coordinates, or null when no record is made. Kind 7 trims
 * the node's queue of pending requests, may clear its pendingRemoval flag, and writes a newly
 * computed offset into the animatable. Any other kind returns null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Cases 2 and 7 of SwitchedTaskLambda, compose-foundation lambdas that R8 merged into it: case 2 is BringIntoViewResponderNode's bringIntoView bounds lambda (built by ConditionalRecordNode, the copy of that internal node); case 7 is ContentInViewNode.launchAnimation's frame lambda over its private bringIntoViewRequests, trackingFocusedChild and BringIntoViewRequestPriorityQueue.requests. The original locals data/outgoingError/online are the captured slots A/B/C.
public final class ComposeBringIntoViewLambdasCopy {
    /**
     * These slots are cast per kind. Case 2 reads them as the node, the measurable and the bounds
     * request. Case 7 reads them as the layout node, the animatable and the drag context.
     */
    Object data, outgoingError, online;
    public final Object invoke(int kind, Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 2: {
                ConditionalRecordNode conditionalRecordNode = (ConditionalRecordNode) data;
                PlacementResult alignedPlacement = ConditionalRecordNode.tryCreateRecord(conditionalRecordNode, (Measurable) outgoingError, (BoundsRequest) online);
                if (alignedPlacement != null) {
                    LayoutNode currentNode = conditionalRecordNode.scope;
                    // An own position equal to the packed long -1 triggers only a warning; the
                    // translated placement is still returned.
                    if (LongUtils.isEqual(currentNode.ownLastPosition, -1L)) {
                        Diagnostics.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping the sign bits of both packed floats negates the offset.
                    return alignedPlacement.translate(currentNode.toLocalOffset(alignedPlacement, currentNode.currentPosition(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            }
            case 7: {
                LayoutNode layoutNode = (LayoutNode) data;
                FloatAnimatable floatAnimatable = (FloatAnimatable) outgoingError;
                DragContext dragContext = (DragContext) online;
                ChildHolder node = layoutNode.requestQueue;
                // Requests are popped from the end of the queue. Each request whose block gives
                // null bounds, or bounds that isNotZeroLength accepts, is removed and resumed with
                // Unit. The loop stops at an empty queue or at the first non-null bounds that the
                // test rejects.
                while (true) {
                    MutableVector mutableVector = node.entries;
                    int size = mutableVector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ErrorUtils.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // The last element is read first, so the most recently added request is
                    // checked before the older ones.
                    PlacementResult alignedPlacement = (PlacementResult) ((PendingPointer) mutableVector.content[size]).block.invoke();
                    if ((alignedPlacement == null ? false : !LayoutNode.isNotZeroLength(layoutNode, alignedPlacement, 0L, 0L, 3))) {
                        break;
                    }
                    MutableVector entries = node.entries;
                    ((PendingPointer) entries.removeAt(entries.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // The flag is cleared only when the pending block gives non-null bounds that
                // isNotZeroLength accepts; null bounds leave it set.
                if (layoutNode.pendingRemoval) {
                    PlacementResult alignedPlacement2 = (PlacementResult) layoutNode.pendingBlock.invoke();
                    if (alignedPlacement2 != null ? LayoutNode.isNotZeroLength(layoutNode, alignedPlacement2, 0L, 0L, 3) : false) {
                        layoutNode.pendingRemoval = false;
                    }
                }
                // The offset is computed after the queue and the flag have been updated and stored
                // in the animatable's value, and the lambda then returns Unit.
                floatAnimatable.value = LayoutNode.computeOffset(layoutNode, dragContext, 0L);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
