/*
 * Packs a host, an action, a target, a scope and two flags into a no-argument function, so the
 * call to host.perform can be made later by whoever invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker2 implements Function0 {
    public final ActionHost host;
    public final Function0 action;
    public final DisplaySettings target;
    public final TextLayoutDirection scope;
    public final boolean flagY;
    public final boolean flagZ;

    public ActionInvoker2(ActionHost host, Function0 action, DisplaySettings target, TextLayoutDirection scope, boolean y, boolean z) {
        this.host = host;
        this.action = action;
        this.target = target;
        this.scope = scope;
        this.flagY = y;
        this.flagZ = z;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        // Each invocation repeats the same perform call with the values fixed at construction, and
        // always returns Unit.
        boolean y = this.flagY;
        boolean z = this.flagZ;
        this.host.perform(this.action, this.target, this.scope, y, z);
        return Unit.INSTANCE;
    }
}
