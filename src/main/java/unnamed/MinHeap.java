/*
 * Array-backed binary min-heap of HeapNode entries in which each node stores its own slot index
 * and owning heap, so entries can be removed from any position. insert appends and sifts up;
 * removeAt moves the last entry into the freed slot, then sifts it up or down. swap updates both
 * nodes' index fields, keeping each node.index equal to its array slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class MinHeap {
    // The field name is looked up reflectively by the updater.
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(MinHeap.class, "_size$volatile");
    /**
     * Count of live entries; every slot at or beyond this count is null.
     */
    private volatile int _size$volatile;
    public HeapNode[] items;

    public final void insert(HeapNode node) {
        node.setHeap((NodeHeap) this);
        HeapNode[] items = this.items;
        AtomicIntegerFieldUpdater sizeUpdater = SIZE_UPDATER;
        // The array is created with room for 4 and doubled when full, so a fifth insert grows it
        // from 4 to 8 slots.
        if (items == null) {
            items = new HeapNode[4];
            this.items = items;
        } else if (sizeUpdater.get(this) >= items.length) {
            items = Arrays.copyOf(items, sizeUpdater.get(this) * 2);
            this.items = items;
        }
        int size = sizeUpdater.get(this);
        sizeUpdater.set(this, size + 1);
        items[size] = node;
        node.index = size;
        siftUp(size);
    }

    public final HeapNode removeAt(int index) {
        HeapNode[] items = this.items;
        AtomicIntegerFieldUpdater sizeUpdater = SIZE_UPDATER;
        // Shrinking first turns size into the index of the last entry, which is where the removed
        // node ends up.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        siftDown:
        {
            if (index < sizeUpdater.get(this)) {
                swap(index, sizeUpdater.get(this));
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapNode node = items[index];
                    HeapNode parentNode = items[parent];
                    // A moved entry smaller than its parent can only need to climb, so sifting
                    // down is skipped.
                    if (node.compareTo(parentNode) < 0) {
                        swap(index, parent);
                        siftUp(parent);
                        break siftDown;
                    }
                }
                while (true) {
                    int child = index * 2;
                    int leftChild = child + 1;
                    if (leftChild >= sizeUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] current = this.items;
                    // child becomes 2*index+2, the right child; for index 1 the children are slots
                    // 3 and 4, and the left one is chosen unless the right is strictly smaller.
                    child += 2;
                    if (child < sizeUpdater.get(this)) {
                        HeapNode right = current[child];
                        HeapNode left = current[leftChild];
                        if (right.compareTo(left) >= 0) {
                            child = leftChild;
                        }
                    } else {
                        child = leftChild;
                    }
                    HeapNode node = current[index];
                    HeapNode childNode = current[child];
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // The removed node is detached: heap cleared, index set to -1 and its slot nulled.
        HeapNode removed = items[sizeUpdater.get(this)];
        removed.setHeap(null);
        removed.index = -1;
        items[sizeUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int index) {
        int parent;
        for (; index > 0; index = parent) {
            HeapNode[] items = this.items;
            parent = (index - 1) / 2;
            Comparable parentNode = items[parent];
            HeapNode node = items[index];
            // Equal keys stop the climb, so an entry never passes a parent it ties with.
            if (parentNode.compareTo(node) <= 0) {
                break;
            }
            swap(index, parent);
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] a = this.items;
        HeapNode child1 = a[i2];
        HeapNode child2 = a[i];
        a[i] = child1;
        a[i2] = child2;
        child1.index = i;
        child2.index = i2;
    }
}
