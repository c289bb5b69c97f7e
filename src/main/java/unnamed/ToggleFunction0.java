/*
 * Writes the negation of a captured boolean into a MutableState each time it is called, whichever
 * branch second selects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ToggleFunction0 implements Function0 {

    public final MutableState component2;
    public final boolean first;
    public final int second;

    public ToggleFunction0(int index, MutableState state, boolean value) {
        this.second = index;
        this.component2 = state;
        this.first = value;
    }

    @Override
    public final Object invoke() {

        switch (this.second) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Uses first as captured, not the state's current value. With first true, every
                // call writes false, so repeated calls do not flip the state back.
                this.component2.setValue(!this.first);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                this.component2.setValue(!this.first);
                return unit2;
        }
    }
}
