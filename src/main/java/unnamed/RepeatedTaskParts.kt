package unnamed

import androidx.compose.runtime.MonotonicFrameClock

/**
 * R8's name for MonotonicFrameClock.withFrameNanos at RepeatedTask's frame wait
 * (`l44.L(context).L(FrameCallback(17))`, the two-frame wait BatchSender also makes).
 */
suspend fun <R> MonotonicFrameClock.L(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** What RepeatedTask reads of its task: whether it runs at all (the effect's captured flag). */
class TaskFlags(@JvmField val enabled: Boolean)
