/*
 * A kotlinx.serialization serializer for PlaybackSourceResolveRequest. A four-element descriptor
 * (account, credential, reference and an optional preferences) pairs each index with the child
 * serializer at the same position in childSerializers. deserialize reads the elements either in
 * order or by index, and passes a bit mask of those received to the constructor. serialize always
 * writes the first three elements and skips preferences when it equals a default Preferences and
 * the format does not ask for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlaybackSourceResolveRequestSerializer implements GeneratedSerializer {

    /**
     * The single shared instance, created in the static block together with the descriptor that
     * refers to it.
     */
    public static final PlaybackSourceResolveRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaybackSourceResolveRequestSerializer serializer = new PlaybackSourceResolveRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serial =
                new PluginGeneratedSerialDescriptor(
                        "com.m3u.extension.api.subscription.PlaybackSourceResolveRequest", serializer, 4);
        // This order fixes the indices: account is 0 and preferences is 3. childSerializers,
        // deserialize and serialize all rely on it.
        serial.addElement("account", /* isOptional = */ false);
        serial.addElement("credential", /* isOptional = */ false);
        serial.addElement("reference", /* isOptional = */ false);
        serial.addElement("preferences", /* isOptional = */ true);
        descriptor = serial;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                SnapshotTitleSerializer.INSTANCE,
                CredentialSerializer.INSTANCE,
                PlaybackReferenceSerializer.INSTANCE,
                PreferencesSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Uses a single mask to track which fields were populated.
        // Bit 3 indicates whether 'preferences' was explicitly encoded.
        SerialDescriptor descriptor = PlaybackSourceResolveRequestSerializer.descriptor;
        // Both decoding paths finish with endStructure before the object is built.
        CompositeDecoder input = decoder.beginStructure(descriptor);

        // done is the loop flag, which turns false when decodeElementIndex returns -1, meaning the
        // structure has ended.
        boolean done = true;
        SnapshotTitle account = null;
        Credential credential = null;
        ChannelPlaybackRequest reference = null;
        Preferences preferences = null;
        int flags = 0;

        // When the decoder supports sequential reading, all four elements are read in index order.
        if (input.decodeSequentially()) {
            account = (SnapshotTitle) input.decodeSerializableElement(
                    descriptor,
                    0,
                    SnapshotTitleSerializer.INSTANCE,
                    null);
            credential = (Credential) input.decodeSerializableElement(
                    descriptor,
                    1,
                    CredentialSerializer.INSTANCE,
                    null);
            reference = (ChannelPlaybackRequest) input.decodeSerializableElement(
                    descriptor,
                    2,
                    PlaybackReferenceSerializer.INSTANCE,
                    null);
            preferences = (Preferences) input.decodeSerializableElement(
                    descriptor,
                    3,
                    PreferencesSerializer.INSTANCE,
                    null);
            // 15 sets bits 0 to 3, marking all four elements as present.
            flags = 15;
        } else {
            while (done) {
                // In indexed mode, elements can arrive in any order or be missing, and each one
                // read sets bit 1 << index. For example, account and reference alone give 1 | 4 =
                // 5.
                int element = input.decodeElementIndex(descriptor);
                if (element == -1) {
                    done = false;
                    continue;
                }

                if (element != 0) {
                    if (element != 1) {
                        if (element != 2) {
                            if (element == 3) {
                                // The current value is passed as the previous one, so a repeated
                                // element is decoded with the earlier result at hand.
                                preferences = (Preferences) input.decodeSerializableElement(
                                        descriptor,
                                        3,
                                        PreferencesSerializer.INSTANCE,
                                        preferences);
                                flags |= 8;
                            } else {
                                // An index outside 0 to 3 raises an unknown-field error through
                                // throwUnknownField.
                                SerializationUtilsKt.throwUnknownField(element);
                                return null;
                            }
                        } else {
                            reference = (ChannelPlaybackRequest) input.decodeSerializableElement(
                                    descriptor,
                                    2,
                                    PlaybackReferenceSerializer.INSTANCE,
                                    reference);
                            flags |= 4;
                        }
                    } else {
                        credential = (Credential) input.decodeSerializableElement(
                                descriptor,
                                1,
                                CredentialSerializer.INSTANCE,
                                credential);
                        flags |= 2;
                    }
                } else {
                    account = (SnapshotTitle) input.decodeSerializableElement(
                            descriptor,
                            0,
                            SnapshotTitleSerializer.INSTANCE,
                            account);
                    flags |= 1;
                }
            }
        }

        input.endStructure(descriptor);
        return new PlaybackSourceResolveRequest(flags, account, credential, reference, preferences);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackSourceResolveRequest self = (PlaybackSourceResolveRequest) value;
        SerialDescriptor descriptor = PlaybackSourceResolveRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeSerializableElement(descriptor, 0, SnapshotTitleSerializer.INSTANCE, self.account);
        output.encodeSerializableElement(descriptor, 1, CredentialSerializer.INSTANCE, self.credential);
        output.encodeSerializableElement(descriptor, 2, PlaybackReferenceSerializer.INSTANCE, self.reference);
        // preferences is written when the format encodes defaults or when it differs from new
        // Preferences(). Otherwise it is left out, and bit 3 stays clear when this deserializer
        // reads the output back by index.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(self.preferences, new Preferences())) {
            output.encodeSerializableElement(descriptor, 3, PreferencesSerializer.INSTANCE, self.preferences);
        }

        output.endStructure(descriptor);
    }
}
