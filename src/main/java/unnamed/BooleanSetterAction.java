/*
 * Delivers a stored boolean to a Visitor: kind 0 sends it through onToggle, and every other kind
 * sends it through onChanged.
 */
package unnamed;

public final class BooleanSetterAction implements ValueCallback {
    public final int kind;
    public final boolean value;

    public BooleanSetterAction(boolean value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void invoke(Object object) {
        int kind = this.kind;
        boolean value = this.value;
        // Throws ClassCastException if the argument is not a Visitor.
        Visitor visitor = (Visitor) object;

        switch (kind) {
            case 0:
                visitor.onToggle(value);
                return;
            default:
                visitor.onChanged(value);
                return;
        }
    }
}
