/*
 * Reads and writes an ExtensionSettingChoice as a two-element structure of strings through
 * kotlinx.serialization, with value at index 0 and label at index 1. The static block builds the
 * descriptor once, and childSerializers supplies a StringSerializer for each element. deserialize
 * accepts elements in sequential or indexed order. It records which elements arrived in a bitmask
 * and hands that mask to the ExtensionSettingChoice constructor along with both strings.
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

public final class ExtensionSettingChoiceSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * passes it to the descriptor.
     */
    public static final ExtensionSettingChoiceSerializer INSTANCE = new ExtensionSettingChoiceSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.m3u.extension.api.ExtensionSettingChoice", INSTANCE, 2);
        // The false flag marks each element as not optional.
        serialDescriptor.addElement("value", false);
        serialDescriptor.addElement("label", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] thisField = new KSerializer[2];
        // Slot order follows the element indices, and both slots hold the same StringSerializer.
        thisField[1] = thisField[0] = StringSerializer.INSTANCE;
        return thisField;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ExtensionSettingChoiceSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String value = null;
        String label = null;
        int flags = 0;
        // Sequential mode reads both elements in index order and sets flags to 3, meaning that
        // bits 0 and 1 were both seen.
        if (input.decodeSequentially()) {
            value = input.decodeStringElement(descriptor, 0);
            label = input.decodeStringElement(descriptor, 1);
            flags = 3;
        } else {
            boolean running = true;
            while (running) {
                // Here -1 marks the end of the structure, bit 0 records value and bit 1 records
                // label. For example, input that carries only label leaves value null and flags at
                // 2.
                int decodeElementIndex = input.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    running = false;
                } else if (decodeElementIndex == 0) {
                    value = input.decodeStringElement(descriptor, 0);
                    flags |= 1;
                } else if (decodeElementIndex == 1) {
                    label = input.decodeStringElement(descriptor, 1);
                    flags |= 2;
                } else {
                    // Any other index lies outside the two declared elements.
                    SerializationUtilsKt.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        // The structure is closed before the object is built, so the decoder finishes reading
        // first.
        input.endStructure(descriptor);
        return new ExtensionSettingChoice(flags, value, label);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ExtensionSettingChoice choice = (ExtensionSettingChoice) o;
        // A null choice fails here with a NullPointerException before any output is written.
        choice.getClass();
        SerialDescriptor descriptor = ExtensionSettingChoiceSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, choice.value);
        output.encodeStringElement(descriptor, 1, choice.label);
        output.endStructure(descriptor);
    }
}
