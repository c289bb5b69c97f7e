/*
 * Base class for property references. It resolves its reflected form through
 * ReflectionAccess.factory.mutableProperty0, then forwards the delegate, getter and setter lookups
 * to that MutablePropertyView. invoke just returns get(), so calling the reference reads the
 * property.
 */
package unnamed;

public abstract class MutableReflectedProperty extends PropertyRefBase implements MutablePropertyView {
    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionAccess.factory.mutableProperty0(this);
    }

    @Override
    public final Object getDelegate() {
        return ((MutablePropertyView) getReflected()).getDelegate();
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((MutablePropertyView) getReflected()).getGetter();
    }

    @Override
    public final PropertySetter getSetter() {
        return ((MutablePropertyView) getReflected()).getSetter();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public MutableReflectedProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
