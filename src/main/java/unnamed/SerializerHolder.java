package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the shared PeriodSerializer.INSTANCE. No new object is made per call.
     */
    public final o94 serializer() {
        return PeriodSerializer.INSTANCE;
    }
}
