package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * One setting's state as its callers use it (ToggleAction, LambdaDispatcher): c holds the current
 * value, getValue reads it and setValue stores a new one.
 */
public class gj6 {
    public final MutableState c;

    public gj6(MutableState c) {
        this.c = c;
    }

    public Object getValue() {
        return c.getValue();
    }

    public void setValue(Object value) {
        c.setValue(value);
    }
}
