package unnamed;

import android.view.View;

/**
 * Layout listener of the VLC player's video view (variant 1): each new size of the view becomes
 * the VLC output's window size, once both sides are positive.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final PlaybackController controller;
    public final int variant;

    public LayoutChangeListener(PlaybackController controller, int variant) {
        this.controller = controller;
        this.variant = variant;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int height = bottom - top;
        if (width > 0 && height > 0) {
            controller.mediaPlayer.getVLCVout().setWindowSize(width, height);
        }
    }
}
