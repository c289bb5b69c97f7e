/*
 * Serializes ProviderCredentialMaterial with two elements: a required primaryCredential string and
 * an optional opaqueContexts map. The map's serializer is taken lazily from
 * ProviderCredentialMaterial.childSerializers at index 1. deserialize reads either in sequence or
 * through an index loop, and tracks the elements it sees in a two-bit mask that is passed to the
 * constructor. serialize leaves out the map when it equals an empty map, unless the format asks
 * for defaults.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.MapsKt;
import kotlin.Lazy;

public final class ProviderCredentialMaterialSerializer implements GeneratedSerializer {
    public static final ProviderCredentialMaterialSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is built with it.
        ProviderCredentialMaterialSerializer providerCredentialMaterialSerializer = new ProviderCredentialMaterialSerializer();
        INSTANCE = providerCredentialMaterialSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.m3u.data.extension.security.ProviderCredentialMaterial", providerCredentialMaterialSerializer, 2);
        serialDescriptor.addElement("primaryCredential", false);
        serialDescriptor.addElement("opaqueContexts", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same lazy entry is used by childSerializers, deserialize and serialize, so all three
        // share one map serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) ProviderCredentialMaterial.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] childSerializers = ProviderCredentialMaterial.childSerializers;
        boolean decoding = true;
        // If index 0 never arrives, the credential is passed as null with bit 1 clear in the mask.
        String primaryCredential = null;
        Map opaqueContexts;
        int mask;
        if (beginStructure.decodeSequentially()) {
            primaryCredential = beginStructure.decodeStringElement(descriptor2, 0);
            // No earlier map exists on this path, so null is passed as the previous value.
            opaqueContexts = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            // 3 is 1 | 2, meaning both elements were read.
            mask = 3;
        } else {
            int decodedMask = 0;
            opaqueContexts = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 ends decoding; 0 and 1 are the only known indices, and any other index goes
                // to throwUnknownIndex.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        primaryCredential = beginStructure.decodeStringElement(descriptor2, 0);
                        decodedMask |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            SerializationUtilsKt.throwUnknownIndex(decodeElementIndex);
                            return null;
                        }
                        // The current map is passed as the previous value, so a repeated index 1
                        // is decoded against the earlier map.
                        opaqueContexts = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) childSerializers[1].getValue(), opaqueContexts);
                        decodedMask |= 2;
                    }
                } else {
                    decoding = false;
                }
            }
            mask = decodedMask;
        }
        beginStructure.endStructure(descriptor2);
        // Unlike the backup constructor, this one takes the credential before the mask.
        return new ProviderCredentialMaterial(primaryCredential, mask, opaqueContexts);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProviderCredentialMaterial material = (ProviderCredentialMaterial) obj;
        // A null value fails here with NullPointerException before encoding starts.
        material.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        Lazy[] childSerializers = ProviderCredentialMaterial.childSerializers;
        // Index 0 is written every time.
        composite.encodeStringElement(serialDesc, 0, material.primaryCredential);
        // The map is written only when defaults are requested or it differs from
        // MapsKt.emptyMap() by Intrinsics.areEqual.
        if (composite.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(material.opaqueContexts, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(serialDesc, 1, (KSerializer) childSerializers[1].getValue(), material.opaqueContexts);
        }
        composite.endStructure(serialDesc);
    }
}
