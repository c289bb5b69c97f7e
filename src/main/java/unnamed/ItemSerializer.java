/*
 * Encodes ExtensionNetworkOrigin as a bare string. serialize writes the origin's value field;
 * deserialize reads a string, passes it to ExtensionNetworkOrigin.checkOrigin, and only then
 * constructs the origin. The descriptor is one shared primitive STRING descriptor, and the private
 * constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of ExtensionNetworkOrigin: the origin as a plain string. A decoded value must be
 * an exact HTTP or HTTPS origin.
 */
public final class ItemSerializer implements KSerializer<ExtensionNetworkOrigin> {
    public static final ItemSerializer INSTANCE = new ItemSerializer();

    /**
     * Tells formats that the value is a single string under the serial name
     * unnamed.ExtensionNetworkOrigin.
     */
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.ExtensionNetworkOrigin", PrimitiveKind.STRING.INSTANCE);

    private ItemSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ExtensionNetworkOrigin deserialize(Decoder decoder) {
        String value = decoder.decodeString();
        ExtensionNetworkOrigin.checkOrigin(value);
        return new ExtensionNetworkOrigin(value);
    }

    @Override
    public void serialize(Encoder encoder, ExtensionNetworkOrigin value) {
        encoder.encodeString(value.value);
    }
}
