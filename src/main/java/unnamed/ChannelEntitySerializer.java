/*
 * Converts ChannelEntity to and from a kotlinx.serialization structure of twelve elements, one per
 * constructor field. The static block builds a single descriptor that both directions share.
 * deserialize accepts elements in any order, records each one it reads in a bitmask, rejects input
 * lacking the five required elements and builds the entity through the defaults constructor.
 * serialize always writes the required elements and writes an optional one only when its value is
 * not the default or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ChannelEntity (a streams row; the callers' Channel, hence the serial name in
 * com.m3u.data.database.model beside Playlist and DataSource). Elements follow ChannelEntity's
 * fields in order; 0-4 are required, 5-11 optional with ChannelEntity's defaults (null, 0, false).
 */
public final class ChannelEntitySerializer implements GeneratedSerializer {
    /**
     * The single shared instance, set once in the static block before the descriptor is built.
     */
    public static final ChannelEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChannelEntitySerializer serializer = new ChannelEntitySerializer();
        INSTANCE = serializer;
        // The order of the addElement calls fixes each element's index, and deserialize's switch
        // and serialize's calls use those same numbers, so reordering them would put values into
        // the wrong fields; true marks an element optional.
        PluginGeneratedSerialDescriptor serial = new PluginGeneratedSerialDescriptor("com.m3u.data.database.model.Channel", serializer, 12);
        serial.addElement("url", false);
        serial.addElement("category", false);
        serial.addElement("title", false);
        serial.addElement("cover", false);
        serial.addElement("playlistUrl", false);
        serial.addElement("licenseType", true);
        serial.addElement("licenseKey", true);
        serial.addElement("id", true);
        serial.addElement("favourite", true);
        serial.addElement("hidden", true);
        serial.addElement("seen", true);
        serial.addElement("key", true);
        descriptor = serial;
    }

    /**
     * The returned array is indexed by element index and must match the descriptor's order.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Only cover (3), licenseType (5), licenseKey (6) and key (11) take the nullable string
        // serializer; id, favourite, hidden and seen use primitive serializers.
        return new KSerializer[]{string, string, string, nullableString, string, nullableString, nullableString,
                IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Indexed by element index so the shared string cases can write text[index]; slots 7 to 10
        // stay unused, and an unread optional slot stays null.
        String[] text = new String[12];
        int id = 0;
        boolean favourite = false;
        boolean hidden = false;
        long seenAt = 0L;
        // Bit i is set once element i has been read.
        int seen = 0;
        // Sequential decoding supplies elements 0 to 11 in order.
        boolean sequential = input.decodeSequentially();
        int next = 0;
        boolean reading = true;
        while (reading) {
            // In sequential mode next counts 0 to 11 and then yields -1 to end the loop; otherwise
            // the decoder names each element, and -1 means it has no more.
            int index = sequential ? (next < 12 ? next++ : -1) : input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                case 1:
                case 2:
                case 4:
                    text[index] = input.decodeStringElement(desc, index);
                    seen |= 1 << index;
                    break;
                case 3:
                case 5:
                case 6:
                case 11:
                    // The slot's current value is passed as the previous one, which is still null
                    // unless the element was read before.
                    text[index] = (String) input.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, text[index]);
                    seen |= 1 << index;
                    break;
                case 7:
                    id = input.decodeIntElement(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    favourite = input.decodeBooleanElement(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    hidden = input.decodeBooleanElement(desc, 9);
                    seen |= 512;
                    break;
                case 10:
                    seenAt = input.decodeLongElement(desc, 10);
                    seen |= 1024;
                    break;
                default:
                    // An index outside 0 to 11 is reported through unknownFieldIndex.
                    SerializationUtilsKt.unknownFieldIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // The value 31 covers bits 0 to 4, the required url to playlistUrl, so a missing cover
        // fails too even though it may be null: seen 23 gives 23 & 31 = 23, not 31. In the return,
        // 4064 covers bits 5 to 11; if only id among the optionals was read, seen is 159 and ~159
        // & 4064 = 3936, so id is kept and the other optionals take defaults.
        if (31 != (seen & 31)) {
            SerializationErrors.throwMissingFields(seen, 31, desc);
            throw null;
        }
        // ChannelEntity's defaults constructor: a set bit takes that field's default.
        return new ChannelEntity(text[0], text[1], text[2], text[3], text[4], text[5], text[6],
                id, favourite, hidden, seenAt, text[11], ~seen & 4064);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChannelEntity self = (ChannelEntity) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements 0 to 4 are written unconditionally; cover goes through the nullable path, so a
        // null cover is still written.
        output.encodeStringElement(desc, 0, self.url);
        output.encodeStringElement(desc, 1, self.category);
        output.encodeStringElement(desc, 2, self.title);
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.cover);
        output.encodeStringElement(desc, 4, self.playlistUrl);
        // Optional elements are written only when the format asks for defaults or the value differs.
        if (output.shouldEncodeElementDefault(desc, 5) || self.licenseType != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, self.licenseType);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || self.licenseKey != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, self.licenseKey);
        }
        // Each optional element is compared against ChannelEntity's default for it (0, false, 0L
        // or null), the same defaults deserialize restores when it is absent.
        if (output.shouldEncodeElementDefault(desc, 7) || self.id != 0) {
            output.encodeIntElement(desc, 7, self.id);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || self.favourite) {
            output.encodeBooleanElement(desc, 8, self.favourite);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || self.hidden) {
            output.encodeBooleanElement(desc, 9, self.hidden);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || self.seen != 0L) {
            output.encodeLongElement(desc, 10, self.seen);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || self.key != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, self.key);
        }
        output.endStructure(desc);
    }
}
