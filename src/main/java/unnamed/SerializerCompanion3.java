/*
 * Exposes serializer(), which returns the shared CompanionSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
