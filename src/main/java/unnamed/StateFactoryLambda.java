/*
 * Function reference kept as a single shared instance. Each invoke returns a new StateModel built
 * with its no-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StateFactoryLambda extends FunctionReferenceImpl implements Function0 {
    public static final StateFactoryLambda instance = new StateFactoryLambda(0, StateModel.class, "<init>", "<init>(IIIII)V", 0);

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        return new StateModel();
    }

    public StateFactoryLambda(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
