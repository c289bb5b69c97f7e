package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * R8-merged Parcelable.Creator of several classes, told apart by variant; here the one this tree
 * holds: 4 = DefaultLazyKey (one int, its index).
 */
public final class KeyCreator implements Parcelable.Creator {
    public final int variant;

    public KeyCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.variant == 4) {
            return new DefaultLazyKey(parcel.readInt());
        }
        throw new IllegalStateException("no Parcelable of variant " + this.variant + " in this build");
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.variant == 4) {
            return new DefaultLazyKey[size];
        }
        throw new IllegalStateException("no Parcelable of variant " + this.variant + " in this build");
    }
}
