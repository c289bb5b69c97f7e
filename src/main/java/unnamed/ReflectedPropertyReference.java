/*
 * Single-receiver property reference. Its getDelegate and getGetter forward to the reflected
 * property that computeReflected obtains from KotlinReflection.property1, and invoke(owner) reads
 * the value through get.
 */
package unnamed;

public abstract class ReflectedPropertyReference extends PropertyReferenceBase implements PropertyReferenceInterface {
    @Override
    public KCallableB computeReflected() {
        return KotlinReflection.INSTANCE.property1(this);
    }

    @Override
    public Object getDelegate(Object owner) {
        return ((PropertyReferenceInterface) getReflected()).getDelegate(owner);
    }

    @Override
    public KPropertyGetter getGetter() {
        return ((PropertyReferenceInterface) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object owner) {
        return get(owner);
    }

    public ReflectedPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
