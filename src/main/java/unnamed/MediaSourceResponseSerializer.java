package unnamed;

import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MediaSourceResponseSerializer implements StructSerializer
{
    public static final MediaSourceResponseSerializer INSTANCE = new MediaSourceResponseSerializer();
    private static final TypeDescriptor descriptor;
    
    static {
        // Element indices 0 to 5 follow the order of addElement calls. childSerializers,
        // deserialize and serialize must use the same order.
        final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.m3u.data.extension.emby.MediaSourceResponse", INSTANCE, 6);
        // The element names are the keys used in the encoded form.
        generatedDescriptor.addElement("Id", true);
        generatedDescriptor.addElement("Path", true);
        generatedDescriptor.addElement("DirectStreamUrl", true);
        generatedDescriptor.addElement("TranscodingUrl", true);
        generatedDescriptor.addElement("LiveStreamId", true);
        generatedDescriptor.addElement("RequiredHttpHeaders", true);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public final ValueSerializer[] childSerializers() {
        final LazyRef[] children = MediaSourceResponse.CHILD_SERIALIZERS;
        final StringValueSerializer string = StringValueSerializer.INSTANCE;
        // All six values are nullable. The headers serializer is taken lazily from slot 5 of
        // CHILD_SERIALIZERS.
        return new ValueSerializer[] { BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable((ValueSerializer)children[5].getValue()) };
    }
    
    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final TypeDescriptor descriptor = MediaSourceResponseSerializer.descriptor;
        final StructDecoder structure = decoder.beginStructure(descriptor);
        final LazyRef[] children = MediaSourceResponse.CHILD_SERIALIZERS;
        String id = null;
        Map requiredHttpHeaders;
        String liveStreamId;
        String transcodingUrl;
        int mask;
        String directStreamUrl;
        String path;
        // In sequential mode the decoder supplies all six elements in order, so every presence bit
        // is set: 63 is binary 111111.
        if (structure.decodeSequentially()) {
            final StringValueSerializer string = StringValueSerializer.INSTANCE;
            id = (String)structure.decodeNullableSerializableElement(descriptor, 0, string, null);
            path = (String)structure.decodeNullableSerializableElement(descriptor, 1, string, null);
            directStreamUrl = (String)structure.decodeNullableSerializableElement(descriptor, 2, string, null);
            transcodingUrl = (String)structure.decodeNullableSerializableElement(descriptor, 3, string, null);
            liveStreamId = (String)structure.decodeNullableSerializableElement(descriptor, 4, string, null);
            requiredHttpHeaders = (Map)structure.decodeNullableSerializableElement(descriptor, 5, (ValueReader)children[5].getValue(), null);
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
                // Index -1 ends the structure. Elements may arrive in any order, and any may be
                // missing.
                final int decodeElementIndex = structure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current value is passed as the previous value in case the same index
                        // appears again.
                        id = (String)structure.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, id);
                        // Each index i sets bit 1 << i. Example: only Id and Path present gives
                        // mask 3.
                        mask |= 1;
                        continue;
                    case 1:
                        path = (String)structure.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, path);
                        mask |= 2;
                        continue;
                    case 2:
                        directStreamUrl = (String)structure.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, directStreamUrl);
                        mask |= 4;
                        continue;
                    case 3:
                        transcodingUrl = (String)structure.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, transcodingUrl);
                        mask |= 8;
                        continue;
                    case 4:
                        liveStreamId = (String)structure.decodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, liveStreamId);
                        mask |= 0x10;
                        continue;
                    case 5:
                        requiredHttpHeaders = (Map)structure.decodeNullableSerializableElement(descriptor, 5, (ValueReader)children[5].getValue(), requiredHttpHeaders);
                        mask |= 0x20;
                        continue;
                    default:
                        // An index outside 0 to 5 is reported through unknownIndex, and no object
                        // is built.
                        SerializationErrors.unknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure must be called after the last element has been read and before the result
        // is built.
        structure.endStructure(descriptor);
        // The presence mask goes to the constructor as its first argument, together with the
        // decoded values.
        return new MediaSourceResponse(mask, id, path, directStreamUrl, transcodingUrl, liveStreamId, requiredHttpHeaders);
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return MediaSourceResponseSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        final MediaSourceResponse instance = (MediaSourceResponse)o;
        // Throws a NullPointerException here if the value is null, before any output is started.
        instance.getClass();
        final Map requiredHttpHeaders = instance.requiredHttpHeaders;
        final String liveStreamId = instance.liveStreamId;
        final String transcodingUrl = instance.transcodingUrl;
        final String directStreamUrl = instance.directStreamUrl;
        final String path = instance.path;
        final String id = instance.id;
        final TypeDescriptor descriptor = MediaSourceResponseSerializer.descriptor;
        final StructEncoder beginStructure = encoder.beginStructure(descriptor);
        final LazyRef[] children = MediaSourceResponse.CHILD_SERIALIZERS;
        // Each field is written only when it is non-null or the encoder asks for defaults, so null
        // fields are omitted by default.
        if (beginStructure.shouldEncodeDefaults(descriptor) || id != null) {
            beginStructure.encodeNullableElement(descriptor, 0, StringValueSerializer.INSTANCE, id);
        }
        if (beginStructure.shouldEncodeDefaults(descriptor) || path != null) {
            beginStructure.encodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, path);
        }
        if (beginStructure.shouldEncodeDefaults(descriptor) || directStreamUrl != null) {
            beginStructure.encodeNullableElement(descriptor, 2, StringValueSerializer.INSTANCE, directStreamUrl);
        }
        if (beginStructure.shouldEncodeDefaults(descriptor) || transcodingUrl != null) {
            beginStructure.encodeNullableElement(descriptor, 3, StringValueSerializer.INSTANCE, transcodingUrl);
        }
        if (beginStructure.shouldEncodeDefaults(descriptor) || liveStreamId != null) {
            beginStructure.encodeNullableElement(descriptor, 4, StringValueSerializer.INSTANCE, liveStreamId);
        }
        if (beginStructure.shouldEncodeDefaults(descriptor) || requiredHttpHeaders != null) {
            beginStructure.encodeNullableElement(descriptor, 5, (ValueSerializer)children[5].getValue(), requiredHttpHeaders);
        }
        beginStructure.endStructure(descriptor);
    }
}
