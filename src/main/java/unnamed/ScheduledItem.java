/*
 * An immutable value describing a scheduled item on a channel: required text fields, a start/end
 * pair of longs, and optional `syncKey` and `itemId`. Equality and hashing cover all nine fields,
 * so two items match only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledItem {
    public final String id;
    public final int channelId;
    public final String channelTitle;
    public final long end;
    public final String itemId;
    public final long start;
    public final String syncKey;
    public final String title;
    public final String url;

    public ScheduledItem(String id, int channelId, String channelTitle, String url, String title, long start, long end, String syncKey, String itemId) {
        // `getClass()` throws on null, so id, channelTitle, url and title are required; `syncKey`
        // and `itemId` may be null.
        id.getClass();
        channelTitle.getClass();
        url.getClass();
        title.getClass();
        this.id = id;
        this.channelId = channelId;
        this.channelTitle = channelTitle;
        this.url = url;
        this.title = title;
        this.start = start;
        this.end = end;
        this.syncKey = syncKey;
        this.itemId = itemId;
    }

    /**
     * Combines `itemId` with `start`, so the same item at two start times gets two keys. Example:
     * itemId "abc" with start 100 gives "x_abc_100". Without an itemId the result is null.
     */
    public final String uniqueKey() {
        String str = this.itemId;
        if (str != null) {
            return "x_" + str + "_" + this.start;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledItem)) {
            return false;
        }
        ScheduledItem scheduledItem = (ScheduledItem) obj;
        // Strings are compared with null-safe equality, so two null syncKeys or itemIds count as
        // equal.
        if (!Intrinsics.areEqual(this.id, scheduledItem.id) || this.channelId != scheduledItem.channelId || !Intrinsics.areEqual(this.channelTitle, scheduledItem.channelTitle) || !Intrinsics.areEqual(this.url, scheduledItem.url) || !Intrinsics.areEqual(this.title, scheduledItem.title) || this.start != scheduledItem.start || this.end != scheduledItem.end || !Intrinsics.areEqual(this.syncKey, scheduledItem.syncKey) || !Intrinsics.areEqual(this.itemId, scheduledItem.itemId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; null `syncKey` or `itemId` add
        // 0, so equal items always hash alike.
        int m = MessageFormat.combineLong(MessageFormat.combineLong(HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(PathBuilder.combineInt(this.channelId, this.id.hashCode() * 31, 31), 31, this.channelTitle), 31, this.url), 31, this.title), 31, this.start), 31, this.end);
        String str = this.syncKey;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.itemId;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text begins with "Scheduled(" rather than the class name.
        StringBuilder sb = new StringBuilder("Scheduled(id=");
        sb.append(this.id);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", channelTitle=");
        HashUtil.appendPairs(sb, this.channelTitle, ", url=", this.url, ", title=");
        sb.append(this.title);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", syncKey=");
        return PathBuilder.finishPairs(sb, this.syncKey, ", itemId=", this.itemId, ")");
    }
}
