/*
 * Encodes and decodes an ExtensionHookDeclaration with kotlinx.serialization as a three-element
 * structure: a required hook, an optional schemaVersion and an optional requiredCapabilities set.
 * The static descriptor fixes element indices 0 to 2, and childSerializers, deserialize and
 * serialize all rely on that order. The capability set always goes through the lazily created
 * serializer at slot 2 of ExtensionHookDeclaration.lazySerializers. While decoding, a bit mask
 * records which elements were read and is handed to the constructor.
 */
package unnamed;

import java.util.Set;
import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ExtensionHookDeclarationSerializer implements GeneratedSerializer {
    public static final ExtensionHookDeclarationSerializer INSTANCE = new ExtensionHookDeclarationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The flag on each element marks it optional, so hook is the only element the input must
        // contain.
        PluginGeneratedSerialDescriptor sf = new PluginGeneratedSerialDescriptor("com.m3u.extension.api.ExtensionHookDeclaration", INSTANCE, 3);
        sf.addElement("hook", false);
        sf.addElement("schemaVersion", true);
        sf.addElement("requiredCapabilities", true);
        descriptor = sf;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ExtensionHookDeclaration.lazySerializers;
        // The order must match the descriptor indices: hook, then the int schema version, then the
        // capability set.
        return new KSerializer[]{HookSerializer.instance, IntSerializer.INSTANCE, (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ExtensionHookDeclarationSerializer.descriptor;
        CompositeDecoder he = decoder.beginStructure(descriptor);
        Lazy[] serializers = ExtensionHookDeclaration.lazySerializers;
        String hook;
        int schemaVersion;
        Set capabilities;
        int mask;
        // Formats that guarantee every element in index order allow sequential decoding, so all
        // three are read directly and the mask is 7, meaning all bits 1, 2 and 4 are set.
        if (he.decodeSequentially()) {
            HookId id = (HookId) he.decodeSerializableElement(descriptor, 0, HookSerializer.instance, null);
            // The hook travels as a HookId wrapper, and only its string value is kept.
            hook = id != null ? id.value : null;
            schemaVersion = he.decodeIntElement(descriptor, 1);
            capabilities = (Set) he.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            schemaVersion = 0;
            capabilities = null;
            hook = null;
            while (reading) {
                int decodeElementIndex = he.decodeElementIndex(descriptor);
                // Index -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The value already read is passed back as the old value, so a repeated key
                    // can merge with or replace it.
                    HookId id = (HookId) he.decodeSerializableElement(descriptor, 0, HookSerializer.instance, hook != null ? new HookId(hook) : null);
                    hook = id != null ? id.value : null;
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    schemaVersion = he.decodeIntElement(descriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    capabilities = (Set) he.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), capabilities);
                    mask |= 4;
                } else {
                    // An index outside 0..2 is an unknown field and ends decoding.
                    SerializationUtilsKt.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        he.endStructure(descriptor);
        // Bits 1, 2 and 4 mark hook, schemaVersion and requiredCapabilities as read; for example,
        // a mask of 1 means only hook appeared in the input.
        return new ExtensionHookDeclaration(mask, hook, schemaVersion, capabilities);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExtensionHookDeclaration value = (ExtensionHookDeclaration) obj;
        SerialDescriptor descriptor = ExtensionHookDeclarationSerializer.descriptor;
        CompositeEncoder ie = encoder.beginStructure(descriptor);
        Lazy[] serializers = ExtensionHookDeclaration.lazySerializers;
        String hook = value.hook;
        Set capabilities = value.requiredCapabilities;
        int schemaVersion = value.schemaVersion;
        // The hook is always written, wrapped back into a HookId.
        ie.encodeSerializableElement(descriptor, 0, HookSerializer.instance, new HookId(hook));
        // A schemaVersion of 1 is omitted unless the format asks for defaults to be encoded.
        if (ie.shouldEncodeElementDefault(descriptor, 1) || schemaVersion != 1) {
            ie.encodeIntElement(descriptor, 1, schemaVersion);
        }
        // An empty capability set is likewise left out unless defaults are encoded.
        if (ie.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(capabilities, SetsKt.emptySet())) {
            ie.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), capabilities);
        }
        ie.endStructure(descriptor);
    }
}
