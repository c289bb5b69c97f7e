/*
 * A kotlinx.serialization serializer for ServerInfo, with three optional, nullable string
 * elements: https_port at index 0, port at index 1 and server_protocol at index 2. deserialize
 * reads them either sequentially or by decoded index, recording in a bit mask which ones were
 * present, and passes that mask to the ServerInfo constructor with the values. serialize writes
 * each element only when it is non-null or when the encoder asks for defaults. The descriptor is
 * built once in the static initializer and shared by both directions and by getDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ServerInfoSerializer implements GeneratedSerializer {
    public static final ServerInfoSerializer INSTANCE;
    /**
     * The order of the addElement calls fixes the indices used by deserialize, serialize and
     * childSerializers, so reordering them shifts every index. The true flag marks each element as
     * optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        ServerInfoSerializer serverinfoserializer = new ServerInfoSerializer();
        INSTANCE = serverinfoserializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.example.parser.xtream.XtreamInfo.ServerInfo", serverinfoserializer, 3);
        generatedSerialDescriptor.addElement("https_port", true);
        generatedSerialDescriptor.addElement("port", true);
        generatedSerialDescriptor.addElement("server_protocol", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String httpsPort;
        String port;
        String serverProtocol;
        // bit mask of the elements that were read
        int seenMask;
        // In sequential mode the format supplies all three elements in order, so every bit is set:
        // 1 | 2 | 4 = 7.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            httpsPort = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            port = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            serverProtocol = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            seenMask = 7;
        } else {
            boolean reading = true;
            seenMask = 0;
            serverProtocol = null;
            port = null;
            httpsPort = null;
            while (reading) {
                // -1 signals the end of the structure. An index outside 0 to 2 goes to
                // throwUnknownField.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The previous value is passed in, so a repeated key simply
                                // replaces it. If only port and server_protocol appear, the mask
                                // ends as 2 | 4 = 6.
                                serverProtocol = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, serverProtocol);
                                seenMask |= 4;
                                continue;
                            }
                            SerializationUtilsKt.throwUnknownField(index);
                            return null;
                        }
                        port = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, port);
                        seenMask |= 2;
                        continue;
                    }
                    httpsPort = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, httpsPort);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Absent elements stay null and keep their bits clear in the mask.
        return new ServerInfo(httpsPort, seenMask, port, serverProtocol);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer per element, in descriptor order.
        StringSerializer composite = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(composite), BuiltinSerializersKt.getNullable(composite), BuiltinSerializersKt.getNullable(composite)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ServerInfo serverInfo = (ServerInfo) value;
        String str3 = serverInfo.serverProtocol;
        String str2 = serverInfo.port;
        String str = serverInfo.httpsPort;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null element is omitted unless shouldEncodeElementDefault returns true; a non-null
        // element is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || str != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || str2 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || str3 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
        }
        composite.endStructure(serialDescriptor);
    }
}
