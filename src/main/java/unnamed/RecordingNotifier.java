package unnamed;

import android.content.Context;

/**
 * RecordingManager's name for the DVR's end-of-recording notice (DvrNotifier.notifyStopped): a
 * null reason tells of a recording that ran to its end.
 */
public final class RecordingNotifier {
    private RecordingNotifier() {
    }

    public static void postCompleted(Context context, String id, String title, String reason) {
        DvrNotifier.INSTANCE.notifyStopped(context, id, title, reason);
    }
}
