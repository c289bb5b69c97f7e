/*
 * Converts BrokerHttpExchange to and from kotlinx.serialization formats through one five-element
 * descriptor built once in the static block. deserialize reads the elements either in a fixed
 * sequence or by index, setting a bit for each element read and handing that mask to the
 * constructor with the values. serialize always writes method and url, and writes the other three
 * only when they differ from their empty or numeric default or when the format asks for defaults.
 * childSerializers and both directions take the url, headers and body serializers from the same
 * BrokerHttpExchange.serializers array, at indices 1 to 3.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * BrokerHttpExchange's generated serializer ($serializer), written from the class: its elements
 * are the properties its toString names, in that order; method and url are required (mask 3), the
 * rest optional with the constructor's defaults. url, headers and body use the class's lazy
 * serializers. Reading: the serial name's package is BrokerAuthenticationRequest's, which holds it.
 */
public final class BrokerHttpExchangeSerializer implements GeneratedSerializer {
    /**
     * The descriptor names this as its generated serializer, so it must exist before the static
     * block runs; static fields initialise in textual order, so declaring it first gives that.
     */
    public static final BrokerHttpExchangeSerializer INSTANCE = new BrokerHttpExchangeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of elements here fixes indices 0 to 4, which every decode and encode call
        // below uses; the boolean marks an element optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.m3u.extension.api.security.BrokerHttpExchange", INSTANCE, 5);
        desc.addElement("method", false);
        desc.addElement("url", false);
        desc.addElement("headers", true);
        desc.addElement("body", true);
        desc.addElement("maximumResponseBytes", true);
        descriptor = desc;
    }

    private BrokerHttpExchangeSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices; index 0 of the lazy array is not read, because
        // method uses StringSerializer directly.
        Lazy[] lazies = BrokerHttpExchange.serializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazies[1].getValue(), (KSerializer) lazies[2].getValue(), (KSerializer) lazies[3].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazies = BrokerHttpExchange.serializers;
        String method = null;
        BrokerValue url = null;
        Map headers = null;
        List body = null;
        int maximumResponseBytes = 0;
        // Bit i is set once element i has been read; for example, method and url alone give 1 | 2
        // = 3.
        int seen = 0;
        // When the decoder reads all elements in order, each is taken once by its index and the
        // mask becomes 31, with all five bits set.
        if (input.decodeSequentially()) {
            method = input.decodeStringElement(desc, 0);
            url = (BrokerValue) input.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazies[1].getValue(), null);
            headers = (Map) input.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazies[2].getValue(), null);
            body = (List) input.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazies[3].getValue(), null);
            maximumResponseBytes = input.decodeIntElement(desc, 4);
            seen = 31;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; indices may arrive in any
                // order or be absent.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        method = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The value read so far is passed as previousValue, so a repeated key
                        // hands the earlier value to the deserializer.
                        url = (BrokerValue) input.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazies[1].getValue(), url);
                        seen |= 2;
                        break;
                    case 2:
                        headers = (Map) input.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazies[2].getValue(), headers);
                        seen |= 4;
                        break;
                    case 3:
                        body = (List) input.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazies[3].getValue(), body);
                        seen |= 8;
                        break;
                    case 4:
                        maximumResponseBytes = input.decodeIntElement(desc, 4);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 goes to throwUnknownField.
                        SerializationUtilsKt.throwUnknownField(index);
                        return null;
                }
            }
        }
        input.endStructure(desc);
        // endStructure runs before construction, and the mask goes to the constructor together
        // with the values read.
        return new BrokerHttpExchange(seen, method, url, headers, body, maximumResponseBytes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrokerHttpExchange self = (BrokerHttpExchange) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazies = BrokerHttpExchange.serializers;
        output.encodeStringElement(desc, 0, self.method);
        output.encodeSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), self.url);
        // headers is written when the format encodes defaults or when it is not empty; otherwise
        // an empty map is left out.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(self.headers, MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), self.headers);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(self.body, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), self.body);
        }
        // maximumResponseBytes is left out only when it equals 0x100000 (1048576) and the format
        // skips defaults.
        if (output.shouldEncodeElementDefault(desc, 4) || self.maximumResponseBytes != 0x100000) {
            output.encodeIntElement(desc, 4, self.maximumResponseBytes);
        }
        output.endStructure(desc);
    }
}
