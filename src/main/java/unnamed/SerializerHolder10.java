/*
 * Returns the single SerializerHolder10Serializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder10 {
    public final KSerializer serializer() {
        return SerializerHolder10Serializer.INSTANCE;
    }
}
