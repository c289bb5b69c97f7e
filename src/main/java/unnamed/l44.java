package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin class for R8's merged helper class l44: each member hands on to the real function.
 */
public final class l44 {
    private l44() {
    }

    /** RectangleShape: background's default shape (`kv.D(modifier, color, l44.W)`). */
    public static final androidx.compose.ui.graphics.Shape W = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** Null-safe equality of a Kotlin {@code ==}: Intrinsics.areEqual. */
    public static boolean w(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as w (another call site's name for it): Intrinsics.areEqual. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * MutableSharedFlow(extraBufferCapacity, onBufferOverflow) with replay defaulted: R8's
     * MutableSharedFlow$default; mask 1 marks replay as defaulted (0).
     */
    public static kotlinx.coroutines.flow.MutableSharedFlow p(int extraBufferCapacity, int mask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow);
    }

    /**
     * CoroutineContext.monotonicFrameClock (RepeatedTaskCoroutine's frame wait, as BatchSender's
     * frameClock()); `.L(callback)` on the result is withFrameNanos (RepeatedTaskParts.kt).
     */
    public static androidx.compose.runtime.MonotonicFrameClock L(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
