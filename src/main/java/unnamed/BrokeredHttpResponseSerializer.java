/*
 * Serializes and deserializes a BrokeredHttpResponse as a three-element structure: an int status
 * code, a headers map and a string body, in that element order. One descriptor is built in the
 * static initializer and shared by every call. The headers serializer is read lazily from slot 1
 * of BrokeredHttpResponse.$childSerializers. serialize writes the three elements in index order.
 * deserialize reads them either in one fixed pass or by index, recording the elements it saw in a
 * bitmask that it passes to the BrokeredHttpResponse constructor.
 */
package unnamed;

import java.util.Map;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.StringSerializer;

public final class BrokeredHttpResponseSerializer implements GeneratedSerializer {
    public static final BrokeredHttpResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BrokeredHttpResponseSerializer serializer = new BrokeredHttpResponseSerializer();
        INSTANCE = serializer;
        // The element count 3 must match the three addElement calls below, and each is added with
        // false, so none is marked optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.m3u.extension.api.security.BrokeredHttpResponse", serializer, 3);
        pluginDescriptor.addElement("statusCode", false);
        pluginDescriptor.addElement("headers", false);
        pluginDescriptor.addElement("body", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = BrokeredHttpResponse.$childSerializers;
        // The order must follow element indices 0, 1 and 2: int, the lazily created headers
        // serializer, then string.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String body;
        Map headers;
        int statusCode;
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = BrokeredHttpResponse.$childSerializers;
        // When the format allows sequential decoding, all three elements are read in index order
        // and the mask is set to 7, which means bits 1, 2 and 4 are all present.
        if (composite.decodeSequentially()) {
            statusCode = composite.decodeIntElement(serialDescriptor, 0);
            headers = (Map) composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            body = composite.decodeStringElement(serialDescriptor, 2);
            seen = 7;
        } else {
            boolean reading = true;
            statusCode = 0;
            seen = 0;
            headers = null;
            body = null;
            while (reading) {
                // decodeElementIndex returns -1 at the end of the structure, and each index sets
                // its own bit, so input that carries only the status code and the body ends with a
                // mask of 1 | 4 = 5.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    statusCode = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The earlier headers value is passed as the previous value, so a repeated
                    // headers element is decoded with it in hand.
                    headers = (Map) composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), headers);
                    seen |= 2;
                } else if (index == 2) {
                    body = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // An index outside 0 to 2 is handed to rf0.g, and deserialize then returns
                    // null without reaching endStructure.
                    rf0.g(index);
                    return null;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // Elements that never appeared stay 0 or null, and the seen mask goes first so the
        // constructor learns which were present; the argument order puts body before headers,
        // unlike the element order.
        return new BrokeredHttpResponse(seen, statusCode, body, headers);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrokeredHttpResponse response = (BrokeredHttpResponse) obj;
        // getClass() throws NullPointerException on a null response before any encoding starts.
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = BrokeredHttpResponse.$childSerializers;
        composite.encodeIntElement(serialDescriptor, 0, response.statusCode);
        composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), response.headers);
        composite.encodeStringElement(serialDescriptor, 2, response.body);
        composite.endStructure(serialDescriptor);
    }
}
