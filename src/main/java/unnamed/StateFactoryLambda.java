package unnamed;

/**
 * Shared no-arg factory. Each invoke returns a new StateModel, never a cached one.
 */
public final class StateFactoryLambda extends FunctionReferenceBase implements NoArgFunction {
    public static final StateFactoryLambda instance = new StateFactoryLambda(0, StateModel.class, "<init>", "<init>(IIIII)V", 0);

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        return new StateModel();
    }

    public StateFactoryLambda(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
