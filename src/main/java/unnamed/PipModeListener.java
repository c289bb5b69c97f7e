package unnamed;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import com.m3u.smartphone.ui.business.channel.PlayerActivity;

/** PlayerActivity's picture-in-picture listener. */
public final class PipModeListener implements Consumer<PictureInPictureModeChangedInfo> {
    public final PlayerActivity activity;

    public PipModeListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PictureInPictureModeChangedInfo info) {
        // No body in the given code; onPause/onResume already keep playback through the mode change.
    }
}
