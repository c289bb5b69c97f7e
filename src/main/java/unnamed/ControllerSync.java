package unnamed;

import androidx.media3.common.Player;

/**
 * Keeps the recording player's controls in step with playback: while the player is idle, ended or
 * paused they stay up; while it plays they hide after the normal timeout.
 */
public final class ControllerSync {
    public final VideoPlayerView view;

    public ControllerSync(VideoPlayerView view) {
        this.view = view;
    }

    public static void attach(ControllerSync helper, Player player) {
        VideoPlayerView view = helper.view;
        if (view.getPlayer() == player) {
            view.showController(view.shouldShowIndefinitely());
        }
    }
}
