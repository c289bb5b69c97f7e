package unnamed;

import androidx.media3.common.text.CueGroup;

/** Media3's CueGroup as the player state's current cues; EMPTY is CueGroup.EMPTY_TIME_ZERO. */
public final class ExtensionSpecs {
    public static final ExtensionSpecs EMPTY = new ExtensionSpecs(CueGroup.EMPTY_TIME_ZERO);
    public final CueGroup cues;

    public ExtensionSpecs(CueGroup cues) {
        this.cues = cues;
    }
}
