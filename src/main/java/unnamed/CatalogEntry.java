package unnamed;

import java.io.File;

/**
 * One recorded file in DvrManager's catalog (recordedFilesFlow), read from the file and its
 * ".json" metadata sidecar by DvrManager.refreshRecordedFiles.
 */
public final class CatalogEntry {
    public final File file;
    public final String title;
    public final String channel;
    public final long startedAt;
    public final long endedAt;
    public final long size;
    public final boolean isLive;

    public CatalogEntry(File file, String title, String channel, long startedAt, long endedAt, long size, boolean isLive) {
        this.file = file;
        this.title = title;
        this.channel = channel;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.size = size;
        this.isLive = isLive;
    }
}
