package unnamed;

import android.media.MediaFormat;

/**
 * Implements the callback with no effect for any format change.
 */
public final class NoOpVideoListener implements VideoEventListener {
    @Override
    public final void onOutputFormatChanged(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        // Intentionally empty.
    }
}
