package unnamed;

public final class ActionInvoker implements NoArgFunction {
    public final int mode;
    public final wg3 action;
    public final Candidate argument;

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        // Every mode value makes the same call: action with argument, returning d89.a.
        int i = this.mode;
        d89 unit = d89.a;
        wg3 action = this.action;
        Candidate candidate = this.argument;
        switch (i) {
            case 0:
                action.invoke(candidate);
                return unit;
            default:
                action.invoke(candidate);
                return unit;
        }
    }

    public ActionInvoker(wg3 action, Candidate argument, int mode) {
        this.mode = mode;
        this.action = action;
        this.argument = argument;
    }
}
