package unnamed;

public final class SerializerHolder {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return SerializerSingletons.INSTANCE;
    }
}
