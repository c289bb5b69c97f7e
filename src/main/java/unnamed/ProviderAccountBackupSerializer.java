/*
 * Writes and reads ProviderAccountBackup with kotlinx.serialization, using a fixed descriptor of
 * 13 elements: ten required strings followed by three optional nullable strings. serialize writes
 * indices 0 to 9 in order, and writes 10 to 12 only when they are non-null or the format asks for
 * defaults. deserialize either reads all 13 elements in order or loops over whatever indices the
 * decoder reports. Each index it sees sets one bit in a mask, and that mask goes to the
 * ProviderAccountBackup constructor. The descriptor element order, the childSerializers order and
 * the index arguments must stay aligned.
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

public final class ProviderAccountBackupSerializer implements GeneratedSerializer {

    /**
     * The static block passes this instance to the descriptor; declaration order guarantees it is
     * assigned before that block runs.
     */
    public static final ProviderAccountBackupSerializer INSTANCE = new ProviderAccountBackupSerializer();

    /**
     * Built once in the static block, and every method reads this same descriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Mirrors the descriptor: indices 0 to 9 are plain strings and indices 10 to 12 are
        // nullable strings.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // The fast path is taken only when the format promises every element in index order, so it
        // skips the index lookups.
        boolean decodeSequentially = composite.decodeSequentially();
        // Initialised to null because the loop branch may never see index 12.
        String ownerCertificateSha256 = null;
        String accountId;
        String providerId;
        String providerKind;
        String baseUrl;
        String serverId;
        String serverName;
        String serverVersion;
        String userId;
        String username;
        String playlistUrl;
        String ownerPackageName;
        String ownerServiceName;
        int mask;
        if (decodeSequentially) {
            accountId = composite.decodeStringElement(descriptor2, 0);
            providerId = composite.decodeStringElement(descriptor2, 1);
            providerKind = composite.decodeStringElement(descriptor2, 2);
            baseUrl = composite.decodeStringElement(descriptor2, 3);
            serverId = composite.decodeStringElement(descriptor2, 4);
            serverName = composite.decodeStringElement(descriptor2, 5);
            serverVersion = composite.decodeStringElement(descriptor2, 6);
            userId = composite.decodeStringElement(descriptor2, 7);
            username = composite.decodeStringElement(descriptor2, 8);
            playlistUrl = composite.decodeStringElement(descriptor2, 9);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last argument is the previous value, which is null here because nothing was read
            // before.
            ownerPackageName = (String) composite.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null);
            ownerServiceName = (String) composite.decodeNullableSerializableElement(descriptor2, 11, stringSerializer, null);
            ownerCertificateSha256 = (String) composite.decodeNullableSerializableElement(descriptor2, 12, stringSerializer, null);
            // all 13 elements present
            mask = 8191;
        } else {
            boolean decoding = true;
            ownerPackageName = null;
            accountId = null;
            playlistUrl = null;
            userId = null;
            serverVersion = null;
            serverName = null;
            baseUrl = null;
            username = null;
            serverId = null;
            providerKind = null;
            providerId = null;
            // Bit i of mask marks element i as read; for example, seeing only indices 0 and 10
            // gives 1 | 1024 = 1025.
            mask = 0;
            ownerServiceName = null;
            while (decoding) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                    case -1:
                        decoding = false;
                        // continue goes back to the while test, so after -1 the loop exits.
                        continue;
                    case 0:
                        accountId = composite.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        providerId = composite.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        providerKind = composite.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        baseUrl = composite.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        serverId = composite.decodeStringElement(descriptor2, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        serverName = composite.decodeStringElement(descriptor2, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        serverVersion = composite.decodeStringElement(descriptor2, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        userId = composite.decodeStringElement(descriptor2, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        username = composite.decodeStringElement(descriptor2, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        playlistUrl = composite.decodeStringElement(descriptor2, 9);
                        mask |= 512;
                        continue;
                    case 10:
                        // The current value is passed as the previous one, so a repeated index 10
                        // is decoded against what was read before.
                        ownerPackageName = (String) composite.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, ownerPackageName);
                        mask |= 1024;
                        continue;
                    case 11:
                        ownerServiceName = (String) composite.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, ownerServiceName);
                        mask |= 2048;
                        continue;
                    case 12:
                        ownerCertificateSha256 = (String) composite.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, ownerCertificateSha256);
                        mask |= 4096;
                        continue;
                    default:
                        // Any index outside 0 to 12 is handed to throwUnknownIndex before
                        // returning null.
                        SerializationUtilsKt.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        composite.endStructure(descriptor2);
        // The mask comes first, then the 13 values in index order; fields the loop never saw are
        // passed as null.
        return new ProviderAccountBackup(mask, accountId, providerId, providerKind, baseUrl, serverId, serverName, serverVersion, userId, username, playlistUrl, ownerPackageName, ownerServiceName, ownerCertificateSha256);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProviderAccountBackup backup = (ProviderAccountBackup) obj;
        // getClass makes a null value fail with NullPointerException before any encoding starts.
        backup.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        // The required fields 0 to 9 are written every time, in descriptor order.
        composite.encodeStringElement(serialDesc, 0, backup.accountId);
        composite.encodeStringElement(serialDesc, 1, backup.providerId);
        composite.encodeStringElement(serialDesc, 2, backup.providerKind);
        composite.encodeStringElement(serialDesc, 3, backup.baseUrl);
        composite.encodeStringElement(serialDesc, 4, backup.serverId);
        composite.encodeStringElement(serialDesc, 5, backup.serverName);
        composite.encodeStringElement(serialDesc, 6, backup.serverVersion);
        composite.encodeStringElement(serialDesc, 7, backup.userId);
        composite.encodeStringElement(serialDesc, 8, backup.username);
        composite.encodeStringElement(serialDesc, 9, backup.playlistUrl);
        // An optional field is skipped when it is null unless the format asks for defaults; for
        // example, a backup with only ownerPackageName set writes index 10 and omits 11 and 12.
        if (composite.shouldEncodeElementDefault(serialDesc, 10) || backup.ownerPackageName != null) {
            composite.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, backup.ownerPackageName);
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 11) || backup.ownerServiceName != null) {
            composite.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, backup.ownerServiceName);
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 12) || backup.ownerCertificateSha256 != null) {
            composite.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, backup.ownerCertificateSha256);
        }
        composite.endStructure(serialDesc);
    }

    static {
        // The element names added below are the keys that formats such as JSON write, so renaming
        // or reordering them changes how stored backups decode.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.m3u.data.repository.ProviderAccountBackup", INSTANCE, 13);
        // Index 0 is named id, although the field written for it is accountId.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("providerId", false);
        serialDescriptor.addElement("providerKind", false);
        serialDescriptor.addElement("baseUrl", false);
        serialDescriptor.addElement("serverId", false);
        serialDescriptor.addElement("serverName", false);
        serialDescriptor.addElement("serverVersion", false);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("playlistUrl", false);
        // true marks the last three elements as optional, which matches their conditional writes
        // in serialize and their nullable child serializers.
        serialDescriptor.addElement("ownerPackageName", true);
        serialDescriptor.addElement("ownerServiceName", true);
        serialDescriptor.addElement("ownerCertificateSha256", true);
        descriptor = serialDescriptor;
    }
}
