/*
 * Parcelable key wrapping a single int; two keys are equal exactly when their indexes match, and
 * hashCode agrees with that.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public final int index;
    /**
     * writeToParcel stores only the index, so that single int is all KeyCreator(4) has to rebuild
     * a key from.
     */
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new KeyCreator(4);

    public DefaultLazyKey(final int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof DefaultLazyKey)) {
            return false;
        } else {
            return this.index == ((DefaultLazyKey) that).index;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return wc3.n(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(this.index);
    }
}
