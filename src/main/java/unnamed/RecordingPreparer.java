package unnamed;

import android.widget.Toast;

import com.m3u.smartphone.ui.cheese.CheeseRecordingPlayerActivity;

import java.io.File;

/**
 * Runs off the main thread after the activity starts: hands the recording back to the main
 * thread, where the "Preparing" toast is closed and the activity plays the file.
 */
public final class RecordingPreparer implements Runnable {
    public final CheeseRecordingPlayerActivity activity;
    public final File file;
    public final Toast toast;

    public RecordingPreparer(CheeseRecordingPlayerActivity activity, File file, Toast toast) {
        this.activity = activity;
        this.file = file;
        this.toast = toast;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            toast.cancel();
            activity.playRecording(file);
        });
    }
}
