/*
 * Supplies the serializer for its type, which is always the shared DefaultSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
