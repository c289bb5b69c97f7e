/*
 * Holds one immutable row of six fields, with value equality. equals compares channelId with ==
 * and the five strings with Intrinsics.areEqual, which accepts nulls. hashCode folds the same six
 * fields, so equal records always hash alike, and toString lists every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of table channel_playback_references: which provider item (and media source) plays a
 * channel of an imported playlist (WorkDatabaseOperation case 0, CacheRepository.flushBatch).
 * A value class: equality and hash cover every field.
 */
public final class ChannelRecord {
    public final int channelId;
    public final String accountId;
    public final String providerId;
    public final String itemId;
    public final String mediaSourceId;
    public final String sourceType;

    public ChannelRecord(int channelId, String accountId, String providerId, String itemId, String mediaSourceId, String sourceType) {
        this.channelId = channelId;
        this.accountId = accountId;
        this.providerId = providerId;
        this.itemId = itemId;
        this.mediaSourceId = mediaSourceId;
        this.sourceType = sourceType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof ChannelRecord)) {
            return false;
        }
        ChannelRecord o = (ChannelRecord) other;
        return channelId == o.channelId && Intrinsics.areEqual(accountId, o.accountId)
                && Intrinsics.areEqual(providerId, o.providerId) && Intrinsics.areEqual(itemId, o.itemId)
                && Intrinsics.areEqual(mediaSourceId, o.mediaSourceId) && Intrinsics.areEqual(sourceType, o.sourceType);
    }

    @Override
    public final int hashCode() {
        // For example, channelId 5 with all five strings null gives 5·31⁵ = 143145755; larger
        // values wrap silently in int arithmetic, which hashing tolerates.
        int h = Integer.hashCode(channelId);
        for (Object v : new Object[]{accountId, providerId, itemId, mediaSourceId, sourceType}) {
            h = h * 31 + (v == null ? 0 : v.hashCode());
        }
        return h;
    }

    @Override
    public final String toString() {
        return "ChannelRecord(channelId=" + channelId + ", accountId=" + accountId + ", providerId=" + providerId
                + ", itemId=" + itemId + ", mediaSourceId=" + mediaSourceId + ", sourceType=" + sourceType + ")";
    }
}
