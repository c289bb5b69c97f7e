package unnamed;

public final class PlanSerializerCompanion {
    /**
     * Always returns the single ServerInfoSerializer instance.
     */
    public final TypeSerializer serializer() {
        return ServerInfoSerializer.INSTANCE;
    }
}
