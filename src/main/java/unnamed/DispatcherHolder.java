/*
 * Exposes DispatchLambda.INSTANCE as a Function3 once OffsetModifier.checkArity(3, ...) has run on
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class DispatcherHolder {
    public static final Function3 dispatcher;

    static {
        DispatchLambda instance = DispatchLambda.INSTANCE;
        OffsetModifier.checkArity(3, instance);
        dispatcher = instance;
    }
}
