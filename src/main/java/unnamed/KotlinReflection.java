/*
 * Supplies a ReflectionFactory in which every override passes its argument straight to
 * kotlin.jvm.internal.Reflection and returns that result unchanged, adding no state or logic of
 * its own. Only one instance exists, because the constructor is private, and factory and INSTANCE
 * hold that same object.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KProperty2;

/**
 * Kotlin's kotlin.jvm.internal.Reflection and its factory (callers read it as `factory` and as
 * `INSTANCE`). Each member hands on to Reflection, which uses kotlin-reflect when present.
 */
public final class KotlinReflection extends ReflectionFactory {
    public static final KotlinReflection factory = new KotlinReflection();
    public static final KotlinReflection INSTANCE = factory;

    private KotlinReflection() {}

    @Override
    public KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    @Override
    public KProperty1 property1(PropertyReference1 p) {
        return Reflection.property1(p);
    }

    @Override
    public KProperty2 property2(PropertyReference2 p) {
        return Reflection.property2(p);
    }

    @Override
    public String renderLambdaToString(Lambda lambda) {
        return Reflection.renderLambdaToString(lambda);
    }

    /**
     * Java picks between the two overloads by the argument's static type, so a Lambda goes to the
     * overload above and any other FunctionBase comes here; both reach Reflection.
     */
    @Override
    public String renderLambdaToString(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
