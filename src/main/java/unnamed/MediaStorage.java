/*
 * A media repository that logs a trace when created and points mediaDirectory at an M3U folder
 * under the shared public Pictures directory.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class MediaStorage implements MediaRepository {
    public final Context context;
    public final File mediaDirectory;

    public MediaStorage(Context context) {
        this.context = context;
        LogTree.INSTANCE.trace("MediaRepositoryImpl");
        // Only a path is formed here; no directory is created.
        this.mediaDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "M3U");
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "M3U");
    }
}
