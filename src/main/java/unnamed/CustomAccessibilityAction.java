/*
 * Value object that pairs a label with a callback; equality takes the label by value and the
 * callback by identity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CustomAccessibilityAction {
    public final String label;
    public final Function0 action;


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction otherAction = (CustomAccessibilityAction) other;
        String otherLabel = otherAction.label;
        // Two distinct function objects with the same behavior are unequal, because the action is
        // compared with == rather than equals.
        return Intrinsics.areEqual(this.label, otherLabel) &&
                this.action == otherAction.action;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 * label hash + action hash; since equals matches the action by
        // identity, an action object always gives the same hash and stays consistent with equals.
        int result = label.hashCode();
        return this.action.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }

    public CustomAccessibilityAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    public final Function0 getAction() {
        return this.action;
    }

    public final String getLabel() {
        return this.label;
    }
}
