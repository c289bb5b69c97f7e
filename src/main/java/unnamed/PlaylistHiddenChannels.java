/*
 * Provides a stateless ChannelFilter singleton: every instance equals every other and all share
 * one constant hash code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaylistHiddenChannels implements ChannelFilter {
    public static final PlaylistHiddenChannels INSTANCE = new PlaylistHiddenChannels();
    public static final Parcelable.Creator<PlaylistHiddenChannels> CREATOR = new FilterCreator(7);

    @Override // unnamed.ChannelFilter
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistHiddenChannels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -407833714;
    }

    @Override
    public final String toString() {
        return "PlaylistHiddenChannels";
    }

    @Override // unnamed.ChannelFilter
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only the int 1, since the object has no fields to save.
        parcel.writeInt(1);
    }
}
