package unnamed;

public final class SerializerCompanion3 {
    /**
     * Always returns the same shared CompanionSerializer instance.
     */
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
