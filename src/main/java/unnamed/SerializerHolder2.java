package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    /**
     * Always returns the single shared SchemaSerializer instance (PersistedDynamicSchemaRegistry's).
     */
    public final KSerializer serializer() {
        return SchemaSerializer.INSTANCE;
    }
}
