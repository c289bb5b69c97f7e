package unnamed;

import java.util.HashMap;

/**
 * Holds the immediate scheduler, scheduler and clock, with a scheduledRuns map that starts empty.
 */
public final class DelayedWorkTracker {

    public static final String TAG = Logger2.tagWithPrefix("DelayedWorkTracker");

    public final ImmediateScheduler immediateScheduler;
    public final Scheduler scheduler;
    public final Clock clock;
    public final HashMap scheduledRuns;

    public DelayedWorkTracker(ImmediateScheduler immediateScheduler, Scheduler scheduler, Clock clock) {
        this.immediateScheduler = immediateScheduler;
        this.scheduler = scheduler;
        this.clock = clock;
        this.scheduledRuns = new HashMap();
    }

}
