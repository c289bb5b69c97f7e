package unnamed;

public final class SerializerProvider3 {
    /**
     * Always returns the shared ValueSerializer instance.
     */
    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
