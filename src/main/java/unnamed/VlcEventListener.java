package unnamed;

import androidx.media3.common.VideoSize;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * The VLC player's listener: its MediaPlayer events, its output's video layout, and its position
 * (the last time VLC reported) as the player state's content position.
 */
public final class VlcEventListener implements MediaPlayer.EventListener, IVLCVout.OnNewVideoLayoutListener, LongProvider {
    public final PlaybackController controller;

    public VlcEventListener(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        // The per-event state changes are UiRunnable kind 11 (a merged class not yet in the
        // build); until it is, each event only has the state rebuilt on the main thread.
        controller.mainHandler.post(controller::refreshState);
    }

    @Override
    public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        controller.mainHandler.post(() -> {
            float ratio = sarNum > 0 && sarDen > 0 ? (float) sarNum / sarDen : 1.0f;
            controller.playbackMode = new PlaybackMode(new VideoSize(visibleWidth, visibleHeight, 0, ratio));
            controller.refreshState();
        });
    }

    @Override
    public long get() {
        return controller.lastPositionMs;
    }
}
