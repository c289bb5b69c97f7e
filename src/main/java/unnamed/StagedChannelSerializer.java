/*
 * kotlinx.serialization serializer for StagedChannel, a channel entity paired with a nullable
 * preservationRelationId string. Both elements are non-optional in the descriptor. deserialize
 * records which elements arrived in a bitmask passed to the constructor, and serialize always
 * writes both.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class StagedChannelSerializer implements GeneratedSerializer {
    public static final StagedChannelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StagedChannelSerializer serializer = new StagedChannelSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptors = new PluginGeneratedSerialDescriptor("com.m3u.data.repository.playlist.StagedChannel", serializer, 2);
        descriptors.addElement("channel", false);
        // Marked non-optional in the descriptor even though its value may be null.
        descriptors.addElement("preservationRelationId", false);
        descriptor = descriptors;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Index order: the channel entity at 0 and the nullable string at 1.
        return new KSerializer[]{ChannelEntitySerializer.INSTANCE, nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        ChannelEntity channelEntity = null;
        Object obj = null;
        int i = 0;
        // Sequential mode reads both elements in order and sets the mask to 3.
        if (beginStructure.decodeSequentially()) {
            channelEntity = (ChannelEntity) beginStructure.decodeSerializableElement(descriptor2, 0, ChannelEntitySerializer.INSTANCE, null);
            obj = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
            i = 3;
        } else {
            boolean z = true;
            // Otherwise elements are read in any order until -1. The channel sets bit 1 and the
            // relation id sets bit 2, so input with only the channel gives mask 1.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    channelEntity = (ChannelEntity) beginStructure.decodeSerializableElement(descriptor2, 0, ChannelEntitySerializer.INSTANCE, channelEntity);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 is handed to unknownFieldIndex, and null is
                    // returned.
                    SerializationUtilsKt.unknownFieldIndex(decodeElementIndex);
                    return null;
                } else {
                    obj = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, obj);
                    i |= 2;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // An element that was never read stays null, and the mask is passed to the constructor
        // with the values.
        return new StagedChannel(i, channelEntity, (String) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CompositeEncoder output;
        StagedChannel self = (StagedChannel) obj;
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        output = encoder.beginStructure(serialDesc);

        ChannelEntity channelEntity = self.channel;
        String str = self.preservationRelationId;
        output.encodeSerializableElement(serialDesc, 0, ChannelEntitySerializer.INSTANCE, channelEntity);
        // Unlike optional elements, the relation id is written even when null, with no
        // shouldEncodeElementDefault check.
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
        output.endStructure(serialDesc);
    }
}
