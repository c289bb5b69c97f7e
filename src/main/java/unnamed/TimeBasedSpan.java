package unnamed;

import kotlinx.datetime.DateTimeUnit;

/** Stands for kotlinx.datetime.DateTimeUnit.TimeBased (a unit of so many nanoseconds); hands on to it. */
public final class TimeBasedSpan {
    public final DateTimeUnit.TimeBased unit;

    public TimeBasedSpan(long nanoseconds) {
        this(new DateTimeUnit.TimeBased(nanoseconds));
    }

    private TimeBasedSpan(DateTimeUnit.TimeBased unit) {
        this.unit = unit;
    }

    public TimeBasedSpan times(int scalar) {
        return new TimeBasedSpan(this.unit.times(scalar));
    }
}
