/*
 * kotlinx.serialization serializer for MetadataEnrichmentRequest, which has three elements: a
 * required channels list and an optional, nullable account and credential. The singleton and its
 * descriptor are built once in the static block. deserialize and serialize both use element
 * indices 0 to 2 in descriptor order, and the channels serializer is taken from the request
 * class's lazy serializer array.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MetadataEnrichmentRequestSerializer implements GeneratedSerializer {
    public static final MetadataEnrichmentRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MetadataEnrichmentRequestSerializer serializer = new MetadataEnrichmentRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptors = new PluginGeneratedSerialDescriptor("com.m3u.extension.api.MetadataEnrichmentRequest", serializer, 3);
        descriptors.addElement("channels", false);
        // The true flag marks account and credential as optional, so input may omit them.
        descriptors.addElement("account", true);
        descriptors.addElement("credential", true);
        descriptor = descriptors;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: channels, account, credential.
        return new KSerializer[]{(KSerializer) MetadataEnrichmentRequest.lazyChildSerializers[0].getValue(), BuiltinSerializersKt.getNullable(SnapshotTitleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CredentialSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = MetadataEnrichmentRequest.lazyChildSerializers;
        List list = null;
        Object obj = null;
        Object obj2 = null;
        int i = 0;
        // Sequential mode reads all three elements in order and sets the presence mask to 7, with
        // every bit set.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            obj = beginStructure.decodeNullableSerializableElement(descriptor2, 1, SnapshotTitleSerializer.INSTANCE, null);
            obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, CredentialSerializer.INSTANCE, null);
            i = 7;
        } else {
            boolean z = true;
            // Otherwise elements arrive in any order until the decoder reports -1. Each element
            // sets its bit in i (1 for channels, 2 for account, 4 for credential), so input with
            // only channels and credential gives 5. Passing the previous value lets a repeated
            // element update what was read before.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    obj = beginStructure.decodeNullableSerializableElement(descriptor2, 1, SnapshotTitleSerializer.INSTANCE, obj);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    // An index outside 0 to 2 is handed to unknownFieldIndex, and null is returned
                    // instead of a request.
                    SerializationUtilsKt.unknownFieldIndex(decodeElementIndex);
                    return null;
                } else {
                    obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, CredentialSerializer.INSTANCE, obj2);
                    i |= 4;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // Elements that were never read stay null, and the mask is passed to the constructor
        // alongside them.
        return new MetadataEnrichmentRequest(i, list, (SnapshotTitle) obj, (Credential) obj2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MetadataEnrichmentRequest self = (MetadataEnrichmentRequest) obj;
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);

        KSerializer channelsSerializer = (KSerializer) MetadataEnrichmentRequest.lazyChildSerializers[0].getValue();
        List list = self.channels;
        Credential credential = self.credential;
        SnapshotTitle account = self.account;
        // channels is always written. account and credential are written only when non-null or
        // when the format asks for defaults, so a null account is normally left out.
        output.encodeSerializableElement(serialDesc, 0, channelsSerializer, list);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || account != null) {
            SnapshotTitleSerializer accountSerializer = SnapshotTitleSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, accountSerializer, account);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || credential != null) {
            CredentialSerializer credentialSerializer = CredentialSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 2, credentialSerializer, credential);
        }
        // endStructure closes the structure opened by beginStructure and must run after the last
        // element.
        output.endStructure(serialDesc);
    }
}
