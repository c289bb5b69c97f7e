/*
 * A no-argument action that writes a fixed value into one MutableState chosen by mode: null for 0,
 * TRUE for 1 and 2, and FALSE for any other mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetStateAction implements Function0 {
    public final MutableState state;

    public SetStateAction(int mode, MutableState writableState) {
        this.mode = mode;
        this.state = writableState;
    }

    public final int mode;

    @Override
    public final Object invoke() {
        switch (mode) {
            // Mode 0 requires a state that accepts null.
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
