package unnamed;

public final class SerializerHolder2 {
    /**
     * Always returns the single shared ModelSerializer instance.
     */
    public final o94 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
