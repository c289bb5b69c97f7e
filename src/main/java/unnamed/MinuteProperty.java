/*
 * Reflective mutable property reference to TimeValue's minute, shared through INSTANCE. get and
 * set cast the receiver to TimeValue and forward to its accessors.
 */
package unnamed;

public final class MinuteProperty extends MutablePropertyReference1Impl {
    public static final MinuteProperty INSTANCE = new MinuteProperty(TimeValue.class, "minute", "getMinute()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((TimeValue) receiver).getMinute();
    }

    /**
     * A value that is not an Integer throws ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((TimeValue) receiver).setMinute((Integer) value);
    }

    public MinuteProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
