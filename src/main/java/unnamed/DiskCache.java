package unnamed;

import coil.disk.DiskCache.Builder;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The image loader's disk cache (coil's DiskCache) with the size, file system, clean-up dispatcher
 * and directory that RecordReceiverTools.getImageCache chose.
 */
public final class DiskCache {
    public final coil.disk.DiskCache cache;

    public DiskCache(long maxSize, FileSystemProvider fileSystem, CoroutineDispatcher dispatcher, FilePath directory) {
        this.cache = new Builder().directory(directory.path).fileSystem(fileSystem).maxSizeBytes(maxSize)
                .cleanupDispatcher(dispatcher).build();
    }
}
