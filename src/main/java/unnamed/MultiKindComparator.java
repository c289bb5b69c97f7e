/*
 * Comparator whose ordering is fixed at construction by kind. It orders channel lists by their
 * smallest channel number, single channels by number, three keyed record types through yu1.B on
 * their key fields, and file entries by modification time.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class MultiKindComparator implements Comparator {
    public final int kind;

    public MultiKindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Orders lists of channels by the smallest number found in each list.
                List finalKeys1 = (List) first;
                Iterator it = finalKeys1.iterator();
                // An empty list goes to w65.n(), and 0 is returned only if that call returns. For
                // non-empty lists, [5, 2, 9] against [3, 4] compares 2 with 3 and gives a negative
                // result.
                if (!it.hasNext()) {
                    w65.n();
                    return 0;
                }
                Comparable maxOfKeysComparable = ((ChannelEntity) it.next()).number;
                while (it.hasNext()) {
                    Comparable next = ((ChannelEntity) it.next()).number;
                    if (maxOfKeysComparable.compareTo(next) > 0) maxOfKeysComparable = next;
                }
                Comparable maxOfKeysComparable1 = maxOfKeysComparable;
                List finalKeys2 = (List) second;
                Iterator it2 = finalKeys2.iterator();
                if (!it2.hasNext()) {
                    w65.n();
                    return 0;
                }
                Comparable maxOfKeysComparable2 = ((ChannelEntity) it2.next()).number;
                while (it2.hasNext()) {
                    Comparable next2 = ((ChannelEntity) it2.next()).number;
                    if (maxOfKeysComparable2.compareTo(next2) > 0) maxOfKeysComparable2 = next2;
                }
                return maxOfKeysComparable1.compareTo(maxOfKeysComparable2);
            case 1:
                // Ascending channel number; equal numbers compare as 0.
                return Integer.valueOf(((ChannelEntity) first).number)
                        .compareTo(((ChannelEntity) second).number);
            case 2:
                // Kinds 2, 3 and any value above 4 all order by yu1.B on a key field, each applied
                // to a different record type.
                return yu1.B(
                        ((KeyedItem) first).key,
                        ((KeyedItem) second).key);
            case 3:
                return yu1.B(((KeyedRecord) first).key, ((KeyedRecord) second).key);
            case 4:
                // Oldest file first; File.lastModified returns 0 for a file that is missing or
                // unreadable, so such entries sort before all others.
                return Long.valueOf(((FileEntry) first).file.lastModified())
                        .compareTo(((FileEntry) second).file.lastModified());
            default:
                return yu1.B(((KeyedValue) first).key,
                        ((KeyedValue) second).key);
        }
    }
}
