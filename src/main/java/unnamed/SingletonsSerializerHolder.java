/*
 * Hands out the one shared serializer singleton on every call, never a new instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SingletonsSerializerHolder {
    public final KSerializer serializer() {
        return SerializerSingletons.INSTANCE;
    }
}
