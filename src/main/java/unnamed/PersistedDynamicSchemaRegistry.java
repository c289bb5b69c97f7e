/*
 * A serializable value holding a format version and two maps, surfaces and manifest network origin
 * labels. Equality, hashing and text form cover all three fields. The first constructor is for
 * direct use and requires both maps to be non-null. The second serves deserialization: it takes a
 * bitmask of seen fields, requires formatVersion and replaces absent maps with empty ones. The
 * childSerializers array holds lazily built serializers for the two map fields.
 */
package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

@kotlinx.serialization.Serializable
public final class PersistedDynamicSchemaRegistry {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    /**
     * Index 0 belongs to formatVersion and has no entry. Indexes 1 and 2 line up with surfaces and
     * manifestNetworkOriginLabels.
     */
    public static final Lazy[] childSerializers;
    public final int formatVersion;
    public final Map manifestNetworkOriginLabels;
    public final Map surfaces;

    static {
        SurfaceLambda surfaceSerializer = new SurfaceLambda(29);
        // With PUBLICATION mode, concurrent first reads may each build a serializer, but only one
        // result is kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{
                null,
                LazyKt.lazy(mode, surfaceSerializer),
                LazyKt.lazy(mode, new ManifestLabelSupplier(0))
        };
    }

    public PersistedDynamicSchemaRegistry(int formatVersion, Map surfaces, Map manifestNetworkOriginLabels) {
        surfaces.getClass();
        manifestNetworkOriginLabels.getClass();
        this.formatVersion = formatVersion;
        this.surfaces = surfaces;
        this.manifestNetworkOriginLabels = manifestNetworkOriginLabels;
    }

    public PersistedDynamicSchemaRegistry(int seen, int formatVersion, Map surfaces, Map manifestNetworkOriginLabels) {
        // Bit 0 stands for formatVersion, and without it throwMissingFields is called. The throw
        // null stops the constructor if that call returns.
        if (1 != (seen & 1)) {
            ElevatedModifier.throwMissingFields(seen, 1, SchemaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.formatVersion = formatVersion;
        Map emptyMap = MapsKt.emptyMap();
        // Bit 1 marks surfaces as present and bit 2 marks labels. For example, seen 3 keeps the
        // decoded surfaces and sets labels to the empty map.
        if ((seen & 2) == 0) {
            this.surfaces = emptyMap;
        } else {
            this.surfaces = surfaces;
        }
        if ((seen & 4) == 0) {
            this.manifestNetworkOriginLabels = emptyMap;
        } else {
            this.manifestNetworkOriginLabels = manifestNetworkOriginLabels;
        }
    }

    /**
     * Copies with a default mask, and formatVersion is always copied. Bit 1 of i reuses this
     * registry's surfaces and bit 2 reuses its labels. For example, i = 6 returns an equal copy,
     * and i = 2 keeps the surfaces but takes map1 as the labels.
     */
    public static PersistedDynamicSchemaRegistry copy(
            PersistedDynamicSchemaRegistry registry,
            Map map,
            Map map1, int i
    ) {
        int formatVersion = registry.formatVersion;
        if ((i & 2) != 0) {
            map = registry.surfaces;
        }
        if ((i & 4) != 0) {
            map1 = registry.manifestNetworkOriginLabels;
        }
        // After the defaults are applied, both maps must be non-null.
        map.getClass();
        map1.getClass();
        return new PersistedDynamicSchemaRegistry(formatVersion, map, map1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersistedDynamicSchemaRegistry)) return false;
        PersistedDynamicSchemaRegistry other = (PersistedDynamicSchemaRegistry) o;
        return this.formatVersion == other.formatVersion &&
                Intrinsics.areEqual(this.surfaces, other.surfaces) &&
                Intrinsics.areEqual(this.manifestNetworkOriginLabels, other.manifestNetworkOriginLabels);
    }

    @Override
    public final int hashCode() {
        // The hash of formatVersion times 31 is mixed with surfaces by HashUtil.combine, and the
        // labels' hash is added, so all three fields used by equals contribute.
        int hashCode = Integer.hashCode(this.formatVersion) * 31;
        return this.manifestNetworkOriginLabels.hashCode() + HashUtil.combine(hashCode, 31, this.surfaces);
    }

    @Override
    public final String toString() {
        return "PersistedDynamicSchemaRegistry(formatVersion=" + this.formatVersion + ", surfaces=" + this.surfaces + ", manifestNetworkOriginLabels=" + this.manifestNetworkOriginLabels + ")";
    }
}
