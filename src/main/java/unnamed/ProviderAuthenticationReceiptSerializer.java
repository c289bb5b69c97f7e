/*
 * kotlinx.serialization serializer that encodes ProviderAuthenticationReceipt as an inline class
 * around one string. The static block creates the single INSTANCE and then an inline descriptor
 * that refers back to it. deserialize decodes the string through decodeInline, validates it, and
 * then wraps it. serialize writes the wrapped string through encodeInline.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderAuthenticationReceiptSerializer implements GeneratedSerializer {
    public static final ProviderAuthenticationReceiptSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProviderAuthenticationReceiptSerializer serializer;
        PluginGeneratedSerialDescriptor fields;

        serializer = new ProviderAuthenticationReceiptSerializer();

        INSTANCE = serializer;

        // INSTANCE is assigned before the descriptor is built, because the descriptor is given the
        // serializer itself along with the serial name.
        fields = new InlineClassDescriptor(
                "com.m3u.extension.api.security.ProviderAuthenticationReceipt",
                serializer);

        // One element named value, with isOptional false, so it is always present.
        fields.addElement("value", false);

        descriptor = fields;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers;

        // The single child is the StringSerializer of the wrapped value.
        serializers = new KSerializer[]{StringSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String value;

        value = decoder.decodeInline(descriptor).decodeString();

        // Validation runs on the raw decoded string before any receipt object exists.
        ProviderAuthenticationReceipt.validate(value);

        return new ProviderAuthenticationReceipt(value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProviderAuthenticationReceipt receipt;
        String serializeInline;
        Encoder start;
        receipt = (ProviderAuthenticationReceipt) value;
        serializeInline = receipt.value;

        start = encoder.encodeInline(descriptor);
        // When encodeInline returns null, nothing is written.
        if (start == null) return;
        start.encodeString(serializeInline);
    }
}
