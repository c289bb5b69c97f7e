/*
 * Timeline that reports the windows of the wrapped timeline, but sets mediaItem into each window
 * it fills.
 */
package unnamed;

public final class MediaItemTimeline extends ne3 {

    public final Key2 mediaItem;

    public MediaItemTimeline(nq8 timeline, Key2 mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override
    public final mq8 getWindow(int windowIndex, mq8 window, long defaultPositionUs) {
        // super fills the caller's window first, then its b field is overwritten, so every index
        // reports mediaItem.
        super.getWindow(windowIndex, window, defaultPositionUs);
        window.b = mediaItem;
        ny4 localConfiguration = mediaItem.b;
        return window;
    }
}
