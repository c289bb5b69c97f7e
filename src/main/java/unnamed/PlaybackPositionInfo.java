/*
 * Immutable snapshot of a playback position: the window and period indices, the position and
 * content position in milliseconds, and the ad group and ad indices. The constructor rejects
 * negative window or period indices. All nine fields take part in equality and hashing. toString
 * adds the ad details only when adGroupIndex isn't -1.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPositionInfo {
    public final int adGroupIndex;
    public final int adIndex;
    public final long contentPositionMs;
    public final PlaybackItem mediaItem;
    public final Object manifest;
    public final long positionMs;
    public final int periodIndex;
    public final Object uid;
    public final int windowIndex;

    static {
        ComposerIntSetter.keysOf(0, 1, 2, 3, 4);
        BundleKeys.keyFor(5);
        BundleKeys.keyFor(6);
    }

    public PlaybackPositionInfo(Object uid, int windowIndex, PlaybackItem mediaItem, Object manifest, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
        // A negative index fails the argument check before any field is assigned.
        FloatMath.checkArgument(windowIndex >= 0);
        FloatMath.checkArgument(periodIndex >= 0);
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof. Objects.equals treats two null
        // mediaItem, uid or manifest values as equal.
        if (obj != null && PlaybackPositionInfo.class == obj.getClass()) {
            PlaybackPositionInfo playbackPositionInfo = (PlaybackPositionInfo) obj;
            if (this.windowIndex == playbackPositionInfo.windowIndex && this.periodIndex == playbackPositionInfo.periodIndex && this.positionMs == playbackPositionInfo.positionMs && this.contentPositionMs == playbackPositionInfo.contentPositionMs && this.adGroupIndex == playbackPositionInfo.adGroupIndex && this.adIndex == playbackPositionInfo.adIndex && Objects.equals(this.mediaItem, playbackPositionInfo.mediaItem) && Objects.equals(this.uid, playbackPositionInfo.uid) && Objects.equals(this.manifest, playbackPositionInfo.manifest)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The field order matters, because Objects.hash is order-sensitive. It uses the same nine
        // fields as equals, which keeps the two consistent.
        Object[] objArr = new Object[9];
        objArr[0] = this.uid;
        objArr[1] = Integer.valueOf(this.windowIndex);
        objArr[2] = this.mediaItem;
        objArr[3] = this.manifest;
        objArr[4] = Integer.valueOf(this.periodIndex);
        objArr[5] = Long.valueOf(this.positionMs);
        objArr[6] = Long.valueOf(this.contentPositionMs);
        objArr[7] = Integer.valueOf(this.adGroupIndex);
        objArr[8] = Integer.valueOf(this.adIndex);
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        String str = "mediaItem=" + this.windowIndex + ", period=" + this.periodIndex + ", pos=" + this.positionMs;
        // An adGroupIndex of -1 ends the text at the position. For example, window 0, period 1 and
        // position 500 give "mediaItem=0, period=1, pos=500".
        if (this.adGroupIndex == -1) {
            return str;
        }
        // With an ad set, for example content position 1000, group 2 and ad 0, the text continues
        // with ", contentPos=1000, adGroup=2, ad=0".
        StringBuilder builder = ComposerIntSetter.concat(str, ", contentPos=");
        builder.append(this.contentPositionMs);
        builder.append(", adGroup=");
        builder.append(this.adGroupIndex);
        builder.append(", ad=");
        builder.append(this.adIndex);
        return builder.toString();
    }
}
