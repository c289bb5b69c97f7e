/*
 * A no-argument callback bound to a RemoteControlViewModel. The kind fixed at construction selects
 * one of three actions when it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final RemoteControlViewModel owner;

    public DeferredAction2(RemoteControlViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RemoteControlViewModel owner = this.owner;
        switch (kind) {
            case 0: {
                StateCell countFlow = owner.countFlow;
                // Reads the current count, adds one and writes it back, so a count of 4 becomes 5.
                countFlow.setState(null, ((Number) countFlow.getValue()).intValue() + 1);
                return unit;
            }
            case 1:
                owner.statusFlow.setValue(null);
                return unit;
            // Any kind other than 0 or 1 returns the current query text instead of Unit.
            default:
                return (String) owner.queryText.getValue();
        }
    }
}
