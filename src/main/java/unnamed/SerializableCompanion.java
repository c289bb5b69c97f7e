package unnamed;

public final class SerializableCompanion {
    /**
     * Returns the one shared SerializerObject on every call.
     */
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
