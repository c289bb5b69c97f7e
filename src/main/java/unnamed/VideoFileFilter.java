/*
 * Accepts files whose extension is exactly "ts" or "mp4"; the check is case-sensitive, so "MP4" is
 * rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;

public final class VideoFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        Set set = SetsKt.setOf(new String[]{"ts", "mp4"});
        return set.contains(FilesKt.getExtension(file));
    }
}
