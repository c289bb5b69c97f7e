/*
 * Immutable composite key of two ints and four nullable strings, with field-by-field equality and
 * a matching hash so it can key hash-based maps.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey2 {
    public final int major;
    public final int minor;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public CacheKey2(int major, int minor, String first, String second, String third, String fourth) {
        this.major = major;
        this.minor = minor;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        // Exact class comparison, so only CacheKey2 instances match; TextUtils.equals below treats
        // two nulls as equal and compares string contents.
        if (CacheKey2.class != object.getClass()) return false;
        CacheKey2 other = (CacheKey2)object;
        if (this.major != other.major) return false;
        if (this.minor != other.minor) return false;
        if (!TextUtils.equals((CharSequence)this.first, (CharSequence)other.first)) return false;
        if (!TextUtils.equals((CharSequence)this.second, (CharSequence)other.second)) return false;
        if (!TextUtils.equals((CharSequence)this.third, (CharSequence)other.third)) return false;
        if (!TextUtils.equals((CharSequence)this.fourth, (CharSequence)other.fourth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31, a null string adding 0; e.g. major
        // 1, minor 2 and four null strings give 33*31 = 1023, then 31713, 983103 and finally
        // 30476193.
        int n = (this.major * 31 + this.minor) * 31;
        String first = this.first;
        int withFirst = (n + (first != null ? first.hashCode() : 0)) * 31;
        String second = this.second;
        int withSecond = (withFirst + (second != null ? second.hashCode() : 0)) * 31;
        String third = this.third;
        int withThird = (withSecond + (third != null ? third.hashCode() : 0)) * 31;
        String fourth = this.fourth;
        return withThird + (fourth != null ? fourth.hashCode() : 0);
    }
}
