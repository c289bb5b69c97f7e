/*
 * A lazily created, process-wide `TypefaceManager` singleton using double-checked locking on the
 * class. Each instance owns a `z02` cache.
 */
package unnamed;

public final class TypefaceManager extends bf5 {
    public static volatile TypefaceManager instance;
    public static final eu defaultLoader = new eu(0);
    public final z02 cache;

    public TypefaceManager() {
        super(0);
        this.cache = new z02();
    }

    public static TypefaceManager getInstance() {
        // Reading the volatile field once into a local lets the fast path avoid a second volatile
        // read.
        TypefaceManager typefaceManager = instance;
        if (typefaceManager != null) {
            return typefaceManager;
        }
        synchronized (TypefaceManager.class) {
            if (instance == null) {
                instance = new TypefaceManager();
            }
            return instance;
        }
    }
}
