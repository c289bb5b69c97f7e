/*
 * Hands back the shared ServerInfoSerializer singleton as the KSerializer from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlanSerializerCompanion {
    public final KSerializer serializer() {
        return ServerInfoSerializer.INSTANCE;
    }
}
