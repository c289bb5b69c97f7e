/*
 * Iterates an int progression from first to last by step, yielding last exactly once.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public boolean hasNextFlag;
    public final int last;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // The progression is empty when step is positive and first > last, or step is not positive
        // and first < last. In that case next is set to last and hasNext is false.
        if (step <= 0 ? first < last : first > last) {
            hasElements = false;
        }
        this.hasNextFlag = hasElements;
        if (!hasElements) {
            first = last;
        }
        this.next = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Example: 1 to 5 by 2 yields 1, 3, 5. last must be reachable from first in whole steps,
        // or i never equals last.
        if (i != this.last) {
            this.next = this.step + i;
            return i;
        } else if (this.hasNextFlag) {
            this.hasNextFlag = false;
            return i;
        } else {
            Exceptions.noSuchElement();
            return 0;
        }
    }
}
