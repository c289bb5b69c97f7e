/*
 * Converts UserSession to and from kotlinx.serialization's structured formats through one shared
 * descriptor built in the static block. deserialize records each element it reads in a bitmask and
 * leaves it to UserSession's constructor to reject a missing one. serialize writes both elements
 * in descriptor order.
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

/**
 * UserSession's generated serializer: two required string elements, userId and deviceId. The
 * first commit holds no body for it; the elements are the model's properties, in their order.
 */
public final class UserSessionSerializer implements GeneratedSerializer {
    public static final UserSessionSerializer INSTANCE = new UserSessionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element names are part of the encoded form, so changing them
        // changes what is written and what is expected on reading; 2 is the element count.
        PluginGeneratedSerialDescriptor fields = new PluginGeneratedSerialDescriptor("com.m3u.extension.api.subscription.UserSession", INSTANCE, 2);
        fields.addElement("userId", false);
        fields.addElement("deviceId", false);
        descriptor = fields;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String userId = null;
        String deviceId = null;
        int seen = 0;
        // In sequential mode the format supplies every element in index order, so both are read
        // directly and marked seen (3 means bits 1 and 2 are both set).
        if (input.decodeSequentially()) {
            userId = input.decodeStringElement(descriptor, 0);
            deviceId = input.decodeStringElement(descriptor, 1);
            seen = 3;
        } else {
            // Otherwise elements arrive in any order until decodeElementIndex returns -1 (done);
            // bit 1 marks userId and bit 2 marks deviceId.
            for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
                if (index == 0) {
                    userId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    deviceId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    SerializationErrors.unknownField(index);
                }
            }
        }
        input.endStructure(descriptor);
        // The constructor checks the mask: if only deviceId was present, seen is 2, and since 2 &
        // 3 is not 3 it reports the missing fields.
        return new UserSession(seen, userId, deviceId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UserSession session = (UserSession) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, session.userId);
        output.encodeStringElement(descriptor, 1, session.deviceId);
        output.endStructure(descriptor);
    }
}
