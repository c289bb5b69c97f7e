/*
 * Converts Playlist to and from a kotlinx.serialization structure of eight elements with fixed
 * indices. deserialize reads elements in whatever order the decoder reports them and keeps each
 * value in a local. It records every index it sees as one bit of a mask and hands the mask and the
 * values to Playlist's constructor. serialize always writes title and url. It writes each optional
 * element only when the element differs from its default or the format asks for defaults. The list
 * element serializers come from Playlist's $childSerializers array, each entry read through
 * getValue().
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of Playlist (SerializerHolder5.serializer()): title and url are
 * required; the lists, source, user agent and auto-refresh flag are optional and are written
 * only when they differ from Playlist's defaults.
 */
public final class PlaylistItemSerializer implements GeneratedSerializer {
    /**
     * The single shared serializer; the static block builds it first because the descriptor takes
     * the serializer itself as an argument.
     */
    public static final PlaylistItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaylistItemSerializer serializer = new PlaylistItemSerializer();
        INSTANCE = serializer;
        // The element count 8 must match the addElement calls below, whose order fixes the indices
        // 0 to 7 that deserialize, serialize and childSerializers all use; the boolean marks an
        // element optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.m3u.data.database.model.Playlist", serializer, 8);
        desc.addElement("title", false);
        desc.addElement("url", false);
        desc.addElement("pinnedCategories", true);
        desc.addElement("hiddenCategories", true);
        desc.addElement("source", true);
        desc.addElement("userAgent", true);
        desc.addElement("epgUrls", true);
        desc.addElement("autoRefreshProgrammes", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions line up with the element indices; only index 5 is wrapped as nullable,
        // matching decodeNullableSerializableElement for userAgent.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) Playlist.$childSerializers[2].getValue(),
                (KSerializer) Playlist.$childSerializers[3].getValue(),
                DataSourceSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) Playlist.$childSerializers[6].getValue(),
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String title = null;
        String url = null;
        List pinned = null;
        List hidden = null;
        DataSourceType source = null;
        String userAgent = null;
        List epgUrls = null;
        boolean autoRefresh = false;
        // Bit i is set when element i was read; input holding only title and url leaves seen = 1 |
        // 2 = 3, and the lists, source and user agent stay null here.
        int seen = 0;
        while (true) {
            // Indices can arrive in any order; the loop ends only on DECODE_DONE.
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    title = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    url = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The value read so far is passed in as the old value; it is still null unless
                    // this element came earlier in the same input.
                    pinned = (List) input.decodeSerializableElement(desc, 2, (DeserializationStrategy) Playlist.$childSerializers[2].getValue(), pinned);
                    seen |= 4;
                    break;
                case 3:
                    hidden = (List) input.decodeSerializableElement(desc, 3, (DeserializationStrategy) Playlist.$childSerializers[3].getValue(), hidden);
                    seen |= 8;
                    break;
                case 4:
                    source = (DataSourceType) input.decodeSerializableElement(desc, 4, DataSourceSerializer.INSTANCE, source);
                    seen |= 0x10;
                    break;
                case 5:
                    userAgent = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, userAgent);
                    seen |= 0x20;
                    break;
                case 6:
                    epgUrls = (List) input.decodeSerializableElement(desc, 6, (DeserializationStrategy) Playlist.$childSerializers[6].getValue(), epgUrls);
                    seen |= 0x40;
                    break;
                case 7:
                    autoRefresh = input.decodeBooleanElement(desc, 7);
                    seen |= 0x80;
                    break;
                default:
                    SerializationUtilsKt.unknownFieldIndex(index);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure before the result is built.
        input.endStructure(desc);
        return new Playlist(seen, title, url, pinned, hidden, source, userAgent, epgUrls, autoRefresh);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Playlist self = (Playlist) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, self.title);
        output.encodeStringElement(desc, 1, self.url);
        // Intrinsics.areEqual uses equals, and Kotlin's EmptyList equals any empty list, so any
        // empty pinnedCategories is left out unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(self.pinnedCategories, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 2, (SerializationStrategy) Playlist.$childSerializers[2].getValue(), self.pinnedCategories);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(self.hiddenCategories, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 3, (SerializationStrategy) Playlist.$childSerializers[3].getValue(), self.hiddenCategories);
        }
        // M3U is the default source, so only other sources are written.
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(self.source, DataSourceType.M3U)) {
            output.encodeSerializableElement(desc, 4, DataSourceSerializer.INSTANCE, self.source);
        }
        // A null userAgent is the default and is omitted; a non-null one goes through the nullable
        // encoder.
        if (output.shouldEncodeElementDefault(desc, 5) || self.userAgent != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, self.userAgent);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(self.epgUrls, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 6, (SerializationStrategy) Playlist.$childSerializers[6].getValue(), self.epgUrls);
        }
        // false is the default, so this flag is written only when true or when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(desc, 7) || self.autoRefreshProgrammes) {
            output.encodeBooleanElement(desc, 7, self.autoRefreshProgrammes);
        }
        output.endStructure(desc);
    }
}
