/*
 * Immutable value object holding a playlist URL, a channel reference, a title and a category, all
 * of which must be non-null. The equals, hashCode and toString methods all read the same four
 * fields, and equals compares them by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMetadata {
    public final String category;
    public final String channelReference;
    public final String playlistUrl;
    public final String title;

    /**
     * The arguments come in the order playlistUrl, channelReference, title, category. Each
     * getClass() call throws NullPointerException for a null argument before any field is set.
     */
    public ChannelMetadata(String str, String str2, String str3, String str4) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        this.playlistUrl = str;
        this.channelReference = str2;
        this.title = str3;
        this.category = str4;
    }

    public final String getChannelReference() {
        return this.channelReference;
    }

    public final String getPlaylistUrl() {
        return this.playlistUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelMetadata)) {
            return false;
        }
        ChannelMetadata channelMetadata = (ChannelMetadata) obj;
        if (!Intrinsics.areEqual(this.playlistUrl, channelMetadata.playlistUrl) || !Intrinsics.areEqual(this.channelReference, channelMetadata.channelReference) || !Intrinsics.areEqual(this.title, channelMetadata.title) || !Intrinsics.areEqual(this.category, channelMetadata.category)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields that equals compares. It starts from playlistUrl's hash times
        // 31, folds in channelReference and then title with factor 31, and adds category's hash
        // last.
        return this.category.hashCode() + HashUtil.combine(HashUtil.combine(this.playlistUrl.hashCode() * 31, 31, this.channelReference), 31, this.title);
    }

    @Override
    public final String toString() {
        return StringConcat.finish(StringConcat.start("ChannelMetadataBase(playlistUrl=", this.playlistUrl, ", channelReference=", this.channelReference, ", title="), this.title, ", category=", this.category, ")");
    }
}
