/*
 * Holds one shared Dispatcher2 built with 15 and a volatile, initially empty Dispatcher2 array.
 */
package unnamed;

import java.util.ArrayList;

public abstract class EmptyHolder {

    public static final Dispatcher2 DEFAULT_SLOT = new Dispatcher2(15);
    public static volatile Dispatcher2[] EMPTY_SLOTS;

    static {
        new ArrayList<>();
        EMPTY_SLOTS = new Dispatcher2[0];
    }
}
