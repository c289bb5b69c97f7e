package unnamed;

import android.widget.Toast;
import kotlin.jvm.internal.Ref;

/**
 * RecordingManager's steps posted to the main thread. Kind 7: a short notice (a Toast) with the
 * given text. Kind 8: after an in-process recording moved to CheeseRecordingService
 * (moveToBackground; the arg is the Ref holding its session), the notice that it goes on
 * in the background.
 */
public final class DeferredAction implements Runnable {
    public final Object arg;
    public final int kind;

    public DeferredAction(Object arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                Toast.makeText(RecordingManager.appContext, (String) arg, Toast.LENGTH_LONG).show();
                break;
            case 8:
                RecordingSession session = (RecordingSession) ((Ref.ObjectRef) arg).element;
                Toast.makeText(RecordingManager.appContext,
                        "Recording \"" + session.title + "\" continues in the background", Toast.LENGTH_LONG).show();
                break;
            default:
                throw new IllegalStateException("DeferredAction kind " + kind);
        }
    }
}
