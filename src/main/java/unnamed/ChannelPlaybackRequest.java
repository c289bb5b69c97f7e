package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The extension API's PlaybackReference: which provider item to play (providerId is an extension
 * id), an optional media source id, and the source type ("live_tv" ...).
 */
@kotlinx.serialization.Serializable
public final class ChannelPlaybackRequest {
    public final String providerId;
    public final String itemId;
    public final String mediaSourceId;
    public final String sourceType;

    public ChannelPlaybackRequest(String providerId, String itemId, String mediaSourceId, String sourceType) {
        this.providerId = providerId;
        this.itemId = itemId;
        this.mediaSourceId = mediaSourceId;
        this.sourceType = sourceType;
    }

    // Decoding constructor: providerId (1), itemId (2) and sourceType (8) are required; a missing
    // mediaSourceId (4) stays null.
    public ChannelPlaybackRequest(int seen, String providerId, String itemId, String mediaSourceId, String sourceType) {
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, PlaybackReferenceSerializer.INSTANCE.getDescriptor());
        }
        this.providerId = providerId;
        this.itemId = itemId;
        this.mediaSourceId = (seen & 4) == 0 ? null : mediaSourceId;
        this.sourceType = sourceType;
    }
}
