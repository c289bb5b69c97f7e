package unnamed;

import java.io.File;
import kotlinx.coroutines.Job;

/**
 * RecordingManager's one current recording. A service-backed session is a placeholder while
 * CheeseRecordingService records (no writer, job or file); an in-process one records the
 * player's bytes through its writer.
 */
public final class RecordingSession {
    public final String id;
    public final int channelId;
    public final boolean serviceBacked;
    public final FileSink writer;
    public final Job job;
    public final boolean foreground;
    public final String title;
    public final String channel;
    public final String url;
    public final File file;
    public final long plannedEnd;

    public RecordingSession(String id, int channelId, boolean serviceBacked, FileSink writer, Job job, boolean foreground, String title, String channel, String url, File file, long plannedEnd) {
        this.id = id;
        this.channelId = channelId;
        this.serviceBacked = serviceBacked;
        this.writer = writer;
        this.job = job;
        this.foreground = foreground;
        this.title = title;
        this.channel = channel;
        this.url = url;
        this.file = file;
        this.plannedEnd = plannedEnd;
    }
}
