/*
 * Converts an extension manifest record to and from kotlinx.serialization formats through a
 * ten-element descriptor. The static block builds the single INSTANCE and its descriptor.
 * childSerializers lists one serializer per element in descriptor order. deserialize reads
 * elements into locals and sets one presence bit for each element seen, and serialize writes them
 * back, skipping the four optional elements when they hold their defaults. Element indices 0 to 9
 * must stay aligned across the descriptor, childSerializers, deserialize, serialize and the
 * ExtensionManifest.childSerializers lazy array.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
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
import kotlin.collections.MapsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ExtensionManifestSerializer implements GeneratedSerializer {
    public static final ExtensionManifestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ExtensionManifestSerializer serializer = new ExtensionManifestSerializer();
        INSTANCE = serializer;
        // The string is the serial name that formats use, and 10 is the element count; the order
        // of the addElement calls fixes each element's index.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.m3u.extension.api.ExtensionManifest", serializer, 10);
        // The boolean marks whether an element is optional. The first six are required; the
        // bitmask handed to ExtensionManifest records which ones were actually read.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("displayName", false);
        generatedDescriptor.addElement("extensionVersion", false);
        generatedDescriptor.addElement("apiRange", false);
        generatedDescriptor.addElement("hooks", false);
        generatedDescriptor.addElement("capabilities", false);
        // Elements 6 to 9 are optional, and serialize leaves them out when they equal their
        // defaults.
        generatedDescriptor.addElement("settingsSchema", true);
        generatedDescriptor.addElement("metadata", true);
        generatedDescriptor.addElement("backgroundTasks", true);
        generatedDescriptor.addElement("networkOrigins", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The collection elements at indices 4, 5, 7, 8 and 9 take their serializers from
        // ExtensionManifest's lazy array, so each is built only on first use; this method reads no
        // other slots of that array.
        Lazy[] children = ExtensionManifest.childSerializers;
        // Entries must follow descriptor index order. Index 6 is wrapped as nullable because
        // settingsSchema may be null.
        return new KSerializer[]{
                ManifestIdSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                ExtensionVersionSerializer.INSTANCE,
                ApiRangeSerializer.INSTANCE,
                (KSerializer) children[4].getValue(),
                (KSerializer) children[5].getValue(),
                BuiltinSerializersKt.getNullable(SettingsSchemaSerializer.INSTANCE),
                (KSerializer) children[7].getValue(),
                (KSerializer) children[8].getValue(),
                (KSerializer) children[9].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = ExtensionManifestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] children = ExtensionManifest.childSerializers;

        // decodeSequentially is true when the format promises every element in index order. In
        // that case all ten are read directly without asking for indices.
        boolean decodeAll = input.decodeSequentially();
        String id = null;
        String displayName = null;
        ExtensionVersion extensionVersion = null;
        ApiRange apiRange = null;
        Set hooks = null;
        Set capabilities = null;
        SettingsSchema settingsSchema = null;
        Map metadata = null;
        List backgroundTasks = null;
        Set networkOrigins = null;
        int bitmask = 0;

        if (decodeAll) {
            // The id arrives as an ExtensionId wrapper and is unwrapped to the plain string that
            // is kept in the local.
            ExtensionId id2 = (ExtensionId) input.decodeSerializableElement(desc, 0, ManifestIdSerializer.INSTANCE, null);
            id = id2 != null ? id2.id : null;

            displayName = input.decodeStringElement(desc, 1);

            extensionVersion = (ExtensionVersion) input.decodeSerializableElement(desc, 2, ExtensionVersionSerializer.INSTANCE, null);
            apiRange = (ApiRange) input.decodeSerializableElement(desc, 3, ApiRangeSerializer.INSTANCE, null);
            hooks = (Set) input.decodeSerializableElement(desc, 4, (DeserializationStrategy) children[4].getValue(), null);
            capabilities = (Set) input.decodeSerializableElement(desc, 5, (DeserializationStrategy) children[5].getValue(), null);
            settingsSchema = (SettingsSchema) input.decodeNullableSerializableElement(desc, 6, SettingsSchemaSerializer.INSTANCE, null);
            metadata = (Map) input.decodeSerializableElement(desc, 7, (DeserializationStrategy) children[7].getValue(), null);
            backgroundTasks = (List) input.decodeSerializableElement(desc, 8, (DeserializationStrategy) children[8].getValue(), null);
            networkOrigins = (Set) input.decodeSerializableElement(desc, 9, (DeserializationStrategy) children[9].getValue(), null);
            // 1023 is 2^10 - 1, which sets one bit for each of the ten elements.
            bitmask = 1023;
        } else {
            boolean running = true;
            // Otherwise the decoder reports element indices in any order until -1. Each case
            // passes the value read so far as the old value and sets bit 1 << index.
            while (running) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;

                    case 0: {
                        String existing = id;
                        ExtensionId decoded = (ExtensionId) input.decodeSerializableElement(desc, 0, ManifestIdSerializer.INSTANCE,
                                existing != null ? new ExtensionId(existing) : null);
                        id = decoded != null ? decoded.id : null;
                        // Bits accumulate per element seen; for example, reading only id,
                        // displayName and apiRange gives 1 + 2 + 8 = 11.
                        bitmask |= 1 << 0;
                        break;
                    }

                    case 1:
                        displayName = input.decodeStringElement(desc, 1);
                        bitmask |= 1 << 1;
                        break;

                    case 2:
                        extensionVersion = (ExtensionVersion) input.decodeSerializableElement(desc, 2, ExtensionVersionSerializer.INSTANCE, extensionVersion);
                        bitmask |= 1 << 2;
                        break;

                    case 3:
                        apiRange = (ApiRange) input.decodeSerializableElement(desc, 3, ApiRangeSerializer.INSTANCE, apiRange);
                        bitmask |= 1 << 3;
                        break;

                    case 4:
                        hooks = (Set) input.decodeSerializableElement(desc, 4, (DeserializationStrategy) children[4].getValue(), hooks);
                        bitmask |= 1 << 4;
                        break;

                    case 5:
                        capabilities = (Set) input.decodeSerializableElement(desc, 5, (DeserializationStrategy) children[5].getValue(), capabilities);
                        bitmask |= 1 << 5;
                        break;

                    case 6:
                        settingsSchema = (SettingsSchema) input.decodeNullableSerializableElement(desc, 6, SettingsSchemaSerializer.INSTANCE, settingsSchema);
                        bitmask |= 1 << 6;
                        break;

                    case 7:
                        metadata = (Map) input.decodeSerializableElement(desc, 7, (DeserializationStrategy) children[7].getValue(), metadata);
                        bitmask |= 1 << 7;
                        break;

                    case 8:
                        backgroundTasks = (List) input.decodeSerializableElement(desc, 8, (DeserializationStrategy) children[8].getValue(), backgroundTasks);
                        bitmask |= 1 << 8;
                        break;

                    case 9:
                        networkOrigins = (Set) input.decodeSerializableElement(desc, 9, (DeserializationStrategy) children[9].getValue(), networkOrigins);
                        bitmask |= 1 << 9;
                        break;

                    default:
                        // An index outside 0 to 9 aborts with an unknown-field error, so the
                        // return below is never reached.
                        SerializationUtilsKt.throwUnknownField(index);
                        return null;
                }
            }
        }

        // endStructure follows the last element read so the decoder can close the object before
        // the result is built.
        input.endStructure(desc);
        // The bitmask is passed first so ExtensionManifest can tell which elements were absent;
        // locals for those elements are still null here.
        return new ExtensionManifest(bitmask, id, displayName, extensionVersion, apiRange, hooks, capabilities, settingsSchema, metadata, backgroundTasks, networkOrigins);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExtensionManifest manifest = (ExtensionManifest) value;
        // getClass() throws NullPointerException on a null value before anything is written.
        manifest.getClass();
        SerialDescriptor desc = ExtensionManifestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] children = ExtensionManifest.childSerializers;

        String idValue = manifest.id;
        Set networkOrigins = manifest.networkOrigins;
        List backgroundTasks = manifest.backgroundTasks;
        Map metadata = manifest.metadata;
        SettingsSchema settingsSchema = manifest.settingsSchema;

        // The stored plain id string is wrapped in ExtensionId so ManifestIdSerializer can encode
        // it.
        output.encodeSerializableElement(desc, 0, ManifestIdSerializer.INSTANCE, new ExtensionId(idValue));
        output.encodeStringElement(desc, 1, manifest.displayName);
        output.encodeSerializableElement(desc, 2, ExtensionVersionSerializer.INSTANCE, manifest.extensionVersion);
        output.encodeSerializableElement(desc, 3, ApiRangeSerializer.INSTANCE, manifest.apiRange);
        output.encodeSerializableElement(desc, 4, (KSerializer) children[4].getValue(), manifest.hooks);
        output.encodeSerializableElement(desc, 5, (KSerializer) children[5].getValue(), manifest.capabilities);

        // An optional element is written when the format asks for defaults or when its value
        // differs from the default: null here, and an empty map, list or set below.
        if (output.shouldEncodeElementDefault(desc, 6) || settingsSchema != null) {
            output.encodeNullableSerializableElement(desc, 6, SettingsSchemaSerializer.INSTANCE, settingsSchema);
        }

        // areEqual compares with equals, so any empty metadata map matches the default and is
        // skipped unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(metadata, MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 7, (KSerializer) children[7].getValue(), metadata);
        }

        if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(backgroundTasks, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 8, (KSerializer) children[8].getValue(), backgroundTasks);
        }

        // Likewise, any empty networkOrigins set equals the default empty set and is left out.
        if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(networkOrigins, EmptySetHolder.INSTANCE)) {
            output.encodeSerializableElement(desc, 9, (KSerializer) children[9].getValue(), networkOrigins);
        }

        // The object is closed only after all ten elements have had their chance to be written.
        output.endStructure(desc);
    }
}
