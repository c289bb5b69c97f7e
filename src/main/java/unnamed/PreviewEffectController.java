package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PreviewEffectController implements EffectContract {
    /**
     * Set by start and cleared by release. onFrame needs it to be non-null, and setListener treats
     * null as "notify now".
     */
    public EffectRequest request;
    public PreviewListener listener;
    public ObserverType observer;
    public final PreviewSource surface;
    public final AtomicInteger pendingCount;
    public final AtomicBoolean released;

    public PreviewEffectController(PreviewSource previewSource) {
        this.listener = new NoopListener(0);
        this.observer = new SubscriptionScheduler(0);
        this.surface = previewSource;
        this.pendingCount = new AtomicInteger();
        this.released = new AtomicBoolean();
    }

    @Override
    public final void finish() {
        // With pendingCount at 0, onEnded runs immediately. Otherwise only the released flag is
        // set.
        if (this.pendingCount.get() == 0) {
            this.observer.onEnded();
            return;
        }
        this.released.set(true);
    }

    @Override
    public final void flush() {
        throw new UnsupportedOperationException("This effect is not supported for previewing.");
    }

    @Override
    public final void onFrame(EffectRequest effectRequest) {
        EffectRequest effectRequest2;
        int id;

        id = effectRequest.id;
        effectRequest2 = this.request;
        effectRequest2.getClass();

        // Throws if the frame's id differs from the request given to start. After release, request
        // is null and getClass throws NullPointerException first.
        Checks.checkArgument(id == effectRequest2.id);

        this.listener.accept(effectRequest);
        this.listener.notifyListener();
    }

    @Override
    public final void release() {
        this.request = null;
    }

    @Override
    public final void setListener(PreviewListener previewListener) {
        this.listener = previewListener;

        // With no active request, the new listener is notified as soon as it is set.
        if (this.request == null) {

            previewListener.notifyListener();
        }
    }

    @Override
    public final void setObserver(CompletionObserver completionObserver) {
        this.observer = completionObserver;
    }

    @Override
    public final void setOutputCallback(Executor executor,OutputCallback outputCallback) {
    }

    @Override
    public final void start(CaptureInput captureInput,EffectRequest effectRequest,long timestamp) {
        this.request = effectRequest;
        FrameCallback frameCallback = new FrameCallback(this);

        SurfaceController controller = (SurfaceController) this.surface.controller;
        Object lock = controller.lock;

        // While no state is known yet the callback is queued and answered later
        deliver: {
            int state;
            // A state of -1 means no state is known yet. Reading the state and queueing the
            // callback happen under the one lock, so they form a single step for any other holder
            // of that lock.
            synchronized (lock) {
                state = controller.state.value;
                if (state == -1) {
                    controller.timeout.record(timestamp);
                    controller.pending.add(frameCallback);
                    break deliver;
                }
            }
            // Runs outside the lock and builds the result from the known state, the start
            // timestamp and the controller's clock.
            frameCallback.onResult(SurfaceController.resultFor(state, timestamp, controller.clock));
        }

        // Counted whether the callback was answered at once or queued.
        this.pendingCount.incrementAndGet();
    }
}
