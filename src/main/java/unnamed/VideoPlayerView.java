package unnamed;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

/**
 * Media3's PlayerView with its controls and the two controller steps the program calls: show the
 * controls for the normal timeout or without one, and whether they should stay up.
 */
public final class VideoPlayerView extends PlayerView {
    public final ControllerView controller;

    public VideoPlayerView(Context context) {
        super(context);
        PlayerControlView view = findViewById(androidx.media3.ui.R.id.exo_controller);
        this.controller = view != null ? new ControllerView(view) : null;
    }

    public void showController(boolean showIndefinitely) {
        if (!getUseController() || controller == null) {
            return;
        }
        controller.view.setShowTimeoutMs(showIndefinitely ? 0 : getControllerShowTimeoutMs());
        controller.view.show();
    }

    /** With auto-show on, the controls stay up while the player is idle, ended or paused. */
    public boolean shouldShowIndefinitely() {
        Player player = getPlayer();
        if (player == null) {
            return true;
        }
        int state = player.getPlaybackState();
        return getControllerAutoShow()
                && (!player.isCommandAvailable(Player.COMMAND_GET_TIMELINE) || !player.getCurrentTimeline().isEmpty())
                && (state == Player.STATE_IDLE || state == Player.STATE_ENDED || !player.getPlayWhenReady());
    }
}
