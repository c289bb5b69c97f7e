/*
 * Wraps a java.time ZoneId as a serializable value handled by ZoneIdHolderSerializer. equals,
 * hashCode and toString all delegate to the wrapped zone, so two holders of equal zones are
 * interchangeable.
 */
package unnamed;

import java.time.ZoneId;

@kotlinx.serialization.Serializable(with = ZoneIdHolderSerializer.class)
public class ZoneIdHolder {
    public static final ZoneIdHolderCompanion Companion = new ZoneIdHolderCompanion();
    public final ZoneId zoneId;

    static {
        // builds the fixed UTC zone; the instance is not kept
        UtcOffset zeroOffset = UtcOffset.UTC;
        new FixedOffsetZone(ZoneId.of("UTC"));
    }

    public ZoneIdHolder(ZoneId zoneId) {
        // The zone is stored as given. A null zone would make equals, hashCode and toString throw
        // when they dereference it.
        this.zoneId = zoneId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoneIdHolder) {
            return this.zoneId.equals(((ZoneIdHolder) obj).zoneId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.zoneId.hashCode();
    }

    @Override
    public final String toString() {
        String zoneId = this.zoneId.toString();
        return zoneId;
    }
}
