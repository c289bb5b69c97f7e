/*
 * No-argument action that writes a fixed boolean into target.flag and returns Unit. Kind 0 writes
 * true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetterAction implements Function0 {
    public final int kind;
    public final ToggleHolder target;

    public FlagSetterAction(final ToggleHolder target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final ToggleHolder target = this.target;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                // Any kind other than 0, not only 1, ends up here and writes false.
                target.flag.setValue(Boolean.FALSE);
                return unit;
            }
            case 0: {
                target.flag.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
