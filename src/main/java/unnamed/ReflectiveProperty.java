/*
 * Two-argument property reference whose reflected form is built by
 * KotlinReflection.factory.property2. getGetter delegates to the reflected property's getter, and
 * invoke forwards both arguments to that getter's call.
 */
package unnamed;

public abstract class ReflectiveProperty extends PropertyRef implements TwoArgProperty {
    public ReflectiveProperty(Object from, Class fromClass, String fromComponentType, String none, int baseI) {
        super(from, fromClass, fromComponentType, none, baseI);
    }

    @Override
    public final CallableRef computeReflected() {
        return KotlinReflection.factory.property2(this);
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((TwoArgProperty) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object instance, Object args) {
        return ((PropertyRef2Impl) this).getGetter().call(instance, args);
    }
}
