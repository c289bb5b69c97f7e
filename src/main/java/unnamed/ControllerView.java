package unnamed;

import androidx.media3.ui.PlayerControlView;

/** The controls of a VideoPlayerView (Media3's PlayerControlView). */
public final class ControllerView {
    public final PlayerControlView view;

    public ControllerView(PlayerControlView view) {
        this.view = view;
    }

    public boolean isShowing() {
        return view.isVisible();
    }
}
