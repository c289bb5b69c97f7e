/*
 * Holds the values a player state is made from as public mutable fields, with no checks or
 * defaults of its own: a caller sets them one by one and passes the builder to PlayerConfig, which
 * keeps it. Nothing here copies or validates a field, so an unset object field stays null and an
 * unset number or flag stays zero or false.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.TrackSelectionParameters;

/**
 * The fields of Media3's SimpleBasePlayer.State.Builder, set directly by the caller; PlayerConfig
 * builds the state from them.
 */
public final class PlayerConfigBuilder {
    public TrackConfig trackConfig;
    public boolean autoPlay;
    public int playReason;
    public int playbackState;
    public PlaybackException tracker;
    public boolean isPlaying;
    public long stepBackMs;
    public long stepForwardMs;
    public long previousThresholdMs;
    public SpeedConfig speedConfig;
    public TrackSelectionParameters slot;
    public AudioAttributes pointer;
    public float level;
    public float lastNonZeroLevel;
    public PlaybackMode playbackMode;
    public ExtensionSpecs extensionSpecs;
    public CueGroups cueGroups;
    public TimelineState timelineState;
    public Metadata timedMetadata;
    public ContentSettings playlist;
    public TimelineSource playlistTimeline;
    public Object primaryOverride;
    public Object secondaryOverride;
    public ItemMetadata metadata;
    public int currentIndex;
    public int secondaryIndex;
    public int tertiaryIndex;
    /**
     * This is a boxed Long, so null is a value of its own, apart from every position including 0.
     */
    public Long pendingPosition;
    public LongProvider positionProvider;
    public LongProvider bufferedProvider;
    public LongProvider secondaryPositionProvider;
    public LongProvider secondaryBufferedProvider;
    public LongProvider totalBufferedProvider;
    public int reasonCode;
}
