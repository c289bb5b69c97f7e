package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of the channel filters; the variant picks the filter. Only variant 7
 * (PlaylistHiddenChannels, a stateless object written as a single int) has a caller in the tree.
 */
public final class FilterCreator implements Parcelable.Creator {
    public final int variant;

    public FilterCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            case 7:
                parcel.readInt();
                return PlaylistHiddenChannels.INSTANCE;
            default:
                throw new IllegalStateException("filter variant " + this.variant + " is not written");
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.variant) {
            case 7:
                return new PlaylistHiddenChannels[size];
            default:
                throw new IllegalStateException("filter variant " + this.variant + " is not written");
        }
    }
}
