/*
 * A read-only iterator over a long progression from first to end inclusive in steps of step,
 * yielding boxed Long values.
 */
package unnamed;

import java.util.Iterator;

public final class fr4 implements Iterator, RangeMarker {

    public final long end;

    public final long step;

    public boolean hasMore;

    public long next;

    public fr4(long first, long end, long step) {
        this.step = step;
        this.end = end;
        // The range is empty when the direction disagrees with the step, for example first 5, end
        // 1, step 1.
        boolean hasMore = step > 0L ? first <= end : first >= end;
        this.hasMore = hasMore;
        next = hasMore ? first : end;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public final Object next() {
        Long t = null;
        long value = next;
        // Iteration stops only when value == end, so end must be first plus a whole multiple of
        // step. For example, first 1, end 7, step 3 yields 1, 4, 7.
        if (value == end) {
            if (hasMore) {
                hasMore = false;
            } else {
                // Past the end, w65.n() is called, and null is returned if that call comes back.
                w65.n();
                return t;
            }
        } else {
            next = value + step;
        }
        return Long.valueOf(value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
