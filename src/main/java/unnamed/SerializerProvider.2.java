package unnamed;

public final class SerializerProvider {
    /**
     * Returns the same ProvidedSerializer.INSTANCE on every call; nothing is created here.
     */
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
