/*
 * Media3 video frame-metadata listener that does nothing per frame, for callers that require a
 * listener instance but need no frame data.
 */
package unnamed;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

import android.media.MediaFormat;

public final class NoOpVideoListener implements VideoFrameMetadataListener {
    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        // Intentionally empty.
    }
}
