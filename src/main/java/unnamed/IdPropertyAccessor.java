/*
 * Kotlin property reference to HookId's id. The shared ID instance casts its argument to HookId
 * and returns the value field directly, so any other type throws ClassCastException.
 */
package unnamed;

public final class IdPropertyAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IdPropertyAccessor ID = new IdPropertyAccessor(HookId.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object o) {
        return ((HookId) o).value;
    }

    public IdPropertyAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
