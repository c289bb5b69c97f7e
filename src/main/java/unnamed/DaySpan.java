package unnamed;

import kotlinx.datetime.DateTimeUnit;

/** Stands for kotlinx.datetime.DateTimeUnit.DayBased (a unit of so many days); hands on to it. */
public final class DaySpan {
    public final DateTimeUnit.DayBased unit;

    public DaySpan(int days) {
        this.unit = new DateTimeUnit.DayBased(days);
    }
}
