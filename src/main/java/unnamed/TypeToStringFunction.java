/*
 * Function-reference object for TypeStrings.typeToString, shared through INSTANCE. invoke casts
 * its single argument to java.lang.reflect.Type, so other argument types fail with
 * ClassCastException, and returns the resulting string.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class TypeToStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction(1, TypeStrings.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    public TypeToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Type type = (Type)p0;
        return TypeStrings.typeToString(type);
    }
}
