/*
 * Serves two zero-argument callbacks over one NodeState, chosen by component1. A value of 0 calls
 * update and returns Unit, and any other value returns a Timestamped built from state.timestamp.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableFunction0 implements Function0 {
    public final int component1;
    public final NodeState state;

    public SwitchableFunction0(NodeState node, int index) {
        this.component1 = index;
        this.state = node;
    }

    @Override
    public final Object invoke() {
        switch (this.component1) {
            case 0:
                NodeState it = this.state;
                it.update();
                return Unit.INSTANCE;
            default:
                NodeState it2 = this.state;
                // Read at invoke time, so each call sees the timestamp current at that moment.
                long value = it2.timestamp;
                return new Timestamped(value);
        }
    }
}
