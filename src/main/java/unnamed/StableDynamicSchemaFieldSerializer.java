/*
 * A serializer for StableDynamicSchemaField with six elements in a fixed index order: key, type,
 * required, choiceValues, defaultValue and networkOrigin, with the middle three marked optional.
 * Decoding reads the elements in order or by index and passes a bit mask of those seen to the
 * constructor. Encoding always writes key, type and networkOrigin, and drops each optional element
 * while it holds its default, unless the format asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;

public final class StableDynamicSchemaFieldSerializer implements GeneratedSerializer {

    public static final StableDynamicSchemaFieldSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StableDynamicSchemaFieldSerializer serializer = new StableDynamicSchemaFieldSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serial =
                new PluginGeneratedSerialDescriptor(
                        "com.m3u.data.repository.extension.StableDynamicSchemaField", serializer, 6);
        // This order fixes the bits in the deserialize mask: key 1, type 2, required 4,
        // choiceValues 8, defaultValue 16 and networkOrigin 32.
        serial.addElement("key", /* isOptional = */ false);
        serial.addElement("type", /* isOptional = */ false);
        serial.addElement("required", /* isOptional = */ true);
        serial.addElement("choiceValues", /* isOptional = */ true);
        serial.addElement("defaultValue", /* isOptional = */ true);
        serial.addElement("networkOrigin", /* isOptional = */ false);
        descriptor = serial;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers for type and choiceValues come from the lazy array on
        // StableDynamicSchemaField, at positions 1 and 3, and getValue resolves each lazy.
        Lazy[] fieldSerializers = StableDynamicSchemaField.childSerializers;
        // defaultValue is the only nullable element, wrapped with getNullable, so both directions
        // use the nullable element calls for it.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) fieldSerializers[1].getValue(),
                BooleanSerializer.INSTANCE,
                (KSerializer) fieldSerializers[3].getValue(),
                BuiltinSerializersKt.getNullable(ElementSerializer.INSTANCE),
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StableDynamicSchemaFieldSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] fieldSerializers = StableDynamicSchemaField.childSerializers;

        boolean done = true;
        // The locals start as false, null and 0, so an optional element that never arrives reaches
        // the constructor with that value and a clear bit.
        boolean networkOrigin = false;
        List choiceValues = null;
        JsonElement defaultValue = null;
        String key = null;
        SettingType type = null;
        boolean required = false;
        int flags = 0;

        // Sequential mode reads all six elements in order and sets flags to 63, with every bit on.
        if (input.decodeSequentially()) {
            key = input.decodeStringElement(descriptor, 0);
            type = (SettingType) input.decodeSerializableElement(
                    descriptor,
                    1,
                    (DeserializationStrategy) fieldSerializers[1].getValue(),
                    null);
            required = input.decodeBooleanElement(descriptor, 2);
            choiceValues = (List) input.decodeSerializableElement(
                    descriptor,
                    3,
                    (DeserializationStrategy) fieldSerializers[3].getValue(),
                    null);
            defaultValue = (JsonElement) input.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    ElementSerializer.INSTANCE,
                    null);
            networkOrigin = input.decodeBooleanElement(descriptor, 5);
            flags = 63;
        } else {
            while (done) {
                int element = input.decodeElementIndex(descriptor);
                // Each decoded index sets its own bit. For example, a record with only key, type
                // and networkOrigin yields 1 | 2 | 32 = 35.
                switch (element) {
                    // -1 marks the end of the structure and stops the loop.
                    case -1:
                        done = false;
                        break;
                    case 0:
                        key = input.decodeStringElement(descriptor, 0);
                        flags |= 1;
                        break;
                    case 1:
                        // The value decoded so far is handed back, so a repeated element can be
                        // decoded with the prior value available.
                        type = (SettingType) input.decodeSerializableElement(
                                descriptor,
                                1,
                                (DeserializationStrategy) fieldSerializers[1].getValue(),
                                type);
                        flags |= 2;
                        break;
                    case 2:
                        required = input.decodeBooleanElement(descriptor, 2);
                        flags |= 4;
                        break;
                    case 3:
                        choiceValues = (List) input.decodeSerializableElement(
                                descriptor,
                                3,
                                (DeserializationStrategy) fieldSerializers[3].getValue(),
                                choiceValues);
                        flags |= 8;
                        break;
                    case 4:
                        defaultValue = (JsonElement) input.decodeNullableSerializableElement(
                                descriptor,
                                4,
                                ElementSerializer.INSTANCE,
                                defaultValue);
                        flags |= 16;
                        break;
                    case 5:
                        networkOrigin = input.decodeBooleanElement(descriptor, 5);
                        flags |= 32;
                        break;
                    default:
                        // Any other index raises an error through throwUnknownField.
                        SerializationUtilsKt.throwUnknownField(element);
                        return null;
                }
            }
        }

        input.endStructure(descriptor);
        return new StableDynamicSchemaField(
                flags,
                key,
                type,
                required,
                choiceValues,
                defaultValue,
                networkOrigin
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StableDynamicSchemaField self = (StableDynamicSchemaField) value;
        SerialDescriptor descriptor = StableDynamicSchemaFieldSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] fieldSerializers = StableDynamicSchemaField.childSerializers;

        // For example, a field with required false, an empty choiceValues list and a null
        // defaultValue writes only key, type and networkOrigin, and reads back with flags 35.
        output.encodeStringElement(descriptor, 0, self.key);
        output.encodeSerializableElement(descriptor, 1, (KSerializer) fieldSerializers[1].getValue(), self.type);

        // required is written only when it is true or defaults are requested, so false is omitted.
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.required) {
            output.encodeBooleanElement(descriptor, 2, self.required);
        }

        // choiceValues is skipped when it equals the empty list.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(self.choiceValues, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 3, (KSerializer) fieldSerializers[3].getValue(), self.choiceValues);
        }

        // A null defaultValue is left out; a non-null one goes through the nullable path.
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.defaultValue != null) {
            output.encodeNullableSerializableElement(descriptor, 4, ElementSerializer.INSTANCE, self.defaultValue);
        }

        // networkOrigin has no default check, so it is written every time.
        output.encodeBooleanElement(descriptor, 5, self.networkOrigin);
        output.endStructure(descriptor);
    }
}
