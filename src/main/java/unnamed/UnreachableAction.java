/*
 * Function1 whose kinds all do the same thing: null-check the ValueEvent and call raiseError on
 * the source, so kind only chooses between two identical branches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnreachableAction implements Function1 {
    public final int kind;
    public final StateOwner source;

    public UnreachableAction(StateOwner stateOwner, int i) {
        this.kind = i;
        this.source = stateOwner;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        switch (i) {
            case 0:
                ValueEvent callback = (ValueEvent) value;
                callback.getClass();
                StateOwner.raiseError(this.source);
                // throw null raises NullPointerException if raiseError returns, so invoke never
                // completes normally.
                throw null;
            default:
                ValueEvent callback2 = (ValueEvent) value;
                callback2.getClass();
                StateOwner.raiseError(this.source);
                throw null;
        }
    }
}
