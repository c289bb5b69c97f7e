package unnamed;

import java.io.File;

import okio.Path;

/** An okio Path (PathUtils.toPath gives one for a File). */
public final class FilePath {
    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    public File toFile() {
        return path.toFile();
    }
}
