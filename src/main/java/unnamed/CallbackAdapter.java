/*
 * Adapts back-navigation callbacks to a BackDelegate. Cancel, complete and start are forwarded as
 * they are, and each progress event is first wrapped in a ProgressEvent. The constructor stores
 * the target and marks the handler inactive.
 */
package unnamed;

public final class CallbackAdapter extends BackHandlerBase
{
    public final BackDelegate delegate;
    
    public CallbackAdapter(final BackDelegate delegate, final OffsetModifier target) {
        super();
        this.delegate = delegate;
        this.target = target;
        this.active = false;
    }
    
    @Override
    public final void onCancel() {
        this.delegate.cancel();
    }
    
    @Override
    public final void onComplete() {
        this.delegate.complete();
    }
    
    @Override
    public final void onProgress(final NavigationEventData navigationEventData) {
        this.delegate.progress(new ProgressEvent(navigationEventData));
    }
    
    @Override
    public final void onStart(final NavigationEventData navigationEventData) {
        // getClass() only checks the event for null; the event itself is not passed on to start.
        navigationEventData.getClass();
        this.delegate.start();
    }
}
