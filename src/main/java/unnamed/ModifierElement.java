/*
 * Default kk3 behaviour for a single element. Folding applies the operation to the accumulator and
 * this element, and the predicate is tested on this element alone. c() is true for every element
 * except a NoopHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ModifierElement extends kk3 {
    @Override
    default Object a(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    default boolean b(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    default boolean c() {
        return !(this instanceof NoopHandler);
    }
}
