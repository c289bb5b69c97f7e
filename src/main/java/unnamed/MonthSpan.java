package unnamed;

import kotlinx.datetime.DateTimeUnit;

/** Stands for kotlinx.datetime.DateTimeUnit.MonthBased (a unit of so many months); hands on to it. */
public final class MonthSpan {
    public final DateTimeUnit.MonthBased unit;

    public MonthSpan(int months) {
        this.unit = new DateTimeUnit.MonthBased(months);
    }
}
