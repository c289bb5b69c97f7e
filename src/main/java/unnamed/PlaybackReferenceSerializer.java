/*
 * kotlinx.serialization serializer for ChannelPlaybackRequest with four elements: providerId,
 * itemId, an optional nullable mediaSourceId, and sourceType. providerId travels as an ExtensionId
 * through ManifestIdSerializer and is unwrapped to its id string on reading. deserialize records
 * which elements arrived in a bit mask, which it passes to the ChannelPlaybackRequest constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaybackReferenceSerializer implements GeneratedSerializer {
    public static final PlaybackReferenceSerializer INSTANCE = new PlaybackReferenceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor sf = new PluginGeneratedSerialDescriptor(
                "com.m3u.extension.api.subscription.PlaybackReference", INSTANCE, 4);
        sf.addElement("providerId", false);
        sf.addElement("itemId", false);
        // Only element 2 is marked optional, so input may leave out mediaSourceId.
        sf.addElement("mediaSourceId", true);
        sf.addElement("sourceType", false);
        descriptor = sf;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer a = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(a);
        // The order follows element indices 0 to 3; element 2 is the nullable form of the string
        // serializer.
        return new KSerializer[]{ManifestIdSerializer.INSTANCE, a, nullable, a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlaybackReferenceSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        String providerId;
        String sourceType;
        String mediaSourceId;
        String itemId;
        int mask;
        // When the decoder reads elements in order, all four are read in one pass and mask 15 sets
        // every bit.
        if (composite.decodeSequentially()) {
            ExtensionId extensionId = (ExtensionId) composite.decodeSerializableElement(descriptor, 0,
                    ManifestIdSerializer.INSTANCE, null);
            if (extensionId != null) {
                providerId = extensionId.id;
            } else {
                providerId = null;
            }
            itemId = composite.decodeStringElement(descriptor, 1);
            mediaSourceId = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                    StringSerializer.INSTANCE, null);
            sourceType = composite.decodeStringElement(descriptor, 3);
            mask = 15;
        } else {
            boolean reading = true;
            mask = 0;
            providerId = null;
            sourceType = null;
            mediaSourceId = null;
            itemId = null;
            // Otherwise elements arrive in any order until index -1, and element i sets bit 1 <<
            // i. Example: input with providerId, itemId and sourceType gives 1 | 2 | 8 = 11 and
            // leaves mediaSourceId null.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        ExtensionId extensionId = (ExtensionId) composite.decodeSerializableElement(descriptor, 0,
                                ManifestIdSerializer.INSTANCE, providerId != null ? new ExtensionId(providerId) : null);
                        if (extensionId != null) {
                            providerId = extensionId.id;
                        } else {
                            providerId = null;
                        }
                        mask |= 1;
                        break;
                    case 1:
                        itemId = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        mediaSourceId = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, mediaSourceId);
                        mask |= 4;
                        break;
                    case 3:
                        sourceType = composite.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 goes to throwUnknownIndex.
                        SerializationUtilsKt.throwUnknownIndex(index);
                        return null;
                }
            }
        }
        // endStructure pairs with beginStructure and runs after both reading paths.
        composite.endStructure(descriptor);
        return new ChannelPlaybackRequest(mask, providerId, itemId, mediaSourceId, sourceType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChannelPlaybackRequest s = (ChannelPlaybackRequest) obj;
        // Throws NullPointerException when obj is null.
        s.getClass();
        SerialDescriptor descriptor = PlaybackReferenceSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        ManifestIdSerializer a = ManifestIdSerializer.INSTANCE;
        String a1 = s.providerId;
        String c1 = s.mediaSourceId;
        // Elements are written in index order, with providerId wrapped in an ExtensionId.
        output.encodeSerializableElement(descriptor, 0, a, new ExtensionId(a1));
        output.encodeStringElement(descriptor, 1, s.itemId);
        // mediaSourceId is written only when it is non-null or the encoder asks for default
        // values; otherwise it is left out.
        if (output.shouldEncodeElementDefault(descriptor, 2) || c1 != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, c1);
        }
        output.encodeStringElement(descriptor, 3, s.sourceType);
        output.endStructure(descriptor);
    }
}
