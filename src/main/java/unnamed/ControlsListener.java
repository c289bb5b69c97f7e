package unnamed;

import androidx.media3.common.Player;

/** Brings the controls in step again whenever the player's state or play/pause changes. */
public final class ControlsListener implements Player.Listener {
    public final ControllerSync helper;
    public final Player player;

    public ControlsListener(ControllerSync helper, Player player) {
        this.helper = helper;
        this.player = player;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        ControllerSync.attach(helper, player);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        ControllerSync.attach(helper, player);
    }
}
