/*
 * Rebuilds DrmInitData from a Parcel for Android's Parcelable machinery: createFromParcel leaves
 * all reading to DrmInitData's Parcel constructor, and newArray returns a null-filled array of the
 * asked size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** DrmInitData's Parcelable.Creator (media3's DrmInitData.CREATOR); R8 gave it a variant number. */
public final class DrmInitDataCreator implements Parcelable.Creator<DrmInitData> {
    public final int variant;

    public DrmInitDataCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public DrmInitData createFromParcel(Parcel parcel) {
        return new DrmInitData(parcel);
    }

    @Override
    public DrmInitData[] newArray(int size) {
        return new DrmInitData[size];
    }
}
