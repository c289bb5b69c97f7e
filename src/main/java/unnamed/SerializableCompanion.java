/*
 * Companion accessor that returns the shared SerializerObject instance as the type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
