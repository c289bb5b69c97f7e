/*
 * Property observer that runs after any change to the observed property. Whatever the old and new
 * values are, it clears one bit of state.flags, chosen by kind.
 */
package unnamed;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class FlagClearingObserver extends ObservableProperty {
    public final int kind;
    public final FormState state;

    public FlagClearingObserver(FormState state, int kind) {
        // The observed property starts as null.
        super(null);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Rejects a null property with NullPointerException before any flag is touched.
        property.getClass();
        // Kinds 0 to 3 clear the bits worth 1, 4, 8 and 16, and any other kind clears 32. Each
        // mask is the complement of its bit. For example, flags 63 with kind 1 becomes 63 & -5 =
        // 59, and bits that are already clear stay clear.
        switch (this.kind) {
            case 0: {
                Boolean newFlag = (Boolean) newValue;
                Boolean oldFlag = (Boolean) oldValue;
                this.state.flags &= -2;
                return;
            }
            case 1: {
                Boolean newFlag = (Boolean) newValue;
                Boolean oldFlag = (Boolean) oldValue;
                this.state.flags &= -5;
                return;
            }
            case 2: {
                String newPassword = (String) newValue;
                String oldPassword = (String) oldValue;
                this.state.flags &= -9;
                return;
            }
            case 3: {
                String newPassword2 = (String) newValue;
                String oldPassword2 = (String) oldValue;
                this.state.flags &= -17;
                return;
            }
            default: {
                String newPassword3 = (String) newValue;
                String oldPassword3 = (String) oldValue;
                this.state.flags &= -33;
                return;
            }
        }
    }
}
