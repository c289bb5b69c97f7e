/*
 * Encodes and decodes a ProviderPlaybackReferenceBackup as a six-element structure: int channelId,
 * string accountId, providerId and itemId, an optional nullable mediaSourceId, and string
 * sourceType. The descriptor, childSerializers, the encode order and the decode indices all use
 * the same positions 0 to 5, so a change to one must be matched in all. deserialize records which
 * elements it read as bits of a mask and passes that mask to the constructor with the values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderPlaybackReferenceBackupSerializer implements GeneratedSerializer {
    public static final ProviderPlaybackReferenceBackupSerializer INSTANCE = new ProviderPlaybackReferenceBackupSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.m3u.data.repository.ProviderPlaybackReferenceBackup", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("channelId", false);
        pluginGeneratedSerialDescriptor.addElement("accountId", false);
        pluginGeneratedSerialDescriptor.addElement("providerId", false);
        pluginGeneratedSerialDescriptor.addElement("itemId", false);
        // mediaSourceId is the only element marked optional, so input may omit it; the other five
        // are required.
        pluginGeneratedSerialDescriptor.addElement("mediaSourceId", true);
        pluginGeneratedSerialDescriptor.addElement("sourceType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        // Order must match the element indices above; slot 4 is the nullable string serializer for
        // mediaSourceId.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, nullableString, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        int channelId;
        String sourceType;
        String itemId;
        String mediaSourceId;
        String providerId;
        String accountId;
        // i is the presence mask: bit n is set when element n was decoded.
        int i;
        if (structure.decodeSequentially()) {
            channelId = structure.decodeIntElement(serialDescriptor, 0);
            accountId = structure.decodeStringElement(serialDescriptor, 1);
            providerId = structure.decodeStringElement(serialDescriptor, 2);
            itemId = structure.decodeStringElement(serialDescriptor, 3);
            mediaSourceId = (String) structure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            sourceType = structure.decodeStringElement(serialDescriptor, 5);
            // 63 is binary 111111, all six bits set, because the sequential path reads every
            // element.
            i = 63;
        } else {
            boolean reading = true;
            // Fields start at 0 or null, so a missing element reaches the constructor with that
            // value and a clear bit in the mask.
            channelId = 0;
            i = 0;
            sourceType = null;
            itemId = null;
            mediaSourceId = null;
            providerId = null;
            accountId = null;
            while (reading) {
                // Example: input holding every element except mediaSourceId sets bits 1, 2, 4, 8
                // and 32, giving 47, and leaves mediaSourceId null with bit 16 clear.
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        channelId = structure.decodeIntElement(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        accountId = structure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        continue;
                    case 2:
                        providerId = structure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        continue;
                    case 3:
                        itemId = structure.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        continue;
                    case 4:
                        // The current mediaSourceId is passed as the previous value in case the
                        // element appears more than once.
                        mediaSourceId = (String) structure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, mediaSourceId);
                        i |= 16;
                        continue;
                    case 5:
                        sourceType = structure.decodeStringElement(serialDescriptor, 5);
                        i |= 32;
                        continue;
                    default:
                        // Unknown indices go to SerializationUtilsKt.throwUnknownField, and the
                        // structure is not ended on this path.
                        SerializationUtilsKt.throwUnknownField(index);
                        return null;
                }
            }
        }
        structure.endStructure(serialDescriptor);
        // The mask is the first constructor argument, ahead of the six values in element order.
        return new ProviderPlaybackReferenceBackup(i, channelId, accountId, providerId, itemId, mediaSourceId, sourceType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProviderPlaybackReferenceBackup backup = (ProviderPlaybackReferenceBackup) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        int channelId = backup.channelId;
        String mediaSourceId = backup.mediaSourceId;
        structure.encodeIntElement(serialDescriptor, 0, channelId);
        structure.encodeStringElement(serialDescriptor, 1, backup.accountId);
        structure.encodeStringElement(serialDescriptor, 2, backup.providerId);
        structure.encodeStringElement(serialDescriptor, 3, backup.itemId);
        // The optional element is only written when defaults are encoded or it holds a value.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || mediaSourceId != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, mediaSourceId);
        }
        // sourceType is written last, so elements are emitted in index order whether or not
        // element 4 was skipped.
        structure.encodeStringElement(serialDescriptor, 5, backup.sourceType);
        structure.endStructure(serialDescriptor);
    }
}
