/*
 * Describes one DRM scheme entry by UUID, MIME type, license URL and payload bytes. It can be
 * written to a Parcel and read back in the same field order. Equality compares the content of all
 * four fields. The hash code is computed once and cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeData implements Parcelable {
    public static final Parcelable.Creator<DrmSchemeData> CREATOR;
    /**
     * A cached hash of 0 means it has not been computed yet. A real hash of 0 is therefore
     * recomputed on every call.
     */
    public int hash;
    public final UUID uuid;
    public final String mimeType;
    public final String licenseUrl;
    public final byte[] data;

    static {
        CREATOR = new DrmSchemeDataCreator(6);
    }

    /**
     * Reads in exactly the order writeToParcel writes: UUID high bits, UUID low bits, mime type,
     * license URL, data. Unlike the other constructor, it does not normalize the license URL.
     */
    public DrmSchemeData(Parcel parcel) {
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.mimeType = parcel.readString();
        String licenseUrl = parcel.readString();
        String label = MathUtil.LABEL;
        this.licenseUrl = licenseUrl;
        this.data = parcel.createByteArray();
    }

    /**
     * True when this entry's UUID is the common UUID, or is equal to the given one.
     */
    public final boolean supportsUuid(UUID other) {
        UUID commonUuid = UuidConstants.COMMON_UUID;
        UUID uuid = this.uuid;
        return commonUuid.equals(uuid) || other.equals(uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The type check comes before the identity check, so a null argument returns false.
        if (!(other instanceof DrmSchemeData)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        DrmSchemeData that = (DrmSchemeData) other;
        if (!Objects.equals(this.mimeType, that.mimeType)) {
            return false;
        }
        if (!Objects.equals(this.licenseUrl, that.licenseUrl)) {
            return false;
        }
        if (!Objects.equals(this.uuid, that.uuid)) {
            return false;
        }
        // Arrays.equals compares the payload by content, not by reference.
        return Arrays.equals(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        if (this.hash == 0) {
            int result = this.uuid.hashCode() * 31;
            String mimeType = this.mimeType;
            // A null mimeType adds 0. The license URL is folded in by hashWith, and the data's
            // content hash is added last.
            int combined = StringHelpers.hashWith((result + (mimeType == null ? 0 : mimeType.hashCode())) * 31, 31, this.licenseUrl);
            this.hash = Arrays.hashCode(this.data) + combined;
        }
        return this.hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UUID uuid = this.uuid;
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeString(this.licenseUrl);
        parcel.writeByteArray(this.data);
    }

    /**
     * uuid and licenseUrl must be non-null, because getClass throws a NullPointerException on
     * null. mimeType and data may be null.
     */
    public DrmSchemeData(UUID uuid, String mimeType, String licenseUrl, byte[] data) {
        uuid.getClass();
        this.uuid = uuid;
        this.mimeType = mimeType;
        licenseUrl.getClass();
        this.licenseUrl = StringNormalizer.normalize(licenseUrl);
        this.data = data;
    }
}
