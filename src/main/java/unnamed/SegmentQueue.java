package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * HlsSegmentWriter's stored segments, oldest first (a double-ended queue whose size the writer
 * reads as a field).
 */
public final class SegmentQueue implements Iterable<Object> {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    public int size;

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void addLast(Object item) {
        items.addLast(item);
        size = items.size();
    }

    public Object removeFirst() {
        Object item = items.removeFirst();
        size = items.size();
        return item;
    }

    /** The oldest segment, or null when the queue is empty. */
    public Object peek() {
        return items.peekFirst();
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
