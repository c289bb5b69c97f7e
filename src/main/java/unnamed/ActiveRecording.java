package unnamed;

import java.io.File;

/**
 * One recording in progress, as published in DvrManager.activeRecordings (keyed by id).
 * Built by the recording loops (RecordingTask, RecordingSaveLoop, RecordingManager) with
 * (id, channelId, url, title, file, startedAt, plannedEnd, bytes, reconnects).
 */
public final class ActiveRecording {
    public final String id;
    public final int channelId;
    public final String url;
    public final String title;
    public final File file;
    public final long startedAt;
    public final long plannedEnd;
    public final long bytes;
    public final int reconnects;

    public ActiveRecording(String id, int channelId, String url, String title, File file, long startedAt, long plannedEnd, long bytes, int reconnects) {
        this.id = id;
        this.channelId = channelId;
        this.url = url;
        this.title = title;
        this.file = file;
        this.startedAt = startedAt;
        this.plannedEnd = plannedEnd;
        this.bytes = bytes;
        this.reconnects = reconnects;
    }

    /** startedAt and plannedEnd, as the remote-recording sync reads them (it.start, it.end). */
    public long getStart() {
        return startedAt;
    }

    public long getEnd() {
        return plannedEnd;
    }
}
