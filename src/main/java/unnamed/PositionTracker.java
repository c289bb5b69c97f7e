/*
 * Tracks sample positions and timing for a media3 TrackOutput and reports metadata for the bytes
 * written since lastPosition.
 */
package unnamed;
import androidx.media3.extractor.TrackOutput;

public final class PositionTracker {
    public long position;
    public boolean unitKeyframe;
    public int unitBytesRead;
    public long unitTime;
    public boolean awaitingSlice;
    public boolean sliceStart;
    public boolean prefixStart;
    public boolean sampleOpen;
    public boolean prefixOpen;
    public long lastPosition;
    public long startTime;
    public boolean keyframe;
    public final TrackOutput output;

    public PositionTracker(TrackOutput output) {
        this.output = output;
    }

    public final void flush(int sampleFlags) {
        long j = this.startTime;
        // -9223372036854775807 is C.TIME_UNSET, so nothing is emitted until a start time is set or
        // when no bytes were written. Example: position 1500 and lastPosition 1000 give size 500.
        // The parameter is passed as the offset argument.
        if (j != -9223372036854775807L && this.position != this.lastPosition) {
            this.output.sampleMetadata(j, this.keyframe ? 1 : 0, (int) (this.position - this.lastPosition), sampleFlags, null);
        }
    }
}
