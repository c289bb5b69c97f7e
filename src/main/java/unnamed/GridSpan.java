/*
 * Serves two separate roles that share the same fields, and the constructor picks the role. The
 * no-arg constructor makes a weighted sample window: addSample appends (weight, value) samples,
 * trims the total weight to 2000 and recycles removed sample objects, and getMedian returns the
 * weighted median. The other constructor makes one span of a StaggeredGridLayoutManager: views
 * holds its child views, getStartLine and getEndLine cache edge values, and the find methods scan
 * views for adapter positions. An instance must only call its own role's methods, because each
 * method casts layoutManager to its role's type and throws ClassCastException otherwise.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

public final class GridSpan {
    /**
     * Built from SampleComparator codes 17 and 18; addSample keeps views sorted by the first and
     * getMedian sorts by the second.
     */
    public static final SampleComparator startComparator;
    public static final SampleComparator endComparator;

    /**
     * Either the recycled-sample array (no-arg constructor) or the StaggeredGridLayoutManager;
     * each method casts it to the type its role expects.
     */
    public final Object layoutManager;
    public final ArrayList views;
    /**
     * Sample role: the number of filled slots at the front of the pool array. Grid role: the int
     * passed to the constructor.
     */
    public int freePoolSlots;
    /**
     * Sample role: the comparator views was last sorted by, with -1 for none yet, 1 for
     * startComparator and 0 for endComparator. Grid role: the cached start edge, Integer.MIN_VALUE
     * when not yet measured.
     */
    public int cachedStart;
    /**
     * Sample role: the index given to the next sample, counting up from 0. Grid role: the cached
     * end edge, Integer.MIN_VALUE when unknown.
     */
    public int cachedEnd;
    /**
     * Sample role: the sum of the weights of all samples in views; the grid role sets it to 0.
     */
    public int deletedSize;

    static {
        startComparator = new SampleComparator(17);
        endComparator = new SampleComparator(18);
    }

    // Sample mode: layoutManager holds a pool of up to five recycled samples
    public GridSpan() {
        this.layoutManager = new WeightedSample[5];
        this.views = new ArrayList();
        this.cachedStart = -1;
    }

    public GridSpan(StaggeredGridLayoutManager staggeredGridLayoutManager, int i) {
        this.layoutManager = staggeredGridLayoutManager;
        this.views = new ArrayList();
        // Both edge caches start unknown, so the first getStartLine or getEndLine call measures a
        // view.
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
        this.freePoolSlots = i;
    }

    /**
     * Records a sample with weight i and value f, then trims from the head of views so the total
     * weight stays at most 2000.
     */
    public void addSample(int i, float f) {
        WeightedSample[] pool = (WeightedSample[]) this.layoutManager;
        int i2 = this.cachedStart;
        ArrayList arrayList = this.views;
        // Sorts only when the list was last left in another order, such as after getMedian;
        // repeated adds skip the sort.
        if (i2 != 1) {
            Collections.sort(arrayList, startComparator);
            this.cachedStart = 1;
        }
        WeightedSample obj;
        int i3 = this.freePoolSlots;
        // Reuses the most recently pooled object when there is one instead of allocating a new
        // one.
        if (i3 > 0) {
            int i4 = i3 - 1;
            this.freePoolSlots = i4;
            obj = pool[i4];
        } else {
            obj = new WeightedSample();
        }
        obj.index = this.cachedEnd++;
        obj.weight = i;
        obj.value = f;
        arrayList.add(obj);
        int i5 = this.deletedSize + i;
        this.deletedSize = i5;
        // Drop or shrink the oldest samples until the total weight is back within 2000
        while (i5 > 2000) {
            // E.g. a total of 2020 with a head of weight 15: the excess is 20, so the head is
            // removed (total 2005); a next head of weight 40 is cut to 35, which brings the total
            // to 2000.
            int i6 = i5 - 2000;
            WeightedSample oldest = (WeightedSample) arrayList.get(0);
            int i7 = oldest.weight;
            if (i7 <= i6) {
                this.deletedSize -= i7;
                arrayList.remove(0);
                int i8 = this.freePoolSlots;
                // The pool keeps at most five objects; any further removed samples are simply
                // dropped.
                if (i8 < 5) {
                    pool[i8] = oldest;
                    this.freePoolSlots = i8 + 1;
                }
            } else {
                oldest.weight = i7 - i6;
                this.deletedSize -= i6;
            }
            i5 = this.deletedSize;
        }
    }

    /**
     * Caches the last view's q.b value as cachedEnd; getEndLine calls it only when views is
     * non-empty.
     */
    public void cacheEndFromLast() {
        ArrayList arrayList = this.views;
        View view = (View) CommonUtil.fromEnd(1, arrayList);
        SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.layoutManager;
        this.cachedEnd = staggeredGridLayoutManager.q.b(view);
        layoutParams.getClass();
    }

    /**
     * Grid-role reset: drops all views and marks both edges unknown so they are measured again.
     */
    public void clear() {
        ArrayList arrayList = this.views;
        arrayList.clear();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
    }

    /**
     * When the manager's v flag is set, the scan runs from the last view backwards, otherwise from
     * the first view forwards; findLastPosition uses the opposite direction.
     */
    public int findFirstPosition() {
        ArrayList arrayList;
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.layoutManager;
        if (staggeredGridLayoutManager.v) {
            arrayList = this.views;
            return findVisiblePosition(arrayList.size() - 1, -1);
        }
        arrayList = this.views;
        return findVisiblePosition(0, arrayList.size());
    }

    public int findLastPosition() {
        ArrayList arrayList;
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.layoutManager;
        if (staggeredGridLayoutManager.v) {
            arrayList = this.views;
            return findVisiblePosition(0, arrayList.size());
        }
        arrayList = this.views;
        return findVisiblePosition(arrayList.size() - 1, -1);
    }

    /**
     * Scans views from index i toward i2 (exclusive), stepping by +1 or -1. Returns the position
     * of the first view whose e is at most g and whose b is at least j, but which also has e below
     * j or b above g. Returns -1 when no view matches or i equals i2. E.g. with j=0 and g=100, a
     * view with e=-10 and b=40 matches, while one with e=10 and b=40 is skipped.
     */
    public int findVisiblePosition(int i, int i2) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.layoutManager;
        int j = staggeredGridLayoutManager.q.j();
        int g = staggeredGridLayoutManager.q.g();
        int i3 = i2 > i ? 1 : -1;
        while (i != i2) {
            ArrayList arrayList = this.views;
            View view = (View) arrayList.get(i);
            int e = staggeredGridLayoutManager.q.e(view);
            int b = staggeredGridLayoutManager.q.b(view);
            boolean z2 = e <= g;
            boolean z3 = b >= j;
            if (z2 && z3) {
                if (e < j || b > g) {
                    return LayoutPositions.getPosition(view);
                }
            }
            i += i3;
        }
        return -1;
    }

    /**
     * Returns the cached end edge. When nothing is cached and views is empty, it returns the
     * argument i without caching it: getEndLine(7) on an empty span returns 7.
     */
    public int getEndLine(int i) {
        int i2 = this.cachedEnd;
        if (i2 != Integer.MIN_VALUE) {
            return i2;
        }
        ArrayList arrayList = this.views;
        if (arrayList.size() == 0) {
            return i;
        }
        cacheEndFromLast();
        return this.cachedEnd;
    }

    /**
     * Walks views from the front when i2 is -1, otherwise from the back. It stops at the first
     * view that is not focusable or whose position reaches or passes i, with the direction of the
     * check set by the v flag. Returns the last view passed before stopping, or null if the first
     * view checked stops the walk.
     */
    public View findVisibleView(int i, int i2) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.layoutManager;
        ArrayList arrayList = this.views;
        View view2 = null;
        if (i2 == -1) {
            int size = arrayList.size();
            int i3 = 0;
            while (i3 < size) {
                View view3 = (View) arrayList.get(i3);
                if (staggeredGridLayoutManager.v && LayoutPositions.getPosition(view3) <= i) {
                    break;
                }
                if (!staggeredGridLayoutManager.v && LayoutPositions.getPosition(view3) >= i) {
                    break;
                }
                if (!view3.hasFocusable()) {
                    break;
                }
                i3++;
                view2 = view3;
            }
        } else {
            for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                View view = (View) arrayList.get(size2);
                if (staggeredGridLayoutManager.v && LayoutPositions.getPosition(view) >= i) {
                    break;
                }
                if (!staggeredGridLayoutManager.v && LayoutPositions.getPosition(view) <= i) {
                    break;
                }
                if (!view.hasFocusable()) {
                    break;
                }
                view2 = view;
            }
        }
        return view2;
    }

    /**
     * Sorts with endComparator, then returns the value of the first sample at which the running
     * weight reaches half the total. E.g. with weights 3 then 2, half is 2.5 and the first running
     * sum of 3 reaches it, so the first sample's value is returned. Empty views yields NaN; if
     * half is never reached, the last sample's value is returned.
     */
    public float getMedian() {
        float intBitsToFloat;
        int i = this.cachedStart;
        ArrayList arrayList = this.views;
        if (i != 0) {
            Collections.sort(arrayList, endComparator);
            this.cachedStart = 0;
        }
        float f = 0.5f * this.deletedSize;
        int i2 = 0;
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            WeightedSample sample = (WeightedSample) arrayList.get(i3);
            i2 += sample.weight;
            if (i2 >= f) {
                return sample.value;
            }
        }
        if (arrayList.isEmpty()) {
            int floatToIntBits = Float.floatToIntBits(Float.NaN);
            intBitsToFloat = Float.intBitsToFloat(floatToIntBits);
        } else {
            WeightedSample lastSample = (WeightedSample) CommonUtil.fromEnd(1, arrayList);
            intBitsToFloat = lastSample.value;
        }
        return intBitsToFloat;
    }

    /**
     * Same caching as getEndLine, but measures the first view's q.e value; for an empty span the
     * fallback i is returned without being cached.
     */
    public int getStartLine(int i) {
        int i2 = this.cachedStart;
        if (i2 != Integer.MIN_VALUE) {
            return i2;
        }
        ArrayList arrayList = this.views;
        if (arrayList.size() == 0) {
            return i;
        }
        View view = (View) arrayList.get(0);
        SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.layoutManager;
        this.cachedStart = staggeredGridLayoutManager.q.e(view);
        layoutParams.getClass();
        return this.cachedStart;
    }
}
