/*
 * Serializable base for time spans, using TimeSpanSerializer, with a companion and ONE, a one-day
 * span built during class initialization next to several other spans.
 */
package unnamed;

@kotlinx.serialization.Serializable(with = TimeSpanSerializer.class)
public abstract class TimeSpan2 {
    public static final TimeSpanCompanion Companion = new TimeSpanCompanion();
    public static final DaySpan ONE;

    static {
        new TimeBasedSpan(1L).times(1000).times(1000).times(1000).times(60).times(60);
        ONE = new DaySpan(1);
        new DaySpan(Math.multiplyExact(1, 7));
        new MonthSpan(1);
        new MonthSpan(Math.multiplyExact(1, 3));
        new MonthSpan(Math.multiplyExact(1, 12));
        new MonthSpan(Math.multiplyExact(Math.multiplyExact(1, 12), 100));
    }

    /**
     * Example: (1, "day") gives "day", (3, "day") gives "3-day", and a count of 0 also gets the
     * prefix.
     */
    public static String pluralize(int count, String name) {
        if (count == 1) {
            return name;
        }
        return String.valueOf(count) + "-" + name;
    }
}
