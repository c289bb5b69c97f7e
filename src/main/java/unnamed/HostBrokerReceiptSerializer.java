/*
 * Serializes a HostBrokerReceiptPayload as a structure named "host_broker_receipt" with one
 * required element, "receipt". That element's string is wrapped in a ProviderAuthenticationReceipt
 * and written by that type's serializer, which childSerializers also reports. deserialize unwraps
 * the receipt back to its string and passes it to the payload constructor with a mask of the
 * fields it read.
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

public final class HostBrokerReceiptSerializer implements GeneratedSerializer {
    public static final HostBrokerReceiptSerializer INSTANCE = new HostBrokerReceiptSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("host_broker_receipt", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("receipt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ProviderAuthenticationReceiptSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        // i is the seen-fields mask given to the payload constructor: 1 once the receipt element
        // was read, otherwise 0.
        int i = 1;
        String value = null;
        // The sequential path reads element 0 directly and keeps the mask at 1; the string is
        // taken only when the decoded receipt is non-null.
        if (structure.decodeSequentially()) {
            ProviderAuthenticationReceipt receipt = (ProviderAuthenticationReceipt) structure.decodeSerializableElement(serialDescriptor, 0, ProviderAuthenticationReceiptSerializer.INSTANCE, null);
            if (receipt != null) {
                value = receipt.value;
            }
        } else {
            boolean reading = true;
            i = 0;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // If the element appears again, the value read so far is passed back as
                        // the previous value for the child serializer.
                        ProviderAuthenticationReceipt receipt2 = (ProviderAuthenticationReceipt) structure.decodeSerializableElement(serialDescriptor, 0, ProviderAuthenticationReceiptSerializer.INSTANCE, value != null ? new ProviderAuthenticationReceipt(value) : null);
                        value = receipt2 != null ? receipt2.value : null;
                        i = 1;
                        continue;
                    }
                    // Any index other than 0 or the end marker -1 is reported to
                    // SerializationErrors.unknownField, and decoding stops without ending the
                    // structure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                reading = false;
            }
        }
        structure.endStructure(serialDescriptor);
        // Example: input with no receipt element leaves i at 0 and value null, so the payload gets
        // mask 0.
        return new HostBrokerReceiptPayload(i, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HostBrokerReceiptPayload payload = (HostBrokerReceiptPayload) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        ProviderAuthenticationReceiptSerializer receiptSerializer = ProviderAuthenticationReceiptSerializer.INSTANCE;
        String receipt = payload.receipt;
        // The plain string is rewrapped in a ProviderAuthenticationReceipt so the same child
        // serializer used for decoding writes it.
        structure.encodeSerializableElement(serialDescriptor, 0, receiptSerializer, new ProviderAuthenticationReceipt(receipt));
        structure.endStructure(serialDescriptor);
    }
}
