/*
 * Holds the collaborators for tracking delayed work: a Scheduler for immediate runs, a
 * RunnableScheduler, a Clock, and a map of scheduled runs that starts empty.
 */
package unnamed;

import androidx.work.Clock;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;
import java.util.HashMap;

public final class DelayedWorkTracker {

    /**
     * The log tag is built once through Logger2.tagWithPrefix.
     */
    public static final String TAG = Logger2.tagWithPrefix("DelayedWorkTracker");

    public final Scheduler immediateScheduler;
    public final RunnableScheduler scheduler;
    public final Clock clock;
    public final HashMap scheduledRuns;

    public DelayedWorkTracker(Scheduler immediateScheduler, RunnableScheduler scheduler, Clock clock) {
        this.immediateScheduler = immediateScheduler;
        this.scheduler = scheduler;
        this.clock = clock;
        this.scheduledRuns = new HashMap();
    }

}
