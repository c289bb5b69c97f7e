/*
 * Track selection that stays on one track until that track becomes excluded, then switches to
 * another track still usable at the current elapsed real time. The buffer, queue and chunk
 * arguments are ignored. The selection reason is 0 and no selection data is supplied.
 */
package unnamed;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import android.os.SystemClock;

import java.util.List;

public final class ElapsedTimeTrackSelection extends BaseTrackSelection {
    /**
     * Index into this selection's tracks. It starts at 0 and changes only when the current track
     * is excluded.
     */
    public int selectedIndex;

    public ElapsedTimeTrackSelection(TrackGroup trackGroup, int[] iArr) {
        super(trackGroup, iArr);
    }

    @Override
    public final void updateSelectedTrack(long j, long j2, long j3, List list, MediaChunkIterator[] mediaChunkArr) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The current index is kept for as long as it is not excluded at this instant.
        if (!isTrackExcluded(this.selectedIndex, elapsedRealtime)) {
            return;
        }
        // Pick the highest index that is not blacklisted
        for (int i = this.length - 1; i >= 0; i--) {
            if (!isTrackExcluded(i, elapsedRealtime)) {
                this.selectedIndex = i;
                return;
            }
        }
        // Reached only when every track in the selection is excluded.
        ConcurrentModificationGuard.verify();
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final int getSelectionReason() {
        // 0 is media3's C.SELECTION_REASON_UNKNOWN.
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }
}
