package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * A media item's local configuration (Media3's MediaItem.LocalConfiguration): the uri, MIME type,
 * DRM settings, stream keys, subtitle entries and image duration that Key2 builds its item with.
 */
public final class MediaUri {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List streamKeys;
    public final ContentSettings subtitles;
    public final long imageDurationMs;

    public MediaUri(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, ContentSettings subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
        this.imageDurationMs = imageDurationMs;
    }
}
