package unnamed;

public final class SerializableHolder {
    /**
     * Always returns the shared BrokerInvocationSerializer.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return BrokerInvocationSerializer.INSTANCE;
    }
}
