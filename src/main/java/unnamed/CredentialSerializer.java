package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Credential's generated serializer: a value class, so the encoded form is the bare string (as
 * ProviderAuthenticationReceiptSerializer). The serial name's package is the one of TrustedDirect,
 * its user; the name itself is not in the first commit.
 */
public final class CredentialSerializer implements GeneratedSerializer {
    public static final CredentialSerializer INSTANCE = new CredentialSerializer();
    private static final SerialDescriptor descriptor;

    static {
        InlineClassDescriptor fields = new InlineClassDescriptor("com.m3u.extension.api.subscription.Credential", INSTANCE);
        fields.addElement("value", false);
        descriptor = fields;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new Credential(decoder.decodeInline(descriptor).decodeString());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Encoder inline = encoder.encodeInline(descriptor);
        if (inline != null) {
            inline.encodeString(((Credential) value).value);
        }
    }
}
