/*
 * Supplies the KSerializer for this type, which is always the shared BrokerInvocationSerializer
 * instance.
 */
package unnamed;

public final class SerializableHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return BrokerInvocationSerializer.INSTANCE;
    }
}
