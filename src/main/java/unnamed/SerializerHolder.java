/*
 * Hands out the shared PeriodSerializer.INSTANCE as a KSerializer.
 */
package unnamed;

public final class SerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return PeriodSerializer.INSTANCE;
    }
}
