package unnamed;

import okio.FileSystem;
import okio.ForwardingFileSystem;

/** okio's FileSystem; SYSTEM is the host's file system (FileSystem.SYSTEM). */
public class FileSystemProvider extends ForwardingFileSystem {
    public static final FileSystemProvider SYSTEM = new FileSystemProvider(FileSystem.SYSTEM);

    public FileSystemProvider(FileSystem delegate) {
        super(delegate);
    }
}
