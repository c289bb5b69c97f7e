/*
 * Shows a long toast on the recording player activity whenever its media3 player reports a
 * playback error.
 */
package unnamed;

import android.widget.Toast;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.m3u.smartphone.ui.cheese.CheeseRecordingPlayerActivity;

/** Tells the user when the recording player fails. */
public final class RecordingPlayerListener implements Player.Listener {
    public final CheeseRecordingPlayerActivity activity;

    public RecordingPlayerListener(CheeseRecordingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // No toast once the activity is destroyed, because its screen is gone.
        if (!activity.isDestroyed()) {
            // The 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, "Couldn't play this recording.", 1).show();
        }
    }
}
