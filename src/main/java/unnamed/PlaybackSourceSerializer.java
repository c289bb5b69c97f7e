/*
 * Reads and writes PlaybackSourceResolveResult through a four-element descriptor built once in the
 * static block. deserialize loops over the element indexes the decoder reports, collects each
 * field and records a seen bitmask that the result's constructor receives. serialize always writes
 * url and writes headers, mediaSourceId and session only when they differ from their defaults or
 * the encoder asks for defaults. The session element goes through SessionSerializer, which throws
 * on any real value, so only results whose session is absent or null round-trip.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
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

/**
 * PlaybackSourceResolveResult's generated serializer, from its seen-mask constructor: url is
 * required; headers (default empty), mediaSourceId and session (default null) are optional.
 * READING: the serial name is in the package of its request (PlaybackSourceResolveRequest). The
 * session's serial form is not in the first commit (ProviderPlaybackSession has no serializer):
 * a result without a session reads and writes; a session throws NotInFirstCommit.
 */
public final class PlaybackSourceSerializer implements GeneratedSerializer {
    public static final PlaybackSourceSerializer INSTANCE = new PlaybackSourceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element indexes 0 to 3 follow this order, and deserialize, serialize and
        // childSerializers all rely on it, so reordering here would mismatch all three.
        PluginGeneratedSerialDescriptor serial = new PluginGeneratedSerialDescriptor(
                "com.m3u.extension.api.subscription.PlaybackSourceResolveResult", INSTANCE, 4);
        // false marks url as required; the other three are flagged optional, so input may leave
        // them out.
        serial.addElement("url", false);
        serial.addElement("headers", true);
        serial.addElement("mediaSourceId", true);
        serial.addElement("session", true);
        descriptor = serial;
    }

    private PlaybackSourceSerializer() {
    }

    private static KSerializer headersSerializer() {
        // Index 1 of the result's lazy serializer array holds the headers map serializer, built on
        // first getValue.
        return (KSerializer) PlaybackSourceResolveResult.serializers[1].getValue();
    }

    private static KSerializer sessionSerializer() {
        // The nullable wrapper handles a null session itself, so SessionSerializer is reached only
        // for a non-null value.
        return BuiltinSerializersKt.getNullable(SessionSerializer.INSTANCE);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor's element indexes: url, headers, mediaSourceId,
        // session.
        return new KSerializer[]{StringSerializer.INSTANCE, headersSerializer(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), sessionSerializer()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String url = null;
        Map headers = null;
        String mediaSourceId = null;
        ProviderPlaybackSession session = null;
        // Bit n is set once element n is read: url sets 1, headers 2, mediaSourceId 4, session 8.
        // For example, input with only url and headers gives 3.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                url = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                headers = (Map) input.decodeSerializableElement(descriptor, 1, headersSerializer(), headers);
                seen |= 2;
            } else if (index == 2) {
                mediaSourceId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mediaSourceId);
                seen |= 4;
            } else if (index == 3) {
                session = (ProviderPlaybackSession) input.decodeNullableSerializableElement(descriptor, 3, SessionSerializer.INSTANCE, session);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 is rejected rather than skipped.
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The seen mask lets the constructor tell an absent optional element from one that was
        // read.
        return new PlaybackSourceResolveResult(seen, url, headers, mediaSourceId, session);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackSourceResolveResult result = (PlaybackSourceResolveResult) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, result.url);
        // An empty headers map is the default and is left out unless the encoder asks for
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(result.headers, MapsKt.emptyMap())) {
            output.encodeSerializableElement(descriptor, 1, headersSerializer(), result.headers);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || result.mediaSourceId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, result.mediaSourceId);
        }
        // A non-null session reaches SessionSerializer and throws. A null session, when written at
        // all, goes out as null without calling it.
        if (output.shouldEncodeElementDefault(descriptor, 3) || result.session != null) {
            output.encodeNullableSerializableElement(descriptor, 3, SessionSerializer.INSTANCE, result.session);
        }
        output.endStructure(descriptor);
    }

    /** The session element: its serial form is not in the first commit. */
    static final class SessionSerializer implements KSerializer {
        static final SessionSerializer INSTANCE = new SessionSerializer();
        /**
         * This zero-element descriptor carries only a serial name for the session element.
         */
        private static final SerialDescriptor descriptor =
                new PluginGeneratedSerialDescriptor("unnamed.ProviderPlaybackSession", null, 0);

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // Any non-null session in the input fails here. An absent or null session never
            // reaches this method.
            throw new NotInFirstCommit("the serial form of PlaybackSourceResolveResult.session");
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            throw new NotInFirstCommit("the serial form of PlaybackSourceResolveResult.session");
        }
    }
}
