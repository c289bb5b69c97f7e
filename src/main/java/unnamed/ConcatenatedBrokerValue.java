/*
 * Holds the ordered parts of a broker value for kotlinx serialization. The constructor checks the
 * parts and fails if they are missing, empty or more than 32. Equality, hashing and text all come
 * from the parts list alone.
 */
package unnamed;

import java.util.List;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

@kotlinx.serialization.Serializable
public final class ConcatenatedBrokerValue implements BrokerValue{
    public static final BrokerValueCompanion Companion=new BrokerValueCompanion();
    /**
     * PUBLICATION mode lets several threads build the serializer, but only the first result is
     * kept.
     */
    public static final Lazy[] childSerializers=new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(20))};
    public final List parts;

    public ConcatenatedBrokerValue(int seen, List parts) {
        // Bit 0 of seen marks that parts was decoded; for example, seen=0 raises the missing-field
        // error.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFieldException(seen, 1, ConcatenatedBrokerValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.parts = parts;
        if (parts.isEmpty()) {
            Checks.fail("Concatenated broker value must not be empty");
            throw null;
        }
        // The limit is inclusive: 32 parts pass, 33 fail.
        if (parts.size() > 32) {
            Checks.fail("Concatenated broker value has too many parts");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConcatenatedBrokerValue)) {
            return false;
        }
        ConcatenatedBrokerValue other = (ConcatenatedBrokerValue) o;
        if (!Intrinsics.areEqual(parts, other.parts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return parts.hashCode();
    }

    @Override
    public final String toString() {
        return "Concatenated(parts=" + parts + ")";
    }
}
