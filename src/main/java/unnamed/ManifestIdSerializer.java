/*
 * Serializes ExtensionId as an inline value, so on the wire it is only its id string, described by
 * an inline descriptor with the single element "id". Deserializing reads the string through the
 * inline decoder, passes it to ExtensionId.validate, and only then wraps it. Serializing unwraps
 * the id and writes it through the inline encoder.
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

/**
 * The serializer of ExtensionId: written inline as its id string; a decoded id goes through
 * ExtensionId.validate (as HookSerializer does for HookId).
 */
public final class ManifestIdSerializer implements GeneratedSerializer {
    public static final ManifestIdSerializer INSTANCE = new ManifestIdSerializer();
    /**
     * Assigned once in the static block below, after INSTANCE exists, because the descriptor is
     * built with INSTANCE.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One string child, matching the descriptor's single "id" element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String value = decoder.decodeInline(descriptor).decodeString();
        // Runs before construction, so anything validate throws leaves deserialize without
        // creating an ExtensionId.
        ExtensionId.validate(value);
        return new ExtensionId(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String id = ((ExtensionId) value).id;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When no inline encoder is returned, nothing is written.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(id);
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.m3u.extension.api.ExtensionId", INSTANCE);
        // The false marks "id" as a required element.
        inlineDescriptor.addElement("id", false);
        descriptor = inlineDescriptor;
    }
}
