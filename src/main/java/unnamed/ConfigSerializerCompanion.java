package unnamed;

public final class ConfigSerializerCompanion {
    /**
     * Always returns the single ConfigSerializer instance.
     */
    public final TypeSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
