/*
 * Sits in front of a Builder31 delegate. g returns the stored result when the first long, the
 * direction and the second long all match the previous call; otherwise it calls the delegate and
 * records the new inputs and result together. The x24 argument takes no part in the comparison.
 */
package unnamed;

/** Reuses the delegate's last result while the inputs stay the same. */
public final class CachingOffsetMapper implements kh6 {
  public b34 lastOffset;
  public cc4 lastDirection;
  public b34 lastOtherOffset;
  public t24 cachedResult;
  public final Builder31 delegate;

  public CachingOffsetMapper(Builder31 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final long g(x24 x, long l, cc4 i, long l1) {
    // cachedResult is only ever set alongside the three key fields, so a non-null value means they
    // hold the previous call's inputs.
    t24 y = this.cachedResult;
    if (y != null) {
      b34 f = this.lastOffset;
      boolean z = false;
      if ((f == null ? false : b34.a(f.a, l)) && this.lastDirection == i) {
        b34 x1 = this.lastOtherOffset;
        if (x1 != null ? b34.a(x1.a, l1) : z) {
          return y.a;
        }
      }
    }
    long g = this.delegate.g(x, l, i, l1);
    this.lastOffset = new b34(l);
    this.lastDirection = i;
    this.lastOtherOffset = new b34(l1);
    this.cachedResult = new t24(g);
    return g;
  }
}
