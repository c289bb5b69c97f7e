package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Holds one on/off flag as a Compose state. FlagSetterAction sets it: kind 0 true, every other
 * kind false (ReceiverDispatch cases 15-17 do the same through a member it calls {@code state}).
 */
public final class ToggleHolder {
    public final MutableState flag;

    public ToggleHolder(MutableState flag) {
        this.flag = flag;
    }
}
