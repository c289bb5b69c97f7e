/*
 * A key made of a byte array plus a name held by NamedKey. Two keys are equal only when their
 * names and array contents match, and the hash combines both.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends NamedKey {
    public final byte[] bytes;

    public ByteArrayKey(final byte[] bytes, final String original) {
        super(original);
        this.bytes = bytes;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // This compares exact classes, so an object of any other class is never equal, even if it
        // has the same name and bytes.
        final Class class1 = o.getClass();
        final Class class2 = ByteArrayKey.class;
        if (!class2.equals(class1)) {
            return false;
        }
        final ByteArrayKey byteArrayKey = (ByteArrayKey) o;
        // Arrays.equals compares the contents of the arrays, not their identity.
        return this.name.equals(byteArrayKey.name) && Arrays.equals(this.bytes, byteArrayKey.bytes) && true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + HashUtil.combine(527, 31, this.name);
    }
}
