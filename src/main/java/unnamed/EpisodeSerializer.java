/*
 * kotlinx.serialization serializer for an episode record with four nullable string elements:
 * container extension, episode number, id and title, at indices 0 to 3. Deserialization either
 * reads all four in order in the decoder's sequential mode or loops over indexed elements. In both
 * paths a bit mask of the fields read is passed to the Episode constructor along with the values.
 * Serialization always writes all four elements, nulls included, in index order.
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

public final class EpisodeSerializer implements GeneratedSerializer {
    public static final EpisodeSerializer INSTANCE = new EpisodeSerializer();
    /**
     * Built once in the static block; the order of its elements fixes the indices used by
     * deserialize, serialize and childSerializers.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("dev.oxyroid.parser.xtream.XtreamChannelInfo.Episode", INSTANCE, 4);
        // The false argument declares each element non-optional in the descriptor.
        elements.addElement("container_extension", false);
        elements.addElement("episode_num", false);
        elements.addElement("id", false);
        elements.addElement("title", false);
        descriptor = elements;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int mask;
        String title;
        String containerExtension;
        String id;
        String episodeNum;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String decodedTitle = null;
        // In sequential mode the decoder promises every element in descriptor order, so all four
        // are read directly and the mask is 15, all four bits set.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String sequentialContainer = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            String sequentialEpisodeNum = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            String sequentialId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            containerExtension = sequentialContainer;
            id = sequentialId;
            episodeNum = sequentialEpisodeNum;
            mask = 15;
        } else {
            boolean decoding = true;
            String decodedId = null;
            String decodedEpisodeNum = null;
            String decodedContainer = null;
            int decodedMask = 0;
            // Reads elements in whatever order the input gives them until the decoder returns -1,
            // its end marker. Each field sets its own bit: container 1, episode number 2, id 4,
            // title 8, so input holding only id and title yields mask 12.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed as the previous value, so when a key repeats,
                    // the later occurrence replaces it.
                    decodedContainer = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedContainer);
                    decodedMask |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedEpisodeNum = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedEpisodeNum);
                    decodedMask |= 2;
                } else if (decodeElementIndex == 2) {
                    decodedId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedId);
                    decodedMask |= 4;
                } else if (decodeElementIndex == 3) {
                    decodedTitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, decodedTitle);
                    decodedMask |= 8;
                } else {
                    // Any index outside 0 to 3 is handed to throwUnknownIndex.
                    SerializationUtilsKt.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            mask = decodedMask;
            title = decodedTitle;
            containerExtension = decodedContainer;
            id = decodedId;
            episodeNum = decodedEpisodeNum;
        }
        // endStructure follows the last element read, so the decoder can consume the end of the
        // object.
        beginStructure.endStructure(serialDescriptor);
        return new Episode(mask, containerExtension, episodeNum, id, title);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // value must be an Episode; any other type fails the cast with ClassCastException.
        Episode episode = (Episode) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, episode.containerExtension);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, episode.episodeNum);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, episode.id);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, episode.title);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order, matching the nullable
        // reads and writes above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
