/*
 * Exposes the shared AccessedSerializer.INSTANCE as a KSerializer through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
    public final KSerializer serializer() {
        return AccessedSerializer.INSTANCE;
    }
}
