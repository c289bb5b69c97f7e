package unnamed;

import android.os.Handler;

/** RecordingManager.notices: short notices to the user, shown on the main thread. */
public final class RecordingNotices {
    public void show(String text) {
        ((Handler) RecordingManager.handler$delegate.getValue()).post(new DeferredAction(text, 7));
    }
}
