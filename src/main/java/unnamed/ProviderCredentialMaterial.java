/*
 * Holds a primary credential string and a map of opaque contexts, and turns them into a prefixed
 * cache key by serializing itself with a shared string format. The static block sets up the lazy
 * map serializer and that format. One constructor serves deserialization with a presence bitmask;
 * the other builds an instance directly from non-null arguments. equals, hashCode and toString all
 * use both fields.
 */
package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.collections.MapsKt;

@kotlinx.serialization.Serializable
public final class ProviderCredentialMaterial {
    public static final Companion Companion = new Companion();
    public static final Lazy[] childSerializers;
    public static final TextLayoutDelegate serializerLazy;
    public final String primaryCredential;
    public final Map opaqueContexts;

    static {
        ChildSerializersInitializer childSerializersInitializer = new ChildSerializersInitializer(19);
        // Slot 0, the string, needs no lazy serializer. The map at slot 1 gets one that is created
        // on first use; under PUBLICATION, concurrent threads may each create one, but only the
        // first published value is kept.
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, childSerializersInitializer)};
        serializerLazy = ComparisonUtil.buildFormat(new SerializerInitializer(20));
    }

    public ProviderCredentialMaterial(String str, int i, Map map) {
        // Bit 0 marks the required primaryCredential, and without it a missing-field error is
        // thrown. When bit 1 is clear, opaqueContexts defaults to an empty map.
        if (1 != (i & 1)) {
            Hosts.throwMissingFieldException(i, 1, ProviderCredentialMaterialSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.primaryCredential = str;
        if ((i & 2) == 0) {
            this.opaqueContexts = MapsKt.emptyMap();
        } else {
            this.opaqueContexts = map;
        }
    }

    public ProviderCredentialMaterial(String str, Map map) {
        // getClass() rejects null arguments with NullPointerException.
        str.getClass();
        map.getClass();
        this.primaryCredential = str;
        this.opaqueContexts = map;
    }

    public final String buildCacheKey() {
        StringFormat format = serializerLazy;
        format.getClass();
        String c = format.encodeToString((KSerializer) Companion.serializer(), this);
        String str = "m3u-provider-material:v1:".concat(c);
        // The key is the fixed prefix plus the serialized object, and its encoded bytes must fit
        // in 65536. A longer key fails with the host-limit message instead of being returned.
        if (TextEncoding.encodeToByteArray(str).length <= 65536) {
            return str;
        }
        ConcurrentModificationGuard.fail("Provider credential material exceeds the host limit");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProviderCredentialMaterial) {
                ProviderCredentialMaterial providerCredentialMaterial = (ProviderCredentialMaterial) obj;
                if (Intrinsics.areEqual(this.primaryCredential, providerCredentialMaterial.primaryCredential) && Intrinsics.areEqual(this.opaqueContexts, providerCredentialMaterial.opaqueContexts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with the usual multiplier of 31, consistent with equals.
        return this.opaqueContexts.hashCode() + (this.primaryCredential.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProviderCredentialMaterial(primaryCredential=" + this.primaryCredential + ", opaqueContexts=" + this.opaqueContexts + ")";
    }
}
