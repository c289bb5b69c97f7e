/*
 * kotlinx.serialization serializer for a two-element structure: an int protocol version at index 0
 * and an Operation at index 1. The Operation serializer comes lazily from
 * BrokerInvocation.childSerializers[1]. serialize writes both elements in index order. deserialize
 * accepts either sequential or indexed input and records which elements arrived in a bitmask,
 * which it hands to the BrokerInvocation constructor along with the values.
 */
package unnamed;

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
import kotlin.Lazy;

public final class BrokerInvocationSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as owner.
     */
    public static final BrokerInvocationSerializer INSTANCE = new BrokerInvocationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares exactly two elements. Passing false to addElement marks each one
        // as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.m3u.extension.api.security.BrokerInvocation", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("brokerProtocolVersion", false);
        pluginGeneratedSerialDescriptor.addElement("operation", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = BrokerInvocation.childSerializers;
        // Index order must match the descriptor: the built-in IntSerializer for the version, then
        // the lazily resolved Operation serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        int protocolVersion;
        Operation operation;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = BrokerInvocation.childSerializers;
        // In sequential mode the format supplies every element in order, so both are read directly
        // and the mask is 3, with both bits set.
        if (beginStructure.decodeSequentially()) {
            protocolVersion = beginStructure.decodeIntElement(serialDescriptor, 0);
            operation = (Operation) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            mask = 3;
        } else {
            boolean decoding = true;
            int actionCode = 0;
            mask = 0;
            Operation decodedOperation = null;
            // Reads element indices until -1, which means the structure has ended. Index 0 sets
            // bit 1 and index 1 sets bit 2, and any other index goes to throwUnknownIndex. For
            // example, input carrying only the operation gives mask 2 and protocol version 0.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            SerializationUtilsKt.throwUnknownIndex(decodeElementIndex);
                            return null;
                        }
                        // The previous decodedOperation is passed as the old value, so a repeated
                        // key is decoded with the earlier result available.
                        decodedOperation = (Operation) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), decodedOperation);
                        mask |= 2;
                    } else {
                        actionCode = beginStructure.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            protocolVersion = actionCode;
            operation = decodedOperation;
        }
        // endStructure must follow the last element read before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new BrokerInvocation(mask, protocolVersion, operation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrokerInvocation brokerInvocation = (BrokerInvocation) obj;
        // Calling getClass throws NullPointerException on a null value, so a null object is
        // rejected before anything is written.
        brokerInvocation.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = BrokerInvocation.childSerializers;
        beginStructure.encodeIntElement(serialDescriptor, 0, brokerInvocation.protocolVersion);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), brokerInvocation.operation);
        beginStructure.endStructure(serialDescriptor);
    }
}
