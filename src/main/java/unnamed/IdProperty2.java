/*
 * Kotlin property reference for HookId's id; get reads the receiver's value field directly.
 */
package unnamed;

public final class IdProperty2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IdProperty2 INSTANCE = new IdProperty2(HookId.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((HookId) receiver).value;
    }

    public IdProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
