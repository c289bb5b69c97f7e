/*
 * Carries one load-error report and delivers it to the listener passed to accept. The window index
 * and media period id are read from the dispatcher at the time of that call.
 */
package unnamed;

import java.io.IOException;

public final class CompletionConsumer
implements EventConsumer {
    public final LoadEventDispatcher dispatcher;
    public final LoadEventData loadEventData;
    public final MediaLoadDescriptor mediaLoadDescriptor;
    public final IOException error;
    public final boolean wasCanceled;

    public CompletionConsumer(LoadEventDispatcher dispatcher, LoadEventData loadEventData, MediaLoadDescriptor mediaLoadDescriptor, IOException error, boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.loadEventData = loadEventData;
        this.mediaLoadDescriptor = mediaLoadDescriptor;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void accept(Object object) {
        // The argument must be a LoadEventListener and the dispatcher's mediaPeriodId must be a
        // MediaPeriodKey, or the casts throw ClassCastException.
        LoadEventDispatcher dispatcher = this.dispatcher;
        ((LoadEventListener)object).onLoadError(dispatcher.windowIndex, (MediaPeriodKey)dispatcher.mediaPeriodId, this.loadEventData, this.mediaLoadDescriptor, this.error, this.wasCanceled);
    }
}
