/*
 * Nested-scroll handler whose offsets pack x as float bits in the high 32 bits of a long and y in
 * the low 32 bits. For source 1, g0 clamps the horizontal pre-scroll into a range built from the
 * state and passes it to state.k.e. For source 2, N0 throws CancellationException on any leftover
 * horizontal amount.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

/** Consumes pre-scroll while the state is offset and cancels leftover post-scroll. */
public final class FlingScrollConnection implements cg5 {
  public final at5 scrollState;

  public FlingScrollConnection(at5 scrollState) {
    this.scrollState = scrollState;
  }

  @Override
  public long g0(int source, long available) {
    if (source == 1) {
      at5 state = this.scrollState;
      // Nothing is consumed when k() is within 1e-6 of zero.
      if (Math.abs(state.k()) > 1e-06) {
        int xBits = (int) (available >> 32);
        if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0f) {
          ts5 layoutInfo = state.l();
          float rangeLower = state.k() * state.n();
          // The range runs from k()*n() a distance b+c in the direction opposite to k's sign. For
          // example, with k=0.5, n=100 and b+c=80 it spans 50 to -30, and the swap below turns
          // that into [-30, 50], since coerceIn needs lower <= upper.
          float rangeUpper = (layoutInfo.b + layoutInfo.c) * -Math.signum(state.k()) + rangeLower;
          if (state.k() > 0.0f) {
            float swap = rangeLower;
            rangeLower = rangeUpper;
            rangeUpper = swap;
          }

          float delta = -RangesKt.coerceIn(Float.intBitsToFloat(xBits), rangeLower, rangeUpper);
          float consumedX = -state.k.e(delta);
          float availableY = Float.intBitsToFloat((int) (available & 0xffffffffL));

          // Reports the amount state.k.e consumed as x and passes the full available y through
          // unchanged.
          return ((long) Float.floatToRawIntBits(consumedX) << 32)
                  | (Float.floatToRawIntBits(availableY) & 0xffffffffL);
        }
      }
    }
    // Zero packs both axes as 0f, so nothing is consumed.
    return 0L;
  }

  @Override
  public long N0(int source, long consumed, long available) {
    if (source == 2 && Float.intBitsToFloat((int) (available >> 32)) != 0.0f) {
      throw new CancellationException("Scroll cancelled");
    }
    return 0L;
  }

  @Override
  public Object d1(long consumed, long available, Continuation continuation) {
    long velocity = ic9.c(available, 0.0f, 0.0f, 1);
    return new ic9(velocity);
  }
}
