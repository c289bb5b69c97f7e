/*
 * kotlinx.serialization serializer for a one-element structure holding a
 * ProviderValidationEvidence at index 0 under the name evidence. Its serializer is resolved lazily
 * from ValidateResult.serializers[0]. serialize writes that single element. deserialize reads it
 * in sequential or indexed mode and passes a presence mask with the value to the ValidateResult
 * constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

public final class ValidateResultSerializer implements GeneratedSerializer {
    public static final ValidateResultSerializer INSTANCE = new ValidateResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares one element, marked as not optional by the false passed to
        // addElement.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.m3u.extension.api.subscription.SubscriptionProviderValidateResult", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("evidence", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ValidateResult.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        ProviderValidationEvidence evidence;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ValidateResult.serializers;
        // In sequential mode the single element is always present, so it is read directly and the
        // mask is 1.
        if (beginStructure.decodeSequentially()) {
            evidence = (ProviderValidationEvidence) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            mask = 1;
        } else {
            boolean decoding = true;
            int decodedMask = 0;
            ProviderValidationEvidence decodedEvidence = null;
            // Reads indices until -1, which ends the structure. Index 0 sets the mask to 1, and
            // any other index goes to throwUnknownIndex. An empty structure leaves mask 0 and
            // evidence null, and a repeated index 0 decodes again with the earlier value passed as
            // the old value.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        SerializationUtilsKt.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    decodedEvidence = (ProviderValidationEvidence) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), decodedEvidence);
                    decodedMask = 1;
                } else {
                    decoding = false;
                }
            }
            mask = decodedMask;
            evidence = decodedEvidence;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor whether the evidence element was actually read.
        return new ValidateResult(mask, evidence);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ValidateResult validateResult = (ValidateResult) obj;
        // Calling getClass throws NullPointerException on a null value, so a null object is
        // rejected before the structure is opened.
        validateResult.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ValidateResult.serializers;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), validateResult.evidence);
        beginStructure.endStructure(serialDescriptor);
    }
}
