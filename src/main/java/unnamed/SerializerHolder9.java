/*
 * Hands out the single GeneratedModelSerializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public KSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
