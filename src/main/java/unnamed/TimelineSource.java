package unnamed;

import androidx.media3.common.Timeline;

/** The player state's timeline; EMPTY is Timeline.EMPTY. */
public class TimelineSource {
    public static final TimelineSource EMPTY = new TimelineSource(Timeline.EMPTY);
    public final Timeline timeline;

    public TimelineSource(Timeline timeline) {
        this.timeline = timeline;
    }
}
