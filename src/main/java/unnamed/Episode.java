package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * XtreamChannelInfo.Episode: one episode of an Xtream series (get_series_info). All four elements
 * are required (they may be null); a seen-mask other than 15 reports the missing ones.
 */
@kotlinx.serialization.Serializable
public final class Episode {
    public final String containerExtension;
    public final String episodeNum;
    public final String id;
    public final String title;

    public Episode(int seenMask, String containerExtension, String episodeNum, String id, String title) {
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, EpisodeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.containerExtension = containerExtension;
        this.episodeNum = episodeNum;
        this.id = id;
        this.title = title;
    }
}
