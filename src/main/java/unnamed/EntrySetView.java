/*
 * Live set view of a persistent map builder's entries. Size and membership are read from the
 * builder on each call, and iteration walks the trie from the builder's root at the moment the
 * iterator is created.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView
extends AbstractSetBase
implements MutableSetMarker {
    public final PersistentMapBuilder builder;

    public EntrySetView(PersistentMapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)object;
        Object key = entry.getKey();
        PersistentMapBuilder map = this.builder;
        Object value = map.get(key);
        if (value != null) {
            return value.equals(entry.getValue());
        }
        // A null stored value is ambiguous, so the entry matches only if its own value is null and
        // the key is present. A key mapped to null matches (key, null), but an absent key does
        // not.
        return entry.getValue() == null && map.containsKey(entry.getKey());
    }

    @Override
    public final Iterator iterator() {
        TrieNode root = this.builder.rootNode;
        // Eight fresh cursors are made for each iterator, so two iterators never share cursor
        // state.
        TrieNodeCursor[] cursors = new TrieNodeCursor[8];
        for (int i = 0; i < 8; ++i) {
            cursors[i] = new TrieEntryCursor();
        }
        return new EntriesIterator(root, cursors);
    }

    @Override
    public final int getSize() {
        return this.builder.entryCount;
    }
}
