package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem under the program's name, built from its parts with MediaItem.Builder. */
public final class Key2 {
    /** Read by callers only to have the class loaded; a media item's default index, 0. */
    public static final int DEFAULT_INDEX = 0;
    public final String mediaId;
    public final MediaItem item;

    public Key2(String mediaId, MediaSourceFactory clipping, MediaUri local, LiveSettings live, ItemMetadata metadata, SubtitleFactory request) {
        this.mediaId = mediaId;
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(mediaId)
                .setClippingConfiguration(clipping.configuration)
                .setLiveConfiguration(live.configuration)
                .setMediaMetadata(metadata.metadata)
                .setRequestMetadata(request.metadata);
        if (local != null) {
            builder.setUri(local.uri).setMimeType(local.mimeType).setStreamKeys(local.streamKeys)
                    .setSubtitleConfigurations(local.subtitles.items).setImageDurationMs(local.imageDurationMs);
        }
        this.item = builder.build();
    }
}
