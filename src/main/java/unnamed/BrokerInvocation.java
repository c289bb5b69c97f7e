/*
 * Models a broker call as a protocol version plus an operation. It is built through a
 * serialization-style constructor that rejects a missing field or an unsupported version.
 * Equality, hashing and the text form all use exactly those two values.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class BrokerInvocation {
    /**
     * Per-field serializers, of which only slot 1 is filled. It is built lazily in PUBLICATION
     * mode, so concurrent first reads may each build one, but a single result is kept.
     */
    public static final Lazy[] childSerializers;
    public static final SerializableHolder Companion = new SerializableHolder();
    public final int protocolVersion;
    public final Operation operation;

    static {
        Lazy[] serializers = new Lazy[2];
        ServiceFactory factory = new ServiceFactory(18);
        serializers[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
        childSerializers = serializers;
    }

    public BrokerInvocation(int seenFields, int brokerProtocolVersion, Operation operation) {
        // Bits 0 and 1 of seenFields mark the two fields and both must be set: 0x3 passes, while
        // 0x1 or 0x2 is reported as a missing field.
        if(0x3 != (seenFields & 0x3)) {
            Hosts.throwMissingFieldException(seenFields, 0x3, BrokerInvocationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.protocolVersion = brokerProtocolVersion;
        this.operation = operation;
        // The version is checked only after both fields are assigned; any value outside
        // BrokerProtocols.supportedVersions is reported as unsupported.
        if(!BrokerProtocols.supportedVersions.contains(brokerProtocolVersion)) {
            Exceptions.unsupported(Strings.format(brokerProtocolVersion, "Unsupported broker protocol version: "));
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BrokerInvocation)) {
            return false;
        }
        if(this.protocolVersion != ((BrokerInvocation)other).protocolVersion) {
            return false;
        }
        return Intrinsics.areEqual(this.operation, ((BrokerInvocation)other).operation);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.protocolVersion);
        // Multiplies the version hash by 31 and adds the operation's hash, so operation must be
        // non-null here.
        return this.operation.hashCode() + result * 0x1F;
    }

    @Override
    public String toString() {
        return "BrokerInvocation(brokerProtocolVersion=" + this.protocolVersion + ", operation=" + this.operation + ")";
    }
}
