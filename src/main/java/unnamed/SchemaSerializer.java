/*
 * Reads and writes a PersistedDynamicSchemaRegistry with kotlinx.serialization as three elements,
 * an int version and two maps whose serializers come from the registry's lazily built
 * childSerializers array. Decoding records which elements appeared in a bitmask and hands that
 * mask with the values to the registry's constructor. Encoding always writes the version and
 * leaves out either map when it equals an empty map, unless the format asks for defaults.
 */
package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for PersistedDynamicSchemaRegistry (the name its deserialization constructor reads
 * the descriptor from). formatVersion is required; surfaces and manifestNetworkOriginLabels are
 * optional, empty by default, and use the class's childSerializers slots 1 and 2. The serial
 * name's package is StableDynamicSchemaField's, whose stored schemas the registry keeps.
 */
public final class SchemaSerializer implements GeneratedSerializer {
    public static final SchemaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is given this instance so it can take its element descriptors from
        // childSerializers.
        SchemaSerializer serializer = new SchemaSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serial = new PluginGeneratedSerialDescriptor(
                "com.m3u.data.repository.extension.PersistedDynamicSchemaRegistry", serializer, 3);
        // Element indices 0, 1 and 2 follow this order of addElement calls; deserialize and
        // serialize use the same indices.
        serial.addElement("formatVersion", false);
        serial.addElement("surfaces", true);
        serial.addElement("manifestNetworkOriginLabels", true);
        descriptor = serial;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue builds each map serializer on first use; slot 0 is not read, because the int
        // uses IntSerializer.
        Lazy[] fieldSerializers = PersistedDynamicSchemaRegistry.childSerializers;
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                (KSerializer) fieldSerializers[1].getValue(),
                (KSerializer) fieldSerializers[2].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] fieldSerializers = PersistedDynamicSchemaRegistry.childSerializers;
        // These placeholders reach the constructor unchanged for any element the input lacks: 0
        // for the version, null for the maps.
        int formatVersion = 0;
        Map surfaces = null;
        Map labels = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        // In sequential mode the decoder promises every element in order, so all three are read
        // and the mask is 7, bits 0, 1 and 2 (1 + 2 + 4).
        if (input.decodeSequentially()) {
            formatVersion = input.decodeIntElement(desc, 0);
            surfaces = (Map) input.decodeSerializableElement(desc, 1, (DeserializationStrategy) fieldSerializers[1].getValue(), null);
            labels = (Map) input.decodeSerializableElement(desc, 2, (DeserializationStrategy) fieldSerializers[2].getValue(), null);
            seen = 7;
        } else {
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 is CompositeDecoder.DECODE_DONE: no elements remain.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    formatVersion = input.decodeIntElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The map read so far is passed as the previous value, so when an element
                    // appears twice the second read gets the first map.
                    surfaces = (Map) input.decodeSerializableElement(desc, 1, (DeserializationStrategy) fieldSerializers[1].getValue(), surfaces);
                    seen |= 2;
                } else if (index == 2) {
                    labels = (Map) input.decodeSerializableElement(desc, 2, (DeserializationStrategy) fieldSerializers[2].getValue(), labels);
                    seen |= 4;
                } else {
                    // An index outside 0 to 2 goes to unknownFieldIndex; the null return is
                    // reached only if that call returns.
                    SerializationUtilsKt.unknownFieldIndex(index);
                    return null;
                }
            }
        }
        input.endStructure(desc);
        // Example: input holding only formatVersion 2 gives seen 1, version 2 and both maps null.
        return new PersistedDynamicSchemaRegistry(seen, formatVersion, surfaces, labels);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PersistedDynamicSchemaRegistry self = (PersistedDynamicSchemaRegistry) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] fieldSerializers = PersistedDynamicSchemaRegistry.childSerializers;
        // The version is always written, since it has no default.
        output.encodeIntElement(desc, 0, self.formatVersion);
        // The maps are written only when the format asks for defaults or they are not empty.
        Map empty = MapsKt.emptyMap();
        // areEqual uses equals, so an empty map of any Map class counts as the default: surfaces
        // {} under a format that does not encode defaults is left out.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(self.surfaces, empty)) {
            output.encodeSerializableElement(desc, 1, (KSerializer) fieldSerializers[1].getValue(), self.surfaces);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(self.manifestNetworkOriginLabels, empty)) {
            output.encodeSerializableElement(desc, 2, (KSerializer) fieldSerializers[2].getValue(), self.manifestNetworkOriginLabels);
        }
        output.endStructure(desc);
    }
}
