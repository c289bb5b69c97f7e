package unnamed;

/**
 * A row of extension_channel_metadata_overlays (M3UDatabase_Impl): an extension's title and
 * category for one channel of a playlist. Arguments are in the table's column order: playlist URL,
 * channel reference, extension id, title, category; title and category may be null.
 * DatabaseQueryAction kind 6 reads the rows of one extension into these.
 */
public final class OverlayMetadata {
    public final String playlistUrl;
    public final String channelReference;
    public final String extensionId;
    public final String title;
    public final String category;

    public OverlayMetadata(String playlistUrl, String channelReference, String extensionId, String title, String category) {
        playlistUrl.getClass();
        channelReference.getClass();
        extensionId.getClass();
        this.playlistUrl = playlistUrl;
        this.channelReference = channelReference;
        this.extensionId = extensionId;
        this.title = title;
        this.category = category;
    }
}
