/*
 * Property reference for PairHolder's second property, shared through a single INSTANCE. get and
 * set cast the receiver to PairHolder and call getSecond or setSecond on it.
 */
package unnamed;

public final class SecondPropertyAccessor extends PropertyReferenceBase {
    public static final SecondPropertyAccessor INSTANCE;

    static {
        // The third argument is the JVM signature of a getter that returns Integer.
        INSTANCE = new SecondPropertyAccessor(PairHolder.class, "second", "getSecond()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((PairHolder) receiver).getSecond();
    }
    /**
     * The value must be an Integer or null, or the cast throws ClassCastException. The receiver
     * must be a PairHolder.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((PairHolder) receiver).setSecond((Integer) value);
    }

    public SecondPropertyAccessor(Class clazz,String str,String str2,int i) {
        super(clazz, str, str2, i);
    }
}
