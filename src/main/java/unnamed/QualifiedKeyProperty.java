/*
 * Singleton property reference for ItemEntry's qualifiedKey; get casts its argument to ItemEntry
 * and returns b(), so any other type throws ClassCastException.
 */
package unnamed;

public final class QualifiedKeyProperty extends xo6 {
    public static final QualifiedKeyProperty INSTANCE = new QualifiedKeyProperty(
            ItemEntry.class, "qualifiedKey",
            "getQualifiedKey()Ljava/lang/String;", 0
    );

    @Override
    public final Object get(Object obj) {
        return ((ItemEntry) obj).b();
    }

    public QualifiedKeyProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
