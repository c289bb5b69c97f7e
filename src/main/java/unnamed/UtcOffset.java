/*
 * Wraps a java.time.ZoneOffset as a serializable value that uses the kotlinx UtcOffsetSerializer.
 * Equality and hashing come from the wrapped offset, and toString gives the offset's ID, such as
 * "Z" for UTC or "+02:00".
 */
package unnamed;

import java.io.Serializable;
import java.time.ZoneOffset;
import java.util.Objects;
import kotlinx.datetime.serializers.UtcOffsetSerializer;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable(with = UtcOffsetSerializer.class)
public final class UtcOffset implements Serializable {
    public static final UtcOffsetCompanion Companion = new UtcOffsetCompanion();
    /**
     * UTC is a single shared instance wrapping ZoneOffset.UTC.
     */
    public static final UtcOffset UTC = new UtcOffset(Objects.requireNonNull(ZoneOffset.UTC));
    public final ZoneOffset offset;

    public UtcOffset(ZoneOffset offset) {
        offset.getClass();
        this.offset = offset;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof UtcOffset)) {
            return false;
        }
        return Intrinsics.areEqual(this.offset, ((UtcOffset) other).offset);
    }

    public final int hashCode() {
        return this.offset.hashCode();
    }

    public final String toString() {
        String zoneOffset = this.offset.toString();
        zoneOffset.getClass();
        return zoneOffset;
    }
}
