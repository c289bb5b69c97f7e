package unnamed;

import java.util.Comparator;

/**
 * The DVR lists' orders, chosen by variant: 7 puts the recorded-file catalog newest first (by
 * startedAt); 8 and 9 keep the schedule in start-time order (the alarm receiver's and
 * DvrManager.putSchedule's re-insert).
 */
public final class SortComparator implements Comparator<Object> {
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.variant) {
            case 7:
                return Long.compare(((CatalogEntry) b).startedAt, ((CatalogEntry) a).startedAt);
            default:
                return Long.compare(((ScheduledItem) a).start, ((ScheduledItem) b).start);
        }
    }
}
