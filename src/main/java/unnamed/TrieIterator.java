/*
 * Walks a trie depth-first with one SlotHandler per level in nodes. In each level, the first size
 * slots hold entries and the slots after them hold child TrieNodes. The constructor loads the root
 * into level 0 and calls advance, so index points at a level with an entry. next reads from that
 * level and advances again, and hasMore becomes false once every level is exhausted.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, MappedMarker {
    public boolean hasMore;
    /**
     * Level in nodes whose handler yields the next entry.
     */
    public int index;
    public final SlotHandler[] nodes;

    public TrieIterator(TrieNode trieNode, SlotHandler[] nodes) {
        this.nodes = nodes;
        this.hasMore = true;
        // Each set bit in firstInt counts for two entry slots, so a firstInt of 0b101 gives size
        // 4; slots from 4 onward are treated as children.
        nodes[0].reset(Integer.bitCount(trieNode.firstInt) * 2, 0, trieNode.buffer);
        this.index = 0;
        advance$runtime_release();
    }

    // Moves to the next level that still has entries, walking back up when a level is exhausted.
    public final void advance$runtime_release() {
        int i2 = this.index;
        SlotHandler[] slotHandlerArr = this.nodes;
        SlotHandler slotHandler = slotHandlerArr[i2];
        // Nothing to do while the current level still has unread entries.
        if (slotHandler.index < slotHandler.size) {
            return;
        }
        while (i2 >= 0) {
            int validIndex = findValidIndex$runtime_release(i2);
            if (validIndex == -1) {
                SlotHandler slotHandler2 = slotHandlerArr[i2];
                int index = slotHandler2.index;
                Object[] buffer = slotHandler2.buffer;
                // The child at this slot yielded nothing, so the level steps past it and is
                // searched again.
                if (index < buffer.length) {
                    int length = buffer.length;
                    index++;
                    slotHandler2.index = index;
                    validIndex = findValidIndex$runtime_release(i2);
                }
            }
            if (validIndex != -1) {
                this.index = validIndex;
                return;
            }
            // Before an exhausted level is left, the parent moves past the child that led here and
            // this level is emptied.
            if (i2 > 0) {
                SlotHandler slotHandler3 = slotHandlerArr[i2 - 1];
                int index = slotHandler3.index;
                int length = slotHandler3.buffer.length;
                slotHandler3.index = index + 1;
            }
            slotHandlerArr[i2].reset(0, 0, TrieNode.EMPTY.buffer);
            i2--;
        }
        this.hasMore = false;
    }

    public final int findValidIndex$runtime_release(int i) {
        SlotHandler[] slotHandlerArr = this.nodes;
        SlotHandler slotHandler = slotHandlerArr[i];
        int slotIndex = slotHandler.index;
        if (slotIndex < slotHandler.size) {
            return i;
        }
        Object[] buffer = slotHandler.buffer;
        // A slot past size but inside the buffer holds a child node. The child is loaded into
        // level i + 1 and searched, so nodes needs an element at i + 1, which at level 6 means
        // index 7.
        if (slotIndex < buffer.length) {
            int length = buffer.length;
            TrieNode trieNode = (TrieNode) buffer[slotIndex];
            // The deepest level holds plain entries rather than bitmap-indexed children.
            if (i == 6) {
                SlotHandler slotHandler2 = slotHandlerArr[i + 1];
                Object[] childBuffer = trieNode.buffer;
                slotHandler2.reset(childBuffer.length, 0, childBuffer);
            } else {
                SlotHandler slotHandler3 = slotHandlerArr[i + 1];
                Object[] childBuffer = trieNode.buffer;
                slotHandler3.reset(Integer.bitCount(trieNode.firstInt) * 2, 0, childBuffer);
            }
            return findValidIndex$runtime_release(i + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        if (this.hasMore) {
            Object next = this.nodes[this.index].next();
            advance$runtime_release();
            return next;
        }
        CollectionErrors.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
