/*
 * Abstract base for a snapshot built from a header, a non-empty group list, timing, tags, extras
 * and labels. The constructor freezes the groups, asks the timer for a tracker and derives
 * durationMillis from the timer. Subclasses supply the title, content and their own tracker.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public abstract class TimedSnapshot {
    public final Format2 header;
    public final FrozenList items;
    public final List tags;
    public final List extras;
    public final List labels;
    public final Tracker tracker;
    public final long durationMillis;

    public TimedSnapshot(final Format2 header, final List groups, final SegmentTiming timer, final List tags, final List extras, final List labels) {
        // An empty group list fails this argument check.
        Checks.checkArgument(!groups.isEmpty());
        this.header = header;
        this.items = FrozenList.copyOf(groups);
        // Non-null tags are wrapped in a read-only view, not copied, so later changes to the
        // caller's list show through. extras and labels are kept as passed.
        this.tags = (tags == null) ? Collections.emptyList() : Collections.unmodifiableList(tags);
        this.extras = extras;
        this.labels = labels;
        // trackerFor receives this before any subclass constructor has run.
        this.tracker = timer.trackerFor(this);
        final long offset = timer.offset;
        final long timescale = timer.timescale;
        final String deviceInfo = PlatformUtil.deviceInfo;
        // Derived from the timer's offset, the factor 1000000 and its timescale, rounded down.
        this.durationMillis = PlatformUtil.scaleLargeValue(offset, 1000000L, timescale, RoundingMode.DOWN);
    }

    public abstract String getTitle();

    public abstract SnapshotContent getContent();

    public abstract Tracker createTracker();
}
