/*
 * Holds metadata entries with a presentation time, builds new objects with appended entries, and
 * filters entries by class and predicate. Constructors without a time use the fixed value
 * -9223372036854775807L, which toString leaves out.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TimedMetadata {

    public final MetadataEntry[] entries;

    public final long presentationTimeUs;

    public TimedMetadata(MetadataEntry... entries) {
        this(-9223372036854775807L, entries);
    }

    public TimedMetadata(List entries) {
        this((MetadataEntry[]) entries.toArray(new MetadataEntry[0]));
    }

    public TimedMetadata(long presentationTimeUs, MetadataEntry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        // The array is stored as given, without a copy.
        this.entries = entries;
    }

    public final TimedMetadata withEntries(MetadataEntry... entriesToAppend) {
        // With nothing to append, this same object is returned.
        if (entriesToAppend.length == 0) {
            return this;
        }
        String str = MathUtil.INFO;
        // Arrays.copyOf keeps the MetadataEntry[] runtime type, so the cast below succeeds.
        // Example: 2 entries plus 1 give a new 3-entry array with the old entries first and the
        // time unchanged.
        Object[] entries = Arrays.copyOf(this.entries, this.entries.length + entriesToAppend.length);
        System.arraycopy(entriesToAppend, 0, entries, this.entries.length, entriesToAppend.length);
        long presentationTimeUs = this.presentationTimeUs;
        return new TimedMetadata(presentationTimeUs, (MetadataEntry[]) entries);
    }

    public final TimedMetadata appendMetadata(TimedMetadata metadata) {
        // A null argument returns this object unchanged.
        return metadata == null ? this : withEntries(metadata.entries);
    }

    public final ArrayReadOnlyList getEntriesOfType(Class _class, Predicate predicate) {
        ListCursor emptyCursor = ReadOnlyList.EMPTY_ITERATOR;
        RoundingUtils.checkNonNegative(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int count = 0;

        // An entry is kept only when it is an instance of _class and predicate accepts it; entries
        // of other classes never reach predicate.
        for (MetadataEntry next : this.entries) {
            Object entry = null;
            if (_class.isAssignableFrom(next.getClass())) {
                next = (MetadataEntry) _class.cast(next);
                if (!predicate.apply(next)) {
                    next = null;
                }
                entry = next;
            }
            if (entry != null) {
                int length = objArr.length;
                int newCount = count + 1;
                // The buffer starts at 4 slots and is copied to a larger array only when
                // expandedCapacity exceeds its length.
                int expandedCapacity = Capacity.expandedCapacity(length, newCount);
                if (expandedCapacity > objArr.length) {
                    objArr = Arrays.copyOf(objArr, expandedCapacity);
                }
                objArr[count] = entry;
                count = newCount;
            }
        }
        return ReadOnlyList.fromArray(objArr, count);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimedMetadata.class != obj.getClass()) {
            return false;
        }
        TimedMetadata metadata = (TimedMetadata) obj;
        // Entry order matters, and the exact class must match.
        return Arrays.equals(this.entries, metadata.entries) && this.presentationTimeUs == metadata.presentationTimeUs;
    }

    @Override
    public final int hashCode() {
        return NumberHashing.hashLong(this.presentationTimeUs) + 31 * Arrays.hashCode(this.entries);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(
                "entries=").append(Arrays.toString(this.entries));
        long timeUs = this.presentationTimeUs;
        // With the default time, the output holds only the entries list.
        return sb.append(timeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + timeUs).toString();
    }
}
