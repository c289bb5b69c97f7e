/*
 * A track selection that never adapts: it keeps the tracks given at construction and reports a
 * fixed index, reason and data, ignoring all playback state.
 */
package unnamed;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import java.util.List;

public final class StaticTrackSelection extends BaseTrackSelection {
    public StaticTrackSelection(final TrackGroup trackGroup, final int[] tracks) {
        super(trackGroup, tracks);
    }

    @Override
    public final int getSelectedIndex() {
        // BaseTrackSelection orders its tracks by decreasing bitrate, so index 0 is the
        // highest-bandwidth track.
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        // In media3, 0 is C.SELECTION_REASON_UNKNOWN.
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final void updateSelectedTrack(final long position, final long buffered, final long available, final List queue, final MediaChunkIterator[] iterators) {
    }
}
