/*
 * Loudness codec callback that returns the given parameter bundle unchanged; its only other step
 * casts the owner's config to Defaults and null-checks it.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final LoudnessHelper owner;

    public LoudnessUpdateListener(LoudnessHelper owner) {
        this.owner = owner;
    }

    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        ((Defaults) this.owner.config).getClass();
        return bundle;
    }
}
