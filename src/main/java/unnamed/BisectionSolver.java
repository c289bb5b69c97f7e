/*
 * Holds a lower and upper bound and memoises per-index values from HashIndexing in a HashMap keyed
 * by index. solve runs a bisection over the index range 0 to 100, reading values through valueAt,
 * and then returns a new solver with the same bounds and an empty cache. valueAt and countAt
 * compute an entry only on first request and read the cached one afterwards.
 */
package unnamed;

import java.util.HashMap;

public final class BisectionSolver {
    /**
     * Shared by valueAt and countAt and keyed by the Integer index. A missing key makes the caller
     * compute the entry and store it.
     */
    public HashMap cache;
    public double lower;
    public double upper;

    public static BisectionSolver solve(double d, double d2) {
        BisectionSolver bisectionSolver = new BisectionSolver();
        bisectionSolver.cache = new HashMap();
        bisectionSolver.lower = d;
        bisectionSolver.upper = d2;
        int i = 100;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                new Bucket(HashIndexing.hashIndex(bisectionSolver.lower, bisectionSolver.upper, i2));
                break;
            }
            // Midpoint of the current range. With i2 = 0 and i = 100, the first probe is 50, which
            // compares valueAt(50) with valueAt(51).
            int i3 = (i2 + i) / 2;
            boolean z = bisectionSolver.valueAt(i3) < bisectionSolver.valueAt(i3 + 1);
            // Once a value is within 0.01 of upper, the range shrinks from whichever end lies
            // farther from 50. If the low end is at least as far, it moves up to the midpoint, and
            // the loop stops when it already equals the midpoint. Otherwise the high end comes
            // down.
            if (bisectionSolver.valueAt(i3) >= bisectionSolver.upper - 0.01d) {
                if (Math.abs(i2 - 50) >= Math.abs(i - 50)) {
                    if (i2 == i3) {
                        new Bucket(HashIndexing.hashIndex(bisectionSolver.lower, bisectionSolver.upper, i2));
                        break;
                    }
                    i2 = i3;
                    continue;
                }
            } else if (z) {
                i2 = i3 + 1;
                continue;
            }
            i = i3;
        }
        BisectionSolver bisectionSolver2 = new BisectionSolver();
        bisectionSolver2.cache = new HashMap();
        bisectionSolver2.lower = d;
        bisectionSolver2.upper = d2;
        return bisectionSolver2;
    }

    public double valueAt(int i) {
        if (this.cache.get(Integer.valueOf(i)) == null) {
            this.cache.put(Integer.valueOf(i), new Bucket(HashIndexing.hashIndex(this.lower, 200.0d, i)).value);
        }
        return ((Double) this.cache.get(Integer.valueOf(i))).doubleValue();
    }

    public int countAt(int i) {
        if (((Integer) this.cache.get(Integer.valueOf(i))) == null) {
            this.cache.put(Integer.valueOf(i), new Bucket(HashIndexing.hashIndex(this.lower, this.upper, i)).count);
        }
        return ((Integer) this.cache.get(Integer.valueOf(i))).intValue();
    }
}
