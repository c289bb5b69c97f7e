/*
 * Serializer lookup that always returns the shared HookSerializer.instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return HookSerializer.instance;
    }
}
