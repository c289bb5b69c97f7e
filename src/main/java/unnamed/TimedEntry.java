/*
 * Serves as an abstract base for entries whose fields are all final and set once by the
 * constructor. Ordering uses only timeMillis, and it is compared against a Long rather than
 * another entry.
 */
package unnamed;

public abstract class TimedEntry implements Comparable {
    public final String name;
    public final EntryKind kind;
    public final long id;
    public final int priority;
    public final long timeMillis;
    public final pb2 payload;
    public final String title;
    public final String summary;
    public final long startOffset;
    public final long endOffset;
    public final boolean enabled;

    public TimedEntry(String name, EntryKind kind,
                      long id, int priority, long timeMillis,
                      pb2 payload, String title, String summary,
                      long startOffset, long endOffset, boolean enabled) {
        this.name = name;
        this.kind = kind;
        this.id = id;
        this.priority = priority;
        this.timeMillis = timeMillis;
        this.payload = payload;
        this.title = title;
        this.summary = summary;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(Object o) {
        // The argument must be a Long; any other type, including another TimedEntry, throws
        // ClassCastException. For example, timeMillis 5000 against 3000L returns 1, and against
        // 5000L returns 0.
        Long other = (Long) o;
        long l = other;
        long l2 = this.timeMillis;
        if (l2 > l) {
            return 1;
        }
        if (l2 < l) {
            return -1;
        }
        return 0;
    }
}
