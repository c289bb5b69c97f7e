/*
 * Wraps okio's Path for a java.io.File in the program's FilePath type.
 */
package unnamed;

import java.io.File;

import okio.Path;

/** okio's File-to-Path conversion (Path.get(File)). */
public final class PathUtils {
    private PathUtils() {
    }

    public static FilePath toPath(File file) {
        return new FilePath(Path.get(file));
    }
}
