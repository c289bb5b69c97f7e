package unnamed;

public final class SerializerHolder {
    /**
     * Returns the same HeldSerializer.INSTANCE on every call; nothing is created here.
     */
    public final KSerializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
