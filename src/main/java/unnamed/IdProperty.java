/*
 * Singleton property reference that reads the id field from an IdHolder; the base class receives
 * the owner class, the Kotlin name and the JVM getter signature.
 */
package unnamed;

public final class IdProperty extends PropertyReference1 {
    public static final IdProperty INSTANCE = new IdProperty(IdHolder.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((IdHolder) obj).id;
    }

    public IdProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
