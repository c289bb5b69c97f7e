package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the shared ProvidedSerializer instance.
     */
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
