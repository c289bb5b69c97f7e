/*
 * Holds an extension's manifest as ten public final fields, filled by a decoding constructor that
 * receives a bitmask of the fields the decoder saw. Required fields are stored as passed. Optional
 * fields that were left out are replaced by empty collections, or by null for the settings schema.
 * equals, hashCode and toString each cover all ten fields, in declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * What an extension declares about itself: its id, name and version, the api versions it speaks,
 * the hooks it serves, the capabilities it asks for, its settings, metadata, background tasks and
 * the network origins it may reach. ExtensionManifestSerializer reads and writes it.
 */
@kotlinx.serialization.Serializable
public final class ExtensionManifest {
    /** The serializers of the collection elements (slots 4, 5, 7, 8 and 9), built on first use. */
    public static final Lazy[] childSerializers = {null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashSetSerializer(ExtensionHookDeclarationSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashSetSerializer(StringSerializer.INSTANCE)),
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashSetSerializer(StringSerializer.INSTANCE))};

    /**
     * This is slot 0. Slots follow field order, so slot 4 is hooks and slot 9 is networkOrigins,
     * which matches childSerializers.
     */
    public final String id;
    public final String displayName;
    public final ExtensionVersion extensionVersion;
    public final ApiRange apiRange;
    /**
     * The declared hooks, each an ExtensionHookDeclaration, as the slot-4 serializer builds them.
     */
    public final Set hooks;
    public final Set capabilities;
    /**
     * Null when the manifest omits it, which is why equals compares it with Objects.equals.
     */
    public final SettingsSchema settingsSchema;
    public final Map metadata;
    public final List backgroundTasks;
    /**
     * The origins the extension may reach. When they are absent, EmptySetHolder.INSTANCE is stored
     * instead.
     */
    public final Set networkOrigins;

    // Decoding constructor: bits 0 to 5 are required; 6 to 9 fall back to their defaults.
    public ExtensionManifest(int seen, String id, String displayName, ExtensionVersion extensionVersion, ApiRange apiRange,
            Set hooks, Set capabilities, SettingsSchema settingsSchema, Map metadata, List backgroundTasks, Set networkOrigins) {
        // 63 sets bits 0 to 5. For example, seen = 31 lacks bit 5 (capabilities): 31 & 63 = 31, so
        // the constructor throws naming the missing field. Extra optional bits such as 64 do not
        // affect this test.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, ExtensionManifestSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.displayName = displayName;
        this.extensionVersion = extensionVersion;
        this.apiRange = apiRange;
        this.hooks = hooks;
        this.capabilities = capabilities;
        // Bit 6 is 64, bit 7 is 128, bit 8 is 256 and bit 9 is 512. When a bit is clear, whatever
        // argument was passed for that slot is discarded in favour of the default.
        this.settingsSchema = (seen & 64) == 0 ? null : settingsSchema;
        this.metadata = (seen & 128) == 0 ? MapsKt.emptyMap() : metadata;
        this.backgroundTasks = (seen & 256) == 0 ? CollectionsKt.emptyList() : backgroundTasks;
        this.networkOrigins = (seen & 512) == 0 ? EmptySetHolder.INSTANCE : networkOrigins;
    }

    /**
     * Returns the same ExtensionManifestSerializer.INSTANCE on each call.
     */
    public static KSerializer serializer() {
        return ExtensionManifestSerializer.INSTANCE;
    }

    /**
     * Getters exist for id and hooks. The other fields are read directly as public finals.
     */
    public final String getId() {
        return this.id;
    }

    public final Set getHooks() {
        return this.hooks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtensionManifest)) {
            return false;
        }
        ExtensionManifest o = (ExtensionManifest) other;
        // settingsSchema goes through Objects.equals because it may be null by default. The other
        // fields are compared with this manifest's own field's equals.
        return id.equals(o.id) && displayName.equals(o.displayName) && extensionVersion.equals(o.extensionVersion)
                && apiRange.equals(o.apiRange) && hooks.equals(o.hooks) && capabilities.equals(o.capabilities)
                && java.util.Objects.equals(settingsSchema, o.settingsSchema) && metadata.equals(o.metadata)
                && backgroundTasks.equals(o.backgroundTasks) && networkOrigins.equals(o.networkOrigins);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal manifests hash alike.
        return java.util.Objects.hash(id, displayName, extensionVersion, apiRange, hooks, capabilities, settingsSchema,
                metadata, backgroundTasks, networkOrigins);
    }

    @Override
    public String toString() {
        // Lists every field by name, in declaration order.
        return "ExtensionManifest(id=" + id + ", displayName=" + displayName + ", extensionVersion=" + extensionVersion
                + ", apiRange=" + apiRange + ", hooks=" + hooks + ", capabilities=" + capabilities + ", settingsSchema="
                + settingsSchema + ", metadata=" + metadata + ", backgroundTasks=" + backgroundTasks + ", networkOrigins="
                + networkOrigins + ")";
    }
}
