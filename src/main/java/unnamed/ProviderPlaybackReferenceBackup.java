package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A provider playback reference as written to a backup (com.m3u.data.repository). Every element
 * but mediaSourceId (bit 16, default null) is required: a seen-mask lacking one of them (47)
 * reports the missing elements.
 */
@kotlinx.serialization.Serializable
public final class ProviderPlaybackReferenceBackup {
    public final int channelId;
    public final String accountId;
    public final String providerId;
    public final String itemId;
    public final String mediaSourceId;
    public final String sourceType;

    public ProviderPlaybackReferenceBackup(int seenMask, int channelId, String accountId, String providerId, String itemId, String mediaSourceId, String sourceType) {
        if (47 != (seenMask & 47)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 47, ProviderPlaybackReferenceBackupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.channelId = channelId;
        this.accountId = accountId;
        this.providerId = providerId;
        this.itemId = itemId;
        this.mediaSourceId = (seenMask & 16) == 0 ? null : mediaSourceId;
        this.sourceType = sourceType;
    }
}
