/*
 * Implements a node of a circular doubly linked list that is changed through compare-and-set on
 * three field updaters instead of locks. A node counts as removed once its next field holds a
 * RemovedMarker. findAlivePrev walks back past removed nodes and repairs the prev link.
 * addNextIfClear uses it to splice a new node in just before this one, then calls unlinkFrom to
 * point this node's prev at the newcomer. getNextAlive unwraps a marker to reach the successor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    public static final AtomicReferenceFieldUpdater REMOVED_REF_UPDATER;
    /**
     * Self-links make a lone node a one-element circular list whose prev and next are itself.
     */
    private volatile Object _next$volatile = this;
    private volatile Object _prev$volatile = this;
    private volatile Object _removedRef$volatile;

    static {
        AtomicReferenceFieldUpdater<LockFreeNode, Object> nextUpdater =
                AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_next$volatile");
        NEXT_UPDATER = nextUpdater;
        AtomicReferenceFieldUpdater<LockFreeNode, Object> prevUpdater =
                AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev$volatile");
        PREV_UPDATER = prevUpdater;
        AtomicReferenceFieldUpdater<LockFreeNode, Object> removedRefUpdater =
                AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_removedRef$volatile");
        REMOVED_REF_UPDATER = removedRefUpdater;
    }

    /**
     * Retries until it returns. Each pass reads the live predecessor, sets the new node's links,
     * then CASes predecessor.next from this to the new node. If the predecessor's next no longer
     * points to this, the pass restarts with a fresh predecessor.
     */
    public final boolean addNextIfClear(LockFreeNode lockFreeNode, int mask) {
        LockFreeNode currentNext;
        while (true) {
            currentNext = findAlivePrev();
            if (currentNext == null) {
                // this node is removed: walk back to a node that is still linked
                for (currentNext = (LockFreeNode) PREV_UPDATER.get(this); currentNext.isRemoved();
                        currentNext = (LockFreeNode) PREV_UPDATER.get(currentNext)) {
                }
            }
            // When the predecessor is a ul4 node, insertion fails if its forbiddenMask shares any
            // bit with mask; for example, 0b11 & 0b10 is not zero, so the result is false.
            // Otherwise insertion is retried before that node.
            if (currentNext instanceof ul4) {
                return (((ul4) currentNext).forbiddenMask & mask) == 0 && currentNext.addNextIfClear(lockFreeNode, mask);
            }
            // The new node's links are written with plain set before the CAS publishes the node.
            PREV_UPDATER.set(lockFreeNode, currentNext);
            NEXT_UPDATER.set(lockFreeNode, this);
            do {
                if (NEXT_UPDATER.compareAndSet(currentNext, this, lockFreeNode)) {
                    // After the CAS, this.prev still points at the old predecessor. unlinkFrom
                    // moves it to the new node.
                    lockFreeNode.unlinkFrom(this);
                    return true;
                }
            } while (NEXT_UPDATER.get(currentNext) == this);
        }
    }

    /**
     * Walks forward from prev along next pointers until it reaches a node whose next is this, then
     * CASes prev to that node. Returns null as soon as this node is seen as removed.
     */
    public final LockFreeNode findAlivePrev() {
        L0:
        while (true) {
            LockFreeNode alivePrev = (LockFreeNode) PREV_UPDATER.get(this);
            LockFreeNode next2 = alivePrev;
            L1:
            while (true) {
                LockFreeNode markingNode = null;
                while (true) {
                    Object current = NEXT_UPDATER.get(next2);
                    if (current == this) {
                        if (alivePrev != next2) {
                            do {
                                if (PREV_UPDATER.compareAndSet(this, alivePrev, next2)) {
                                    return next2;
                                }
                            } while (PREV_UPDATER.get(this) == alivePrev);
                            continue L0;
                        }
                        return next2;
                    }
                    if (isRemoved()) {
                        return null;
                    }
                    // When a removed node is found, a live node seen earlier in this walk has its
                    // next CASed past it to the marker's node. Without such a live node, the walk
                    // steps back through the removed node's prev.
                    if (current instanceof RemovedMarker) {
                        if (markingNode != null) {
                            LockFreeNode ref = ((RemovedMarker) current).node;
                            do {
                                if (NEXT_UPDATER.compareAndSet(markingNode, next2, ref)) {
                                    next2 = markingNode;
                                    continue L1;
                                }
                            } while (NEXT_UPDATER.get(markingNode) == next2);
                            continue L0;
                        }
                        next2 = (LockFreeNode) PREV_UPDATER.get(next2);
                        continue;
                    }
                    markingNode = next2;
                    next2 = (LockFreeNode) current;
                }
            }
        }
    }

    /**
     * Called on a newly linked node with its successor. It CASes the successor's prev to this only
     * while this.next still equals that successor. If this was removed meanwhile, the successor's
     * prev is repaired through findAlivePrev.
     */
    public final void unlinkFrom(LockFreeNode lockFreeNode) {
        while (true) {
            LockFreeNode alivePrev = (LockFreeNode) PREV_UPDATER.get(lockFreeNode);
            if (NEXT_UPDATER.get(this) != lockFreeNode) {
                return;
            }
            do {
                if (PREV_UPDATER.compareAndSet(lockFreeNode, alivePrev, this)) {
                    if (isRemoved()) {
                        lockFreeNode.findAlivePrev();
                        return;
                    }
                    return;
                }
            } while (PREV_UPDATER.get(lockFreeNode) == alivePrev);
        }
    }

    /**
     * Returns the raw successor, or for a removed node the node held in its marker.
     */
    public final LockFreeNode getNextAlive() {
        Object current = NEXT_UPDATER.get(this);
        RemovedMarker marked = null;
        if (current instanceof RemovedMarker) {
            marked = (RemovedMarker) current;
        }
        if (marked != null) {
            return marked.node;
        }
        return (LockFreeNode) current;
    }

    public boolean isRemoved() {
        // Removal is judged only by a marker in next; prev is not consulted.
        return NEXT_UPDATER.get(this) instanceof RemovedMarker;
    }

    public String toString() {
        return new ClassNameReference(this) + "@" + yu1.hexAddress(this);
    }
}
