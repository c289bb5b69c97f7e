/*
 * Describes one entry by the string a, an int index b, a number c and an optional rz4 d, and
 * answers two questions: whether an event given as ia counts as coming after this entry, and
 * whether the entry survives when one nq8 is replaced by another. The constructor sets c from d.d,
 * or -1 without d, and keeps d only when d.b() returns true. b() rewrites the index that a()
 * compares against.
 */
package unnamed;

public final class d02 {
    public boolean e;
    public boolean f;
    public final e02 g;
    public final String a;
    public int b;
    public long c;
    public rz4 d;

    public d02(final e02 g, final String a, final int b, final rz4 d) {
        this.g = g;
        this.a = a;
        this.b = b;
        this.c = d == null ? -1L : d.d;
        if (d != null && d.b()) {
            this.d = d;
        }
    }

    public final boolean a(final ia eventTime) {
        rz4 eventPeriodId = eventTime.d;
        nq8 timeline = eventTime.b;
        // Without an rz4 on the event, only an event whose c differs from b counts as after.
        if (eventPeriodId == null) {
            if (this.b == eventTime.c) {
                return false;
            }
        } else {
            long sequence = this.c;
            if (sequence == -1L) {
                return false;
            }
            // An event whose d exceeds c is after; otherwise the stored d must exist and the event
            // must come later by d or by resolved index.
            if (eventPeriodId.d <= sequence) {
                rz4 periodId = this.d;
                if (periodId == null) {
                    return false;
                }
                int adGroup = periodId.b;
                int eventIndex = timeline.b(eventPeriodId.a);
                int index = timeline.b(periodId.a);
                if (eventPeriodId.d < periodId.d || eventIndex < index) {
                    return false;
                }
                if (eventIndex <= index) {
                    if (eventPeriodId.b()) {
                        int eventAdGroup = eventPeriodId.b;
                        int eventAdIndex = eventPeriodId.c;
                        // Example: stored d with b 1 and c 2, event at the same d and index with
                        // b() true, b 1 and c 2 gives false, while c 3 gives true.
                        if (eventAdGroup <= adGroup && (eventAdGroup != adGroup || eventAdIndex <= periodId.c)) {
                            return false;
                        }
                    } else {
                        int nextAdGroup = eventPeriodId.e;
                        if (nextAdGroup != -1 && nextAdGroup <= adGroup) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final boolean b(final nq8 oldTimeline, final nq8 newTimeline) {
        int index = this.b;
        resolve: {
            if (index < oldTimeline.o()) {
                e02 owner = this.g;
                mq8 window = owner.a;
                oldTimeline.n(index, window);
                // Each period of the old window from m to n is looked up in the new nq8; the first
                // one found gives the new index from f(...).c, and none found gives -1.
                for (int period = window.m; period <= window.n; period++) {
                    int newIndex = newTimeline.b(oldTimeline.l(period));
                    if (newIndex != -1) {
                        index = newTimeline.f(newIndex, owner.b, false).c;
                        break resolve;
                    }
                }
                index = -1;
            } else if (index >= newTimeline.o()) {
                index = -1;
            }
        }
        // The index is stored even when false is returned; true needs an index other than -1 and
        // either no d or a d still found in newTimeline.
        this.b = index;
        if (index != -1) {
            rz4 periodId = this.d;
            if (periodId == null || newTimeline.b(periodId.a) != -1) {
                return true;
            }
        }
        return false;
    }
}
