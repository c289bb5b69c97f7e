/*
 * Holds one HeldValue in a final field, set once by the constructor.
 */
package unnamed;

public final class ValueHolder4 {
    public final HeldValue value;

    public ValueHolder4(HeldValue value) {
        this.value = value;
    }
}
