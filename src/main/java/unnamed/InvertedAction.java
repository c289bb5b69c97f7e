/*
 * Zero-argument callback that calls action with the opposite of invert and returns Unit; for
 * example, invert false passes Boolean.TRUE. Both kind branches do the same thing, so kind does
 * not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class InvertedAction implements Function0 {
    public final Function1 action;
    public final boolean invert;
    public final int kind;

    public InvertedAction(Function1 action, boolean invert, int kind) {
        this.kind = kind;
        this.action = action;
        this.invert = invert;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.action.invoke(Boolean.valueOf(!this.invert));
                return result;
            default:
                this.action.invoke(Boolean.valueOf(!this.invert));
                return result;
        }
    }
}
