package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the one shared HookSerializer instance.
     */
    public final KSerializer serializer() {
        return HookSerializer.INSTANCE;
    }
}
