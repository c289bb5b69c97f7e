package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/**
 * The frame waits of BatchSender and EmptyCheckCloser: frameClockOf(context) and
 * context.frameClock() are compose-runtime's CoroutineContext.monotonicFrameClock, withFrame is
 * MonotonicFrameClock.withFrameNanos.
 */
@OptIn(ExperimentalComposeApi::class)
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

@OptIn(ExperimentalComposeApi::class)
fun CoroutineContext.frameClock(): MonotonicFrameClock = monotonicFrameClock

suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/**
 * R8's merged frame callback (a Function1 over the frame time, one class for many lambdas). The
 * only kind seen, 17, is the empty block of a frame wait (`withFrameNanos { }`, as
 * EmptyCheckCloser writes it): it does nothing with the frame time.
 */
class FrameCallback(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
