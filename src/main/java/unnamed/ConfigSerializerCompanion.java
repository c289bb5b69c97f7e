/*
 * Hands back the shared ConfigSerializer singleton whenever serializer() is asked for a
 * KSerializer.
 */
package unnamed;

public final class ConfigSerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
