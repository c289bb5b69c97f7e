package unnamed;

/**
 * kotlin.jvm.internal.PropertyReference1Impl under the name the property-reference classes use
 * (IdProperty, ServiceNameAccessor): `super(ownerClass, name, jvmSignature, flags)`, then they
 * override get(receiver).
 */
public class PropertyReference1 extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference1(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
