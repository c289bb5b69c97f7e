/*
 * Per-frame callback for a PreviewEffectController: it delivers the frame to the controller's
 * observer, runs a one-time release step if one is pending, and lowers the pending count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameCallbackRelease {

    public final PreviewEffectController state;

    public FrameCallbackRelease(PreviewEffectController previewEffectController) {
        this.state = previewEffectController;
    }

    public final void onFrame(long frameTime) {
        PreviewEffectController previewEffectController = this.state;
        FrameObserver frameObserver = previewEffectController.observer;
        FrameRequest frameRequest = previewEffectController.request;
        frameRequest.getClass();
        // The frame goes out before the release check, so a frame that arrives with a release
        // pending is still delivered.
        frameObserver.w(frameRequest, frameTime);
        AtomicBoolean atomicBoolean = previewEffectController.released;
        if (atomicBoolean.get()) {
            previewEffectController.observer.g();
            atomicBoolean.set(false);
        }
        previewEffectController.pendingCount.decrementAndGet();
    }
}
