/*
 * Reads and writes a BrokerAuthenticationRequest with kotlinx.serialization as a structure of
 * three elements: an exchange, a primary credential source and an optional list of opaque
 * contexts. The descriptor built once in the static block fixes the element indices 0, 1 and 2,
 * and childSerializers, deserialize and serialize must use the same indices. Elements 1 and 2 use
 * serializers from lazy values in BrokerAuthenticationRequest.childSerializers, while element 0
 * uses BrokerHttpExchangeSerializer directly. Decoding records which elements arrived in a bit
 * mask that it passes to the request's constructor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BrokerAuthenticationRequestSerializer implements GeneratedSerializer {
    public static final BrokerAuthenticationRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BrokerAuthenticationRequestSerializer brokerAuthenticationRequestSerializer = new BrokerAuthenticationRequestSerializer();
        INSTANCE = brokerAuthenticationRequestSerializer;
        // The last argument is the element count, so the addElement calls below must match it in
        // number and index order; the true flag marks opaqueContexts as the only element that may
        // be missing from input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.m3u.extension.api.security.BrokerAuthenticationRequest", brokerAuthenticationRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("exchange", false);
        pluginGeneratedSerialDescriptor.addElement("primaryCredentialSource", false);
        pluginGeneratedSerialDescriptor.addElement("opaqueContexts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 1 and 2 of the lazy array are read, because element 0 takes its serializer
        // object directly.
        Lazy[] childSerializerArr = BrokerAuthenticationRequest.childSerializers;
        return new KSerializer[]{BrokerHttpExchangeSerializer.INSTANCE, (KSerializer) childSerializerArr[1].getValue(),
                (KSerializer) childSerializerArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializerArr = BrokerAuthenticationRequest.childSerializers;
        boolean decoding = true;
        BrokerHttpExchange brokerHttpExchange = null;
        CredentialSource credentialSource = null;
        List list = null;
        int i = 0;
        // In sequential mode the format delivers every element in declared order, so all three are
        // read without asking for indices, and mask 7 (binary 111) marks all three as present.
        if (beginStructure.decodeSequentially()) {
            brokerHttpExchange = (BrokerHttpExchange) beginStructure.decodeSerializableElement(serialDescriptor, 0, BrokerHttpExchangeSerializer.INSTANCE, null);
            credentialSource = (CredentialSource) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializerArr[1].getValue(), null);
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializerArr[2].getValue(), null);
            i = 7;
        } else {
            // Otherwise elements may come in any order or be left out, so the loop keeps asking
            // for the next index until it gets -1, the end of the structure.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The current value is passed as the previous value, so if an index repeats,
                    // the earlier result reaches the serializer.
                    brokerHttpExchange = (BrokerHttpExchange) beginStructure.decodeSerializableElement(serialDescriptor, 0, BrokerHttpExchangeSerializer.INSTANCE, brokerHttpExchange);
                    // Each element sets bit 1 << index; for example, input holding only the
                    // exchange and the credential source ends with mask 1 | 2 = 3, leaving bit 4
                    // clear.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    credentialSource = (CredentialSource) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializerArr[1].getValue(), credentialSource);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index other than -1, 0, 1 or 2 goes to throwUnknownField, and if that
                    // call returns, the null return ends decoding without building a request.
                    SerializationUtilsKt.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializerArr[2].getValue(), list);
                    i |= 4;
                }
            }
        }
        // Both decoding paths reach endStructure only after every element has been read.
        beginStructure.endStructure(serialDescriptor);
        // Fields that never arrived are still null here, and the mask tells the constructor which
        // ones were read.
        return new BrokerAuthenticationRequest(i, brokerHttpExchange, credentialSource, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrokerAuthenticationRequest brokerAuthenticationRequest = (BrokerAuthenticationRequest) obj;
        // Calling getClass on a null argument throws NullPointerException, so a null request fails
        // here before anything is written.
        brokerAuthenticationRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializerArr = BrokerAuthenticationRequest.childSerializers;
        BrokerHttpExchangeSerializer brokerHttpExchangeSerializer = BrokerHttpExchangeSerializer.INSTANCE;
        BrokerHttpExchange brokerHttpExchange = brokerAuthenticationRequest.exchange;
        // Elements 0 and 1 are written on every call, in index order.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, brokerHttpExchangeSerializer, brokerHttpExchange);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializerArr[1].getValue(),
                brokerAuthenticationRequest.primaryCredentialSource);
        // The optional element is written only when it differs from its default (an empty list)
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(
                brokerAuthenticationRequest.opaqueContexts, EmptyList.INSTANCE)) {
            // Through shouldEncodeElementDefault, the encoder's settings can still make an empty
            // list be written.
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializerArr[2].getValue(),
                    brokerAuthenticationRequest.opaqueContexts);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
