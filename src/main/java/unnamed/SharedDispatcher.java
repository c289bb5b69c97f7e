/*
 * Creates one public static jf1 when the class loads, built from a DefaultFactory constructed with
 * 10.
 */
package unnamed;

public abstract class SharedDispatcher {
    public static final jf1 dispatcher;

    static {
        DefaultFactory factory = new DefaultFactory(10);
        dispatcher = new jf1(factory);
    }
}
