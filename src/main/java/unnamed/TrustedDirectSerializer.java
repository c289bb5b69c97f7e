/*
 * A kotlinx.serialization serializer for `TrustedDirect` under the serial name "trusted_direct",
 * with two required elements: account (a `UserSession`) and credential (a `Credential` that wraps
 * a string). Decoding accepts sequential and index-driven formats and tracks which elements
 * arrived in a bitmask that is passed to the `TrustedDirect` constructor. Encoding always writes
 * both elements in index order.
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

public final class TrustedDirectSerializer implements GeneratedSerializer {
    public static final TrustedDirectSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TrustedDirectSerializer trustedDirectSerializer = new TrustedDirectSerializer();
        INSTANCE = trustedDirectSerializer;
        // The element count 2 matches the two `addElement` calls; false marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("trusted_direct", trustedDirectSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("account", false);
        pluginGeneratedSerialDescriptor.addElement("credential", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This order must match the element indexes 0 and 1 used in `deserialize` and `serialize`.
        return new KSerializer[]{UserSessionSerializer.INSTANCE, CredentialSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        UserSession userSession;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String credential = null;
        // A sequential format delivers the elements in index order, so both are read directly with
        // no previous value.
        if (beginStructure.decodeSequentially()) {
            userSession = (UserSession) beginStructure.decodeSerializableElement(serialDescriptor, 0, UserSessionSerializer.INSTANCE, null);
            Credential result = (Credential) beginStructure.decodeSerializableElement(serialDescriptor, 1, CredentialSerializer.INSTANCE, null);
            if (result != null) {
                credential = result.value;
            }
            // Both elements were read, so both bits are set: 1 | 2 = 3.
            mask = 3;
        } else {
            boolean z = true;
            mask = 0;
            UserSession userSession2 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's "done" index and ends the loop.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The previously decoded value is passed back, so a repeated key is handled by
                    // the element serializer.
                    userSession2 = (UserSession) beginStructure.decodeSerializableElement(serialDescriptor, 0, UserSessionSerializer.INSTANCE, userSession2);
                    mask |= 1;
                } else if (decodeElementIndex != 1) {
                    SerializationUtilsKt.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    // The credential is kept as a plain string between iterations and wrapped
                    // again when it is passed as the previous value.
                    Credential result2 = (Credential) beginStructure.decodeSerializableElement(serialDescriptor, 1, CredentialSerializer.INSTANCE, credential != null ? new Credential(credential) : null);
                    credential = result2 != null ? result2.value : null;
                    mask |= 2;
                }
            }
            userSession = userSession2;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask records which elements arrived. Example: a payload with only account gives 1,
        // and both give 3.
        return new TrustedDirect(mask, userSession, credential);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TrustedDirect trustedDirect = (TrustedDirect) obj;
        trustedDirect.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, UserSessionSerializer.INSTANCE, trustedDirect.account);
        // The raw string is wrapped in a `Credential` so that its serializer encodes element 1.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, CredentialSerializer.INSTANCE, new Credential(trustedDirect.credential));
        beginStructure.endStructure(serialDescriptor);
    }
}
