/*
 * Reads and writes MediaSourceResponse through kotlinx.serialization, using a six-element
 * descriptor in which every element is optional and nullable. deserialize either decodes all six
 * elements in order, when the decoder allows sequential decoding, or loops over the element
 * indices it reports. Both paths build a bit mask of which fields were read and pass it to the
 * MediaSourceResponse constructor with the values. serialize writes a field only when it is
 * non-null or the encoder asks for defaults. The header map's serializer comes from index 5 of the
 * lazy CHILD_SERIALIZERS table.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MediaSourceResponseSerializer implements GeneratedSerializer
{
    /**
     * INSTANCE must be initialized before the static block runs, because the descriptor is built
     * with INSTANCE as its serializer.
     */
    public static final MediaSourceResponseSerializer INSTANCE = new MediaSourceResponseSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.m3u.data.extension.emby.MediaSourceResponse", INSTANCE, 6);
        // The true flag marks each element as optional, so it may be absent from the input. The
        // order of these calls fixes the indices 0 to 5 used throughout this class.
        generatedDescriptor.addElement("Id", true);
        generatedDescriptor.addElement("Path", true);
        generatedDescriptor.addElement("DirectStreamUrl", true);
        generatedDescriptor.addElement("TranscodingUrl", true);
        generatedDescriptor.addElement("LiveStreamId", true);
        generatedDescriptor.addElement("RequiredHttpHeaders", true);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] children = MediaSourceResponse.CHILD_SERIALIZERS;
        final StringSerializer string = StringSerializer.INSTANCE;
        // This order must match the descriptor indices. Indices 0 to 4 are nullable strings, and
        // index 5 is the nullable map serializer forced from the lazy table.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable((KSerializer)children[5].getValue()) };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MediaSourceResponseSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        final Lazy[] children = MediaSourceResponse.CHILD_SERIALIZERS;
        String id = null;
        Map requiredHttpHeaders;
        String liveStreamId;
        String transcodingUrl;
        int mask;
        String directStreamUrl;
        String path;
        // Sequential mode reads each element exactly once, in index order, so every presence bit
        // is set afterwards.
        if (structure.decodeSequentially()) {
            final StringSerializer string = StringSerializer.INSTANCE;
            id = (String)structure.decodeNullableSerializableElement(descriptor, 0, string, null);
            path = (String)structure.decodeNullableSerializableElement(descriptor, 1, string, null);
            directStreamUrl = (String)structure.decodeNullableSerializableElement(descriptor, 2, string, null);
            transcodingUrl = (String)structure.decodeNullableSerializableElement(descriptor, 3, string, null);
            liveStreamId = (String)structure.decodeNullableSerializableElement(descriptor, 4, string, null);
            requiredHttpHeaders = (Map)structure.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)children[5].getValue(), null);
            // 63 is binary 111111, one bit for each element from 0 to 5.
            mask = 63;
        }
        else {
            boolean reading = true;
            mask = 0;
            requiredHttpHeaders = null;
            liveStreamId = null;
            transcodingUrl = null;
            directStreamUrl = null;
            path = null;
            while (reading) {
                // Indices may arrive in any order or be missing; -1 marks the end of the
                // structure.
                final int decodeElementIndex = structure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current value is passed in as the previous one, so a repeated key
                        // decodes against what was already read.
                        id = (String)structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        // Each index sets its own bit. For example, input containing only Id and
                        // Path leaves the mask at 3, and the other fields stay null.
                        mask |= 1;
                        continue;
                    case 1:
                        path = (String)structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, path);
                        mask |= 2;
                        continue;
                    case 2:
                        directStreamUrl = (String)structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, directStreamUrl);
                        mask |= 4;
                        continue;
                    case 3:
                        transcodingUrl = (String)structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, transcodingUrl);
                        mask |= 8;
                        continue;
                    case 4:
                        liveStreamId = (String)structure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, liveStreamId);
                        mask |= 0x10;
                        continue;
                    case 5:
                        requiredHttpHeaders = (Map)structure.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)children[5].getValue(), requiredHttpHeaders);
                        mask |= 0x20;
                        continue;
                    default:
                        // Any index outside 0 to 5 goes to the error helper; null is returned only
                        // if that call returns.
                        SerializationErrors.unknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both branches must reach endStructure before the object is built.
        structure.endStructure(descriptor);
        return new MediaSourceResponse(mask, id, path, directStreamUrl, transcodingUrl, liveStreamId, requiredHttpHeaders);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return MediaSourceResponseSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // getClass() checks the cast value for null before its fields are read.
        final MediaSourceResponse instance = (MediaSourceResponse)o;
        instance.getClass();
        final Map requiredHttpHeaders = instance.requiredHttpHeaders;
        final String liveStreamId = instance.liveStreamId;
        final String transcodingUrl = instance.transcodingUrl;
        final String directStreamUrl = instance.directStreamUrl;
        final String path = instance.path;
        final String id = instance.id;
        final SerialDescriptor descriptor = MediaSourceResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final Lazy[] children = MediaSourceResponse.CHILD_SERIALIZERS;
        // A null field is skipped unless the encoder asks for defaults to be encoded; a non-null
        // field is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || path != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, path);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || directStreamUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, directStreamUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || transcodingUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, transcodingUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || liveStreamId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, liveStreamId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || requiredHttpHeaders != null) {
            // The map uses the same lazily created serializer as childSerializers and deserialize.
            beginStructure.encodeNullableSerializableElement(descriptor, 5, (KSerializer)children[5].getValue(), requiredHttpHeaders);
        }
        beginStructure.endStructure(descriptor);
    }
}
