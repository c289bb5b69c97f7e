package unnamed;

import androidx.media3.common.util.Size;

/** Media3's Size as the player state's surface size; DEFAULT is Size.UNKNOWN. */
public final class TimelineState {
    public static final TimelineState DEFAULT = new TimelineState(Size.UNKNOWN);
    public final Size size;

    public TimelineState(Size size) {
        this.size = size;
    }
}
