/*
 * Holds an optional scheme type and an array of DrmSchemeData that the constructors sort with this
 * object's own compare. In compare, an entry with UuidConstants.DEFAULT as its first argument
 * sorts after any other entry; otherwise the order is UUID.compareTo. The Parcel constructor keeps
 * the array in the order it was written. Equality and the cached hash both cover the scheme type
 * and every element of the array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new DrmInitDataCreator(5);
    /**
     * Zero means not yet computed, so a real hash value of 0 is recomputed on every call.
     */
    public int cachedHashCode;
    public final String schemaType;
    public final int dataCount;
    public final DrmSchemeData[] schemaDatas;

    public DrmInitData(Parcel parcel) {
        this.schemaType = parcel.readString();
        DrmSchemeData[] drmSchemeDataArr = parcel.createTypedArray(DrmSchemeData.CREATOR);
        String str = MathUtil.DEFAULT;
        this.schemaDatas = drmSchemeDataArr;
        this.dataCount = drmSchemeDataArr.length;
    }

    /**
     * Returns this when the type is unchanged. Otherwise the new instance shares the same array
     * without cloning it, and re-sorting it changes nothing because it is already sorted.
     */
    public final DrmInitData copyWithSchemaType(String str) {
        if (Objects.equals(this.schemaType, str)) {
            return this;
        }
        return new DrmInitData(str, false, this.schemaDatas);
    }

    @Override
    public final int compare(Object first, Object second) {
        DrmSchemeData firstData = (DrmSchemeData) first;
        DrmSchemeData secondData = (DrmSchemeData) second;
        UUID uuid = UuidConstants.DEFAULT;
        UUID firstUuid = firstData.uuid;
        // With first = DEFAULT and second = DEFAULT the result is 0; with only first = DEFAULT it
        // is 1, placing first later.
        if (uuid.equals(firstUuid)) {
            return uuid.equals(secondData.uuid) ? 0 : 1;
        }
        return firstUuid.compareTo(secondData.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class and element-wise array equality, so the same entries in a
        // different order would not be equal.
        if (obj != null && DrmInitData.class == obj.getClass()) {
            DrmInitData drmInitData = (DrmInitData) obj;
            if (Objects.equals(this.schemaType, drmInitData.schemaType) && Arrays.equals(this.schemaDatas, drmInitData.schemaDatas)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            String str = this.schemaType;
            this.cachedHashCode = Arrays.hashCode(this.schemaDatas) + ((str == null ? 0 : str.hashCode()) * 31);
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemaType);
        parcel.writeTypedArray(this.schemaDatas, 0);
    }

    public DrmInitData(DrmSchemeData... drmSchemeDataArr) {
        this(null, true, drmSchemeDataArr);
    }

    /**
     * When the flag is true the caller's array is cloned first. When it is false the caller's
     * array is sorted in place and kept as the backing store.
     */
    public DrmInitData(String str, boolean z, DrmSchemeData... drmSchemeDataArr) {
        this.schemaType = str;
        if (z) {
            drmSchemeDataArr = (DrmSchemeData[]) drmSchemeDataArr.clone();
        }
        this.schemaDatas = drmSchemeDataArr;
        this.dataCount = drmSchemeDataArr.length;
        Arrays.sort(drmSchemeDataArr, this);
    }

    /**
     * toArray yields a fresh array, so the no-clone path leaves the list untouched.
     */
    public DrmInitData(String str, ArrayList arrayList) {
        this(str, false, (DrmSchemeData[]) arrayList.toArray(new DrmSchemeData[0]));
    }
}
