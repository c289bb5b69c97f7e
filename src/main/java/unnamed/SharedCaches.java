/*
 * Holds three shared static objects: two LazyHolder instances built from HolderInit, and one
 * SharedLock.
 */
package unnamed;

public abstract class SharedCaches {
    public static final LazyHolder stringCache = new LazyHolder(new HolderInit(11));

    public static final LazyHolder intCache = new LazyHolder(new HolderInit(12));

    public static final SharedLock lockCache = new SharedLock();
}
