/*
 * Converts PluginDiagnostics to and from any kotlinx.serialization format through a fixed
 * 25-element descriptor. serialize writes every element in index order, skipping only
 * formatVersion when it equals 3 and the encoder does not ask for defaults. deserialize either
 * reads all elements in order, when the decoder supports sequential decoding, or loops over
 * element indices and records each one read in a bit mask. The list elements 12 to 17 take their
 * serializers from PluginDiagnostics.CHILD_SERIALIZERS in childSerializers, deserialize and
 * serialize, so indices must line up across the descriptor and all three methods.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PluginDiagnosticsSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its serializer.
     */
    public static final PluginDiagnosticsSerializer INSTANCE = new PluginDiagnosticsSerializer();
    /**
     * Built once in the static block and returned as-is by getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // 25 is the element count. Each addElement below fixes an index (formatVersion is 0,
        // contributionSchedulingError is 24), and childSerializers, deserialize and serialize all
        // use these same indices.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.m3u.data.repository.plugin.PluginDiagnostics", INSTANCE, 25);
        // Only formatVersion is added with true, marking it optional so input may leave it out.
        // Every other element is added as required.
        serialDesc.addElement("formatVersion", true);
        serialDesc.addElement("generatedAtEpochMillis", false);
        serialDesc.addElement("hostApiVersion", false);
        serialDesc.addElement("packageName", false);
        serialDesc.addElement("serviceName", false);
        serialDesc.addElement("certificateSha256", false);
        serialDesc.addElement("extensionId", false);
        serialDesc.addElement("extensionVersion", false);
        serialDesc.addElement("trusted", false);
        serialDesc.addElement("enabled", false);
        serialDesc.addElement("signatureChanged", false);
        serialDesc.addElement("state", false);
        serialDesc.addElement("requestedCapabilities", false);
        serialDesc.addElement("grantedCapabilities", false);
        serialDesc.addElement("declaredNetworkOrigins", false);
        serialDesc.addElement("approvedNetworkOrigins", false);
        serialDesc.addElement("networkOriginSettingFields", false);
        serialDesc.addElement("declaredHooks", false);
        serialDesc.addElement("consecutiveFailures", false);
        serialDesc.addElement("storedValueCount", false);
        serialDesc.addElement("storedCredentialHandleCount", false);
        serialDesc.addElement("inspectionAvailable", false);
        serialDesc.addElement("backgroundSchedulingError", false);
        serialDesc.addElement("contributionCleanupError", false);
        serialDesc.addElement("contributionSchedulingError", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // CHILD_SERIALIZERS holds Lazy values, and only slots 12 to 17 are read. Each serializer
        // is resolved on first getValue and reused afterwards.
        Lazy[] lazySerializers = PluginDiagnostics.CHILD_SERIALIZERS;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // One entry per element in index order: 0 Int, 1 Long, 2 to 6 string, 7 jf0.Q of string, 8
        // to 10 boolean, 11 string, 12 to 17 the lazy list serializers, 18 to 20 Int, 21 boolean,
        // and 22 to 24 jf0.Q of string. The jf0.Q slots are exactly the elements read and written
        // with the nullable element methods.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, jf0.Q(stringSerializer), booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, (KSerializer) lazySerializers[12].getValue(), (KSerializer) lazySerializers[13].getValue(), (KSerializer) lazySerializers[14].getValue(), (KSerializer) lazySerializers[15].getValue(), (KSerializer) lazySerializers[16].getValue(), (KSerializer) lazySerializers[17].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, booleanSerializer, jf0.Q(stringSerializer), jf0.Q(stringSerializer), jf0.Q(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        // Every element read below goes through this CompositeDecoder, which is closed by
        // endStructure before the object is built.
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = PluginDiagnostics.CHILD_SERIALIZERS;
        int seenMask;
        int formatVersion;
        long generatedAtEpochMillis;
        String hostApiVersion;
        String packageName;
        String serviceName;
        String certificateSha256;
        String extensionId;
        String extensionVersion;
        boolean trusted;
        boolean enabled;
        boolean signatureChanged;
        String state;
        List requestedCapabilities;
        List grantedCapabilities;
        List declaredNetworkOrigins;
        List approvedNetworkOrigins;
        List networkOriginSettingFields;
        List declaredHooks;
        int consecutiveFailures;
        int storedValueCount;
        int storedCredentialHandleCount;
        boolean inspectionAvailable;
        String backgroundSchedulingError;
        String contributionCleanupError;
        String contributionSchedulingError;
        // In sequential mode the decoder supplies every element in index order, so each one is
        // read directly without asking for an index.
        if (input.decodeSequentially()) {
            formatVersion = input.decodeIntElement(serialDesc, 0);
            generatedAtEpochMillis = input.decodeLongElement(serialDesc, 1);
            hostApiVersion = input.decodeStringElement(serialDesc, 2);
            packageName = input.decodeStringElement(serialDesc, 3);
            serviceName = input.decodeStringElement(serialDesc, 4);
            certificateSha256 = input.decodeStringElement(serialDesc, 5);
            extensionId = input.decodeStringElement(serialDesc, 6);
            // Elements 7 and 22 to 24 are read with decodeNullableSerializableElement and may come
            // back null. The other strings use decodeStringElement.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            extensionVersion = (String) input.decodeNullableSerializableElement(serialDesc, 7, stringSerializer, null);
            trusted = input.decodeBooleanElement(serialDesc, 8);
            enabled = input.decodeBooleanElement(serialDesc, 9);
            signatureChanged = input.decodeBooleanElement(serialDesc, 10);
            state = input.decodeStringElement(serialDesc, 11);
            // The list serializers come from the same Lazy slots as in childSerializers. null is
            // passed as the previous value because nothing has been read for these elements yet.
            requestedCapabilities = (List) input.decodeSerializableElement(serialDesc, 12, (DeserializationStrategy) lazySerializers[12].getValue(), null);
            grantedCapabilities = (List) input.decodeSerializableElement(serialDesc, 13, (DeserializationStrategy) lazySerializers[13].getValue(), null);
            declaredNetworkOrigins = (List) input.decodeSerializableElement(serialDesc, 14, (DeserializationStrategy) lazySerializers[14].getValue(), null);
            approvedNetworkOrigins = (List) input.decodeSerializableElement(serialDesc, 15, (DeserializationStrategy) lazySerializers[15].getValue(), null);
            networkOriginSettingFields = (List) input.decodeSerializableElement(serialDesc, 16, (DeserializationStrategy) lazySerializers[16].getValue(), null);
            declaredHooks = (List) input.decodeSerializableElement(serialDesc, 17, (DeserializationStrategy) lazySerializers[17].getValue(), null);
            consecutiveFailures = input.decodeIntElement(serialDesc, 18);
            storedValueCount = input.decodeIntElement(serialDesc, 19);
            storedCredentialHandleCount = input.decodeIntElement(serialDesc, 20);
            inspectionAvailable = input.decodeBooleanElement(serialDesc, 21);
            backgroundSchedulingError = (String) input.decodeNullableSerializableElement(serialDesc, 22, stringSerializer, null);
            contributionCleanupError = (String) input.decodeNullableSerializableElement(serialDesc, 23, stringSerializer, null);
            contributionSchedulingError = (String) input.decodeNullableSerializableElement(serialDesc, 24, stringSerializer, null);
            // 33554431 is 2^25 - 1, so bits 0 to 24 are all set, marking all 25 elements as
            // present.
            seenMask = 33554431;
        } else {
            // In index mode every field starts at its zero value or null, and seenMask starts
            // empty, so bit n is set only if element n is actually read.
            seenMask = 0;
            formatVersion = 0;
            generatedAtEpochMillis = 0L;
            hostApiVersion = null;
            packageName = null;
            serviceName = null;
            certificateSha256 = null;
            extensionId = null;
            extensionVersion = null;
            trusted = false;
            enabled = false;
            signatureChanged = false;
            state = null;
            requestedCapabilities = null;
            grantedCapabilities = null;
            declaredNetworkOrigins = null;
            approvedNetworkOrigins = null;
            networkOriginSettingFields = null;
            declaredHooks = null;
            consecutiveFailures = 0;
            storedValueCount = 0;
            storedCredentialHandleCount = 0;
            inspectionAvailable = false;
            backgroundSchedulingError = null;
            contributionCleanupError = null;
            contributionSchedulingError = null;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order or not at all. A repeated index overwrites the
                // earlier value, and the serializable readers receive the value read so far as
                // their previous value.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        formatVersion = input.decodeIntElement(serialDesc, 0);
                        // Each case sets bit n for element n. For example, element 5 sets 0x20 (1
                        // << 5), and element 24 sets 0x1000000 (1 << 24).
                        seenMask |= 0x1;
                        break;
                    case 1:
                        generatedAtEpochMillis = input.decodeLongElement(serialDesc, 1);
                        seenMask |= 0x2;
                        break;
                    case 2:
                        hostApiVersion = input.decodeStringElement(serialDesc, 2);
                        seenMask |= 0x4;
                        break;
                    case 3:
                        packageName = input.decodeStringElement(serialDesc, 3);
                        seenMask |= 0x8;
                        break;
                    case 4:
                        serviceName = input.decodeStringElement(serialDesc, 4);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        certificateSha256 = input.decodeStringElement(serialDesc, 5);
                        seenMask |= 0x20;
                        break;
                    case 6:
                        extensionId = input.decodeStringElement(serialDesc, 6);
                        seenMask |= 0x40;
                        break;
                    case 7:
                        // Nullable element: passing extensionVersion as the previous value means a
                        // repeat of index 7 sees the first read's result.
                        extensionVersion = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, extensionVersion);
                        seenMask |= 0x80;
                        break;
                    case 8:
                        trusted = input.decodeBooleanElement(serialDesc, 8);
                        seenMask |= 0x100;
                        break;
                    case 9:
                        enabled = input.decodeBooleanElement(serialDesc, 9);
                        seenMask |= 0x200;
                        break;
                    case 10:
                        signatureChanged = input.decodeBooleanElement(serialDesc, 10);
                        seenMask |= 0x400;
                        break;
                    case 11:
                        state = input.decodeStringElement(serialDesc, 11);
                        seenMask |= 0x800;
                        break;
                    case 12:
                        // The same pattern holds for 12 to 17: the Lazy slot with the element's
                        // own index supplies the list deserializer, and the current list is passed
                        // as the previous value.
                        requestedCapabilities = (List) input.decodeSerializableElement(serialDesc, 12, (DeserializationStrategy) lazySerializers[12].getValue(), requestedCapabilities);
                        seenMask |= 0x1000;
                        break;
                    case 13:
                        grantedCapabilities = (List) input.decodeSerializableElement(serialDesc, 13, (DeserializationStrategy) lazySerializers[13].getValue(), grantedCapabilities);
                        seenMask |= 0x2000;
                        break;
                    case 14:
                        declaredNetworkOrigins = (List) input.decodeSerializableElement(serialDesc, 14, (DeserializationStrategy) lazySerializers[14].getValue(), declaredNetworkOrigins);
                        seenMask |= 0x4000;
                        break;
                    case 15:
                        approvedNetworkOrigins = (List) input.decodeSerializableElement(serialDesc, 15, (DeserializationStrategy) lazySerializers[15].getValue(), approvedNetworkOrigins);
                        seenMask |= 0x8000;
                        break;
                    case 16:
                        networkOriginSettingFields = (List) input.decodeSerializableElement(serialDesc, 16, (DeserializationStrategy) lazySerializers[16].getValue(), networkOriginSettingFields);
                        seenMask |= 0x10000;
                        break;
                    case 17:
                        declaredHooks = (List) input.decodeSerializableElement(serialDesc, 17, (DeserializationStrategy) lazySerializers[17].getValue(), declaredHooks);
                        seenMask |= 0x20000;
                        break;
                    case 18:
                        // Elements 18 to 20 are plain ints. If an element is absent, it stays 0
                        // and its bit in seenMask stays clear.
                        consecutiveFailures = input.decodeIntElement(serialDesc, 18);
                        seenMask |= 0x40000;
                        break;
                    case 19:
                        storedValueCount = input.decodeIntElement(serialDesc, 19);
                        seenMask |= 0x80000;
                        break;
                    case 20:
                        storedCredentialHandleCount = input.decodeIntElement(serialDesc, 20);
                        seenMask |= 0x100000;
                        break;
                    case 21:
                        inspectionAvailable = input.decodeBooleanElement(serialDesc, 21);
                        seenMask |= 0x200000;
                        break;
                    case 22:
                        // Elements 22 to 24 are nullable strings, so a null read still sets the
                        // element's bit, telling a present null apart from a missing element.
                        backgroundSchedulingError = (String) input.decodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, backgroundSchedulingError);
                        seenMask |= 0x400000;
                        break;
                    case 23:
                        contributionCleanupError = (String) input.decodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, contributionCleanupError);
                        seenMask |= 0x800000;
                        break;
                    case 24:
                        contributionSchedulingError = (String) input.decodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, contributionSchedulingError);
                        seenMask |= 0x1000000;
                        break;
                    // Any index that is neither -1 nor 0 to 24 is passed to rf0.g, and the method
                    // returns null without building an object.
                    default:
                        // Unknown element index
                        rf0.g(index);
                        return null;
                }
            }
        }
        // Reached on both the sequential and the index-driven path once all elements are read.
        input.endStructure(serialDesc);
        // seenMask is passed first, so the PluginDiagnostics constructor receives which elements
        // were present: all 25 bits in sequential mode, or only the bits set in the loop. Fields
        // never read keep the zero or null values set before the loop.
        return new PluginDiagnostics(seenMask, formatVersion, generatedAtEpochMillis, hostApiVersion, packageName, serviceName, certificateSha256, extensionId, extensionVersion, trusted,
                enabled, signatureChanged, state, requestedCapabilities, grantedCapabilities, declaredNetworkOrigins, approvedNetworkOrigins, networkOriginSettingFields, declaredHooks,
                consecutiveFailures, storedValueCount, storedCredentialHandleCount, inspectionAvailable, backgroundSchedulingError, contributionCleanupError, contributionSchedulingError);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor object is shared by every caller and by serialize and deserialize.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be a PluginDiagnostics; any other type throws ClassCastException at this cast.
        PluginDiagnostics value = (PluginDiagnostics) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = PluginDiagnostics.CHILD_SERIALIZERS;
        // formatVersion is written only when the encoder asks for defaults or the value differs
        // from 3. For example, 3 under an encoder that omits defaults writes no element 0, while 4
        // is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.formatVersion != 3) {
            output.encodeIntElement(serialDesc, 0, value.formatVersion);
        }
        // Elements 1 to 24 are always written, in descriptor index order, matching the order
        // sequential decoding expects.
        output.encodeLongElement(serialDesc, 1, value.generatedAtEpochMillis);
        output.encodeStringElement(serialDesc, 2, value.hostApiVersion);
        output.encodeStringElement(serialDesc, 3, value.packageName);
        output.encodeStringElement(serialDesc, 4, value.serviceName);
        output.encodeStringElement(serialDesc, 5, value.certificateSha256);
        output.encodeStringElement(serialDesc, 6, value.extensionId);
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements 7 and 22 to 24 use encodeNullableSerializableElement with the plain string
        // serializer, so a null field is accepted here.
        output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, value.extensionVersion);
        output.encodeBooleanElement(serialDesc, 8, value.trusted);
        output.encodeBooleanElement(serialDesc, 9, value.enabled);
        output.encodeBooleanElement(serialDesc, 10, value.signatureChanged);
        output.encodeStringElement(serialDesc, 11, value.state);
        // Elements 12 to 17 use the Lazy slot with the same index as in deserialize, so a list
        // written here is read back by the same serializer.
        output.encodeSerializableElement(serialDesc, 12, (KSerializer) lazySerializers[12].getValue(), value.requestedCapabilities);
        output.encodeSerializableElement(serialDesc, 13, (KSerializer) lazySerializers[13].getValue(), value.grantedCapabilities);
        output.encodeSerializableElement(serialDesc, 14, (KSerializer) lazySerializers[14].getValue(), value.declaredNetworkOrigins);
        output.encodeSerializableElement(serialDesc, 15, (KSerializer) lazySerializers[15].getValue(), value.approvedNetworkOrigins);
        output.encodeSerializableElement(serialDesc, 16, (KSerializer) lazySerializers[16].getValue(), value.networkOriginSettingFields);
        output.encodeSerializableElement(serialDesc, 17, (KSerializer) lazySerializers[17].getValue(), value.declaredHooks);
        // The three counts are written as plain ints, matching IntSerializer at 18 to 20 in
        // childSerializers.
        output.encodeIntElement(serialDesc, 18, value.consecutiveFailures);
        output.encodeIntElement(serialDesc, 19, value.storedValueCount);
        output.encodeIntElement(serialDesc, 20, value.storedCredentialHandleCount);
        output.encodeBooleanElement(serialDesc, 21, value.inspectionAvailable);
        output.encodeNullableSerializableElement(serialDesc, 22, stringSerializer, value.backgroundSchedulingError);
        output.encodeNullableSerializableElement(serialDesc, 23, stringSerializer, value.contributionCleanupError);
        output.encodeNullableSerializableElement(serialDesc, 24, stringSerializer, value.contributionSchedulingError);
        // Pairs with beginStructure at the top of this method.
        output.endStructure(serialDesc);
    }
}
