/*
 * Rebuilds DrmSchemeData from a Parcel for Android's Parcelable machinery: createFromParcel leaves
 * all reading to DrmSchemeData's Parcel constructor, while newArray returns an array of nulls
 * sized as asked.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** DrmSchemeData's Parcelable.Creator (media3's DrmInitData.SchemeData.CREATOR); R8 gave it a variant number. */
public final class DrmSchemeDataCreator implements Parcelable.Creator<DrmSchemeData> {
    public final int variant;

    public DrmSchemeDataCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public DrmSchemeData createFromParcel(Parcel parcel) {
        return new DrmSchemeData(parcel);
    }

    @Override
    public DrmSchemeData[] newArray(int size) {
        return new DrmSchemeData[size];
    }
}
