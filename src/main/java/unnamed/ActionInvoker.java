/*
 * Wraps a one-argument function and a fixed Candidate into a no-argument function. Calling invoke
 * passes the stored Candidate to the stored function and returns Unit.INSTANCE, dropping whatever
 * the function itself returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int mode;
    public final Function1 action;
    public final Candidate argument;

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        // Every mode value makes the same call: action with argument, returning Unit.INSTANCE.
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 action = this.action;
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

    /**
     * The mode comes last here, after the function and its Candidate, even though invoke switches
     * on it first.
     */
    public ActionInvoker(Function1 action, Candidate argument, int mode) {
        this.mode = mode;
        this.action = action;
        this.argument = argument;
    }
}
