/*
 * Serializes ExtensionErrorCode as an inline value whose only content is one string. The static
 * block builds the descriptor once, with a single required element named value. childSerializers
 * reports the string serializer for that element. Encoding and decoding both go through the inline
 * encoder and decoder for this descriptor.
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

public final class ExtensionErrorCodeSerializer implements GeneratedSerializer {
    public static final ExtensionErrorCodeSerializer INSTANCE = new ExtensionErrorCodeSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String readResult = decoder.decodeInline(descriptor).decodeString();
        // The decoded string is passed to ExtensionErrorCode.check before it is wrapped.
        ExtensionErrorCode.check(readResult);
        return new ExtensionErrorCode(readResult);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String actual = ((ExtensionErrorCode) value).value;
        // Throws NullPointerException here if the wrapped string is null, before anything is
        // encoded.
        actual.getClass();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When the encoder yields no inline encoder, nothing is written.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(actual);
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.m3u.extension.api.ExtensionErrorCode", INSTANCE);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}
